/*
 * Binds the views of InfodetailActivtiy by id and wires four clickable views to its handlers, in
 * the form ButterKnife generates for @BindView and @OnClick. The constructor looks up each
 * required view under source, casts it, and stores it in the activity's field. It also keeps the
 * four clickable views in its own fields. unbind reverses this: it nulls the activity's fields,
 * detaches the four listeners and drops its own references, and it can succeed only once.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenlarel.zjcdsportsite.R;

public class InfodetailActivtiy_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private InfodetailActivtiy target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View viewLyHeaderBack;

  private View viewLyShowmap;

  private View viewRlCallphone;

  private View viewBtnParticipatein;

  /**
   * Uses the window's decor view as the root, so ids are searched across the activity's whole view
   * tree.
   */
  public InfodetailActivtiy_ViewBinding(InfodetailActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's findRequired helpers throw if an id is missing or has the wrong type. The
   * description strings name the field and method for that message.
   */
  public InfodetailActivtiy_ViewBinding(final InfodetailActivtiy target, View source) {
    this.target = target;

    View view;
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_header_back, "field 'lyHeaderBack' and method 'onViewClicked'");
    target.lyHeaderBack = Utils.castView(view, R.id.ly_header_back, "field 'lyHeaderBack'", LinearLayout.class);
    viewLyHeaderBack = view;
    // DebouncingOnClickListener drops clicks that follow a handled click too quickly, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back, map and enroll all forward to onViewClicked(View), which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.btnCatShortName = Utils.findRequiredViewAsType(source, R.id.btn_cat_short_name, "field 'btnCatShortName'", Button.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_showmap, "field 'lyShowmap' and method 'onViewClicked'");
    target.lyShowmap = Utils.castView(view, R.id.ly_showmap, "field 'lyShowmap'", LinearLayout.class);
    viewLyShowmap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", RoundedImageView.class);
    target.tvCountPerson = Utils.findRequiredViewAsType(source, R.id.tv_count_person, "field 'tvCountPerson'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tgaUsersearch = Utils.findRequiredViewAsType(source, R.id.tga_usersearch, "field 'tgaUsersearch'", TagContainerLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_callphone, "field 'rlCallphone' and method 'onViewClicked'");
    target.rlCallphone = Utils.castView(view, R.id.rl_callphone, "field 'rlCallphone'", RelativeLayout.class);
    viewRlCallphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The call row forwards to the no-argument onViewClicked overload instead of the View one.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_participatein, "field 'btnParticipatein' and method 'onViewClicked'");
    target.btnParticipatein = Utils.castView(view, R.id.btn_participatein, "field 'btnParticipatein'", Button.class);
    viewBtnParticipatein = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfodetailActivtiy target = this.target;
    // A second call finds target already null and throws instead of unbinding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.lyHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
    target.rvRecycler = null;
    target.btnCatShortName = null;
    target.tvStartTime = null;
    target.tvAddress = null;
    target.lyShowmap = null;
    target.tvClubName = null;
    target.imgAvatar = null;
    target.tvCountPerson = null;
    target.tvContent = null;
    target.tgaUsersearch = null;
    target.rlCallphone = null;
    target.btnParticipatein = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity referenced.
    viewLyHeaderBack.setOnClickListener(null);
    viewLyHeaderBack = null;
    viewLyShowmap.setOnClickListener(null);
    viewLyShowmap = null;
    viewRlCallphone.setOnClickListener(null);
    viewRlCallphone = null;
    viewBtnParticipatein.setOnClickListener(null);
    viewBtnParticipatein = null;
  }
}
