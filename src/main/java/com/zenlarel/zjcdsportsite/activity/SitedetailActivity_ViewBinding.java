/*
 * Connects SitedetailActivity's annotated fields to the views in its layout and routes taps on the
 * header back area to onViewClicked. Every lookup is required, so a missing id or a view of the
 * wrong type fails when binding, not later. unbind reverses all of this.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SitedetailActivity_ViewBinding implements Unbinder {
  private SitedetailActivity target;

  private View lyHeaderBackView;

  @UiThread
  public SitedetailActivity_ViewBinding(SitedetailActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SitedetailActivity_ViewBinding(final SitedetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View first, then cast, because the same view is both stored in a field
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.ly_header_back, "field 'lyHeaderBack' and method 'onViewClicked'");
    target.lyHeaderBack = Utils.castView(view, R.id.ly_header_back, "field 'lyHeaderBack'", LinearLayout.class);
    lyHeaderBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so repeated taps call finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SitedetailActivity target = this.target;
    // A second unbind is refused, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
    target.rvRecycler = null;
    target.refreshLayout = null;
    target.lyHeaderBack = null;

    // The listener is removed from the view it was set on, so the view no longer holds a reference
    // back to the activity.
    lyHeaderBackView.setOnClickListener(null);
    lyHeaderBackView = null;
  }
}
