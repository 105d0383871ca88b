/*
 * Attaches three views from the inflated layout to the fragment's fields: the recycler list, the
 * refresh container and the top banner. unbind later clears them. Each lookup is required, so a
 * layout missing any of these ids fails at bind time and not later at first use.
 */
package com.zenlarel.zjcdsportsite.fragment.information;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zenlarel.zjcdsportsite.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bannertops = Utils.findRequiredViewAsType(source, R.id.bannertop, "field 'bannertops'", XBanner.class);
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // Nulling this.target just below makes a second unbind call fail here rather than quietly
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycler = null;
    target.refreshLayout = null;
    target.bannertops = null;
  }
}
