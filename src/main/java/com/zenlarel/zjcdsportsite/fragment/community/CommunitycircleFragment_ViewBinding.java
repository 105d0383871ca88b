/*
 * Connects CommunitycircleFragment's three view fields to its layout. It finds each by id in the
 * source view and fails if one is absent or of another type. unbind clears them once; a second
 * call throws.
 */
package com.zenlarel.zjcdsportsite.fragment.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zenlarel.zjcdsportsite.R;

public class CommunitycircleFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private CommunitycircleFragment target;

  public CommunitycircleFragment_ViewBinding(CommunitycircleFragment target, View source) {
    this.target = target;

    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The bannertop layout id fills the field named bannertops.
    target.bannertops = Utils.findRequiredViewAsType(source, R.id.bannertop, "field 'bannertops'", XBanner.class);
  }

  @Override
  public void unbind() {
    CommunitycircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a repeated unbind is caught by the check above.
    this.target = null;

    target.rvRecycler = null;
    target.refreshLayout = null;
    target.bannertops = null;
  }
}
