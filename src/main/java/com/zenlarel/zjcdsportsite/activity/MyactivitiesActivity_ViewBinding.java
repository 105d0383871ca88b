/*
 * Binds MyactivitiesActivity's header, list and refresh-layout fields by id, and sends taps on the
 * header back area to its onViewClicked. Lookups fail at once when an id is missing or its view
 * has another type. unbind nulls the fields, detaches the listener, and may be called only once.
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

public class MyactivitiesActivity_ViewBinding implements Unbinder {
  private MyactivitiesActivity target;

  /**
   * Kept so unbind can remove the listener from this same view.
   */
  private View lyHeaderBackClickView;

  @UiThread
  public MyactivitiesActivity_ViewBinding(MyactivitiesActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyactivitiesActivity_ViewBinding(final MyactivitiesActivity target, View source) {
    this.target = target;

    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ly_header_back, "field 'lyHeaderBack' and method 'onViewClicked'");
    target.lyHeaderBack = Utils.castView(view, R.id.ly_header_back, "field 'lyHeaderBack'", LinearLayout.class);
    lyHeaderBackClickView = view;
    // Drops rapid repeat taps, so a double tap does not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    // The refresh layout must exist in the layout under this id, because the activity configures
    // it in initViews.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyactivitiesActivity target = this.target;
    // The target is cleared on the first call, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.lyHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
    target.rvRecycler = null;
    target.refreshLayout = null;

    // Detaching the listener releases the view's hold on the activity.
    lyHeaderBackClickView.setOnClickListener(null);
    lyHeaderBackClickView = null;
  }
}
