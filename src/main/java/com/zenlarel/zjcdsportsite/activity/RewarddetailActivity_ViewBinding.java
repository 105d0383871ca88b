/*
 * Binds RewarddetailActivity's header views and wires the back icon's click to onViewClicked, then
 * clears both in unbind. Each lookup is required, so a layout without one of these ids fails while
 * binding. The back icon's view is kept in its own field, because that is the only view with a
 * listener to remove. After unbind, target is null, so a second unbind throws.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

public class RewarddetailActivity_ViewBinding implements Unbinder {
  private RewarddetailActivity target;

  private View ivHeaderBackView;

  @UiThread
  public RewarddetailActivity_ViewBinding(RewarddetailActivity target) {
    // Lookups start from the decor view, which contains the layout set in setRootView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewarddetailActivity_ViewBinding(final RewarddetailActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click target, so it is found once with findRequiredView,
    // cast separately, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "field 'ivHeaderBack' and method 'onViewClicked'");
    target.ivHeaderBack = Utils.castView(view, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    ivHeaderBackView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These three are plain field bindings with no listeners, so unbind only needs to null them.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewarddetailActivity target = this.target;
    // A null target shows the bindings were already cleared; throwing makes a repeated unbind
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;

    // Detaching the listener drops its captured reference to target, so the icon no longer keeps
    // the activity reachable.
    ivHeaderBackView.setOnClickListener(null);
    ivHeaderBackView = null;
  }
}
