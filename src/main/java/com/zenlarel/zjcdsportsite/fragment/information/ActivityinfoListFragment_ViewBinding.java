/*
 * Fills the activity list fragment's RecyclerView and SmartRefreshLayout fields from its root view
 * by id and clears them on unbind.
 */
package com.zenlarel.zjcdsportsite.fragment.information;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlarel.zjcdsportsite.R;

public class ActivityinfoListFragment_ViewBinding implements Unbinder {
  private ActivityinfoListFragment target;

  public ActivityinfoListFragment_ViewBinding(ActivityinfoListFragment target, View source) {
    this.target = target;

    // Throws when the view with this id is absent or not a RecyclerView, with the field name in
    // the message.
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityinfoListFragment target = this.target;
    // Guards against unbinding twice: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycler = null;
    target.refreshLayout = null;
  }
}
