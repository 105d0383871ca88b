/*
 * Binds SearchdetailspageActivity's header views, RecyclerView and SmartRefreshLayout, and wires
 * the back icon to onViewClicked. Every lookup is required, so a layout missing one of these ids
 * fails while binding, not later in initData. Only the back icon gets a listener, so only its view
 * is kept for unbind. unbind nulls target first, which makes a second call throw.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlarel.zjcdsportsite.R;

public class SearchdetailspageActivity_ViewBinding implements Unbinder {
  private SearchdetailspageActivity target;

  private View ivHeaderBackView;

  @UiThread
  public SearchdetailspageActivity_ViewBinding(SearchdetailspageActivity target) {
    // Lookups start from the activity's decor view, which holds the content view from setRootView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchdetailspageActivity_ViewBinding(final SearchdetailspageActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click target, so it is found once, cast, and stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "field 'ivHeaderBack' and method 'onViewClicked'");
    target.ivHeaderBack = Utils.castView(view, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    ivHeaderBackView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so quick
    // repeated taps call finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    // The list and refresh container are required here, so initData can set up the adapter and
    // listeners on them.
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchdetailspageActivity target = this.target;
    // A null target means the bindings were already cleared, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
    target.rvRecycler = null;
    target.refreshLayout = null;

    // Removing the listener drops the captured target, so the icon no longer keeps the activity
    // reachable.
    ivHeaderBackView.setOnClickListener(null);
    ivHeaderBackView = null;
  }
}
