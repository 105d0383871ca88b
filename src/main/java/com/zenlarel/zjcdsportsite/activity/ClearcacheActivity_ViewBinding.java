/*
 * Connects ClearcacheActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back area to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the window's decor view as that root. unbind reverses this once: it nulls the
 * fields and detaches the listener, and a second call throws.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

public class ClearcacheActivity_ViewBinding implements Unbinder {
  private ClearcacheActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View lyHeaderBackView;

  @UiThread
  public ClearcacheActivity_ViewBinding(ClearcacheActivity target) {
    // Searches the whole window, so the content view must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearcacheActivity_ViewBinding(final ClearcacheActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    target.cloud = Utils.findRequiredViewAsType(source, R.id.cloud, "field 'cloud'", ImageView.class);
    target.launcher = Utils.findRequiredViewAsType(source, R.id.launcher, "field 'launcher'", ImageView.class);
    target.rocket = Utils.findRequiredViewAsType(source, R.id.rocket, "field 'rocket'", ImageView.class);
    // Fetched as a plain View first because the same view is both stored in a field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ly_header_back, "field 'lyHeaderBack' and method 'onViewClicked'");
    target.lyHeaderBack = Utils.castView(view, R.id.ly_header_back, "field 'lyHeaderBack'", LinearLayout.class);
    lyHeaderBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls finish only once.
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
    ClearcacheActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
    target.cloud = null;
    target.launcher = null;
    target.rocket = null;
    target.lyHeaderBack = null;

    lyHeaderBackView.setOnClickListener(null);
    lyHeaderBackView = null;
  }
}
