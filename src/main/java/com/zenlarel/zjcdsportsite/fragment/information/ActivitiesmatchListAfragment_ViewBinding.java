/*
 * Connects the match list fragment's RecyclerView and SmartRefreshLayout fields to views found by
 * id in its root view, and clears them again on unbind.
 */
package com.zenlarel.zjcdsportsite.fragment.information;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlarel.zjcdsportsite.R;

public class ActivitiesmatchListAfragment_ViewBinding implements Unbinder {
  private ActivitiesmatchListAfragment target;

  public ActivitiesmatchListAfragment_ViewBinding(ActivitiesmatchListAfragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the field in the message.
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivitiesmatchListAfragment target = this.target;
    // A second unbind on the same binding throws, because the target reference was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycler = null;
    target.refreshLayout = null;
  }
}
