/*
 * Attaches the views of an information-details screen to fields of InformationdetailsActivity and
 * sends taps on the back-button container to its onViewClicked. Each lookup is required, so a
 * missing id or a wrong view type throws during construction instead of leaving a null field.
 * After unbind the target's fields and the click listener are cleared, and unbind may run only
 * once.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenlarel.zjcdsportsite.R;

public class InformationdetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; unbind sets it to null, which is how a
   * second unbind is detected.
   */
  private InformationdetailsActivity target;

  /**
   * Keeps the clickable view so unbind can still remove its listener after the target's
   * lyHeaderBack field has been nulled.
   */
  private View view7f0901f3;

  public InformationdetailsActivity_ViewBinding(InformationdetailsActivity target) {
    // The decor view is used as the search root, so the activity's content must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public InformationdetailsActivity_ViewBinding(final InformationdetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rvRecommended = Utils.findRequiredViewAsType(source, R.id.rv_recommended, "field 'rvRecommended'", RecyclerView.class);
    target.tvInfodetailtitle = Utils.findRequiredViewAsType(source, R.id.tv_infodetailtitle, "field 'tvInfodetailtitle'", TextView.class);
    target.tvInfodetailusername = Utils.findRequiredViewAsType(source, R.id.tv_infodetailusername, "field 'tvInfodetailusername'", TextView.class);
    target.tvInfodetailtime = Utils.findRequiredViewAsType(source, R.id.tv_infodetailtime, "field 'tvInfodetailtime'", TextView.class);
    target.imgShowdetailspic = Utils.findRequiredViewAsType(source, R.id.img_showdetailspic, "field 'imgShowdetailspic'", ImageView.class);
    // Looked up once as a plain View so the same instance can be cast into lyHeaderBack and also
    // receive the listener; the description names both uses for the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.ly_header_back, "field 'lyHeaderBack' and method 'onViewClicked'");
    target.lyHeaderBack = Utils.castView(view, R.id.ly_header_back, "field 'lyHeaderBack'", LinearLayout.class);
    view7f0901f3 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handed off,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgInfodetailpic = Utils.findRequiredViewAsType(source, R.id.img_infodetailpic, "field 'imgInfodetailpic'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    InformationdetailsActivity target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
    target.webView = null;
    target.rvRecommended = null;
    target.tvInfodetailtitle = null;
    target.tvInfodetailusername = null;
    target.tvInfodetailtime = null;
    target.imgShowdetailspic = null;
    target.lyHeaderBack = null;
    target.imgInfodetailpic = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
  }
}
