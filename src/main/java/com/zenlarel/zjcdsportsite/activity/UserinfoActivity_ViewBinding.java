/*
 * Connects UserinfoActivity's annotated fields to the views in its layout and attaches the click
 * handlers. The back icon, avatar and three edit rows all call onViewClicked(View) with the tapped
 * view, while the header back area calls the no-argument onViewClicked. Each clickable view is
 * also stored in a field of its own so unbind can later detach its listener. Lookups are required,
 * so a missing id or a view of the wrong type fails during binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenlarel.zjcdsportsite.R;

public class UserinfoActivity_ViewBinding implements Unbinder {
  private UserinfoActivity target;

  /**
   * One stored view per click target; unbind uses these to remove the listeners it set.
   */
  private View ivHeaderBackView;

  private View imgUserinfoView;

  private View rlChangeusernameView;

  private View rlChangeuserphoneView;

  private View rlChangeuserpwdView;

  private View lyHeaderBackView;

  @UiThread
  public UserinfoActivity_ViewBinding(UserinfoActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the layout
    // must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserinfoActivity_ViewBinding(final UserinfoActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View and then cast, because the same view gets both a field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "field 'ivHeaderBack' and method 'onViewClicked'");
    target.ivHeaderBack = Utils.castView(view, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    ivHeaderBackView = view;
    // The tapped view is passed through, so onViewClicked(View) can choose the action by its id;
    // the debouncing listener drops a repeat tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_userinfo, "field 'imgUserinfo' and method 'onViewClicked'");
    target.imgUserinfo = Utils.castView(view, R.id.img_userinfo, "field 'imgUserinfo'", RoundedImageView.class);
    imgUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changeusername, "field 'rlChangeusername' and method 'onViewClicked'");
    target.rlChangeusername = Utils.castView(view, R.id.rl_changeusername, "field 'rlChangeusername'", RelativeLayout.class);
    rlChangeusernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changeuserphone, "field 'rlChangeuserphone' and method 'onViewClicked'");
    target.rlChangeuserphone = Utils.castView(view, R.id.rl_changeuserphone, "field 'rlChangeuserphone'", RelativeLayout.class);
    rlChangeuserphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changeuserpwd, "field 'rlChangeuserpwd' and method 'onViewClicked'");
    target.rlChangeuserpwd = Utils.castView(view, R.id.rl_changeuserpwd, "field 'rlChangeuserpwd'", RelativeLayout.class);
    rlChangeuserpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShownewnickname = Utils.findRequiredViewAsType(source, R.id.tv_shownewnickname, "field 'tvShownewnickname'", TextView.class);
    target.tvShowphone = Utils.findRequiredViewAsType(source, R.id.tv_showphone, "field 'tvShowphone'", TextView.class);
    // The header back area holds the back icon; both views get their own listener and both end by
    // finishing the activity.
    view = Utils.findRequiredView(source, R.id.ly_header_back, "field 'lyHeaderBack' and method 'onViewClicked'");
    target.lyHeaderBack = Utils.castView(view, R.id.ly_header_back, "field 'lyHeaderBack'", LinearLayout.class);
    lyHeaderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, unlike the other five listeners, which pass the tapped
        // view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserinfoActivity target = this.target;
    // A second unbind is refused, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
    target.imgUserinfo = null;
    target.rlChangeusername = null;
    target.rlChangeuserphone = null;
    target.rlChangeuserpwd = null;
    target.tvShownewnickname = null;
    target.tvShowphone = null;
    target.lyHeaderBack = null;

    // Each listener is removed from the view it was set on, so those views no longer refer back to
    // the activity once it is unbound.
    ivHeaderBackView.setOnClickListener(null);
    ivHeaderBackView = null;
    imgUserinfoView.setOnClickListener(null);
    imgUserinfoView = null;
    rlChangeusernameView.setOnClickListener(null);
    rlChangeusernameView = null;
    rlChangeuserphoneView.setOnClickListener(null);
    rlChangeuserphoneView = null;
    rlChangeuserpwdView.setOnClickListener(null);
    rlChangeuserpwdView = null;
    lyHeaderBackView.setOnClickListener(null);
    lyHeaderBackView = null;
  }
}
