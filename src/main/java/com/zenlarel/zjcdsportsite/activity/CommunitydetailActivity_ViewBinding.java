/*
 * Binds CommunitydetailActivity's thirteen annotated view fields by id under a root view and
 * routes clicks on the back area to onViewClicked through a debouncing listener. Every lookup is
 * required, so a layout missing any of these ids makes the constructor throw before the activity
 * can use them. unbind can run only once: it clears the target, nulls all thirteen fields and
 * removes the one click listener it added.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.webkit.WebView;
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenlarel.zjcdsportsite.R;

public class CommunitydetailActivity_ViewBinding implements Unbinder {
  private CommunitydetailActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View lyHeaderBackView;

  @UiThread
  public CommunitydetailActivity_ViewBinding(CommunitydetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitydetailActivity_ViewBinding(final CommunitydetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    // The typed lookup casts the view; if the view under this id is of another type, it throws
    // with the field name in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rvRecommended = Utils.findRequiredViewAsType(source, R.id.rv_recommended, "field 'rvRecommended'", RecyclerView.class);
    target.tvComdetailtitle = Utils.findRequiredViewAsType(source, R.id.tv_comdetailtitle, "field 'tvComdetailtitle'", TextView.class);
    target.tvComdetailusername = Utils.findRequiredViewAsType(source, R.id.tv_comdetailusername, "field 'tvComdetailusername'", TextView.class);
    target.tvComdetailtime = Utils.findRequiredViewAsType(source, R.id.tv_comdetailtime, "field 'tvComdetailtime'", TextView.class);
    // Expects the RoundedImageView class from its library, not a plain ImageView.
    target.imgComdetailpic = Utils.findRequiredViewAsType(source, R.id.img_comdetailpic, "field 'imgComdetailpic'", RoundedImageView.class);
    // Fetched as a plain View first because it is both stored in a field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ly_header_back, "field 'lyHeaderBack' and method 'onViewClicked'");
    target.lyHeaderBack = Utils.castView(view, R.id.ly_header_back, "field 'lyHeaderBack'", LinearLayout.class);
    lyHeaderBackView = view;
    // Rapid repeat taps are dropped, so finish runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Bound after the listener is set; the order has no effect, since the click only calls finish
    // and nothing else reads these fields during construction.
    target.rvNewcomments = Utils.findRequiredViewAsType(source, R.id.rv_newcomments, "field 'rvNewcomments'", RecyclerView.class);
    target.tvShownew = Utils.findRequiredViewAsType(source, R.id.tv_shownew, "field 'tvShownew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitydetailActivity target = this.target;
    // A second call fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
    target.webView = null;
    target.rvRecommended = null;
    target.tvComdetailtitle = null;
    target.tvComdetailusername = null;
    target.tvComdetailtime = null;
    target.imgComdetailpic = null;
    target.lyHeaderBack = null;
    target.rvNewcomments = null;
    target.tvShownew = null;

    // Removing the listener drops its captured reference to the activity, so the view no longer
    // keeps it reachable.
    lyHeaderBackView.setOnClickListener(null);
    lyHeaderBackView = null;
  }
}
