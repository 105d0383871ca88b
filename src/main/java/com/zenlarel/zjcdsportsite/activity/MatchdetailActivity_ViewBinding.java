/*
 * Binds MatchdetailActivity's header and match-detail views to its fields by resource id, and
 * routes taps on the header back area to its onViewClicked. The one-argument constructor searches
 * the window's decor view, while the two-argument one takes any root view. Each lookup fails at
 * once if a view is missing or has the wrong type. unbind clears every field, detaches the click
 * listener, and may run only once per instance.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenlarel.zjcdsportsite.R;

public class MatchdetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so it can clear the fields; null afterwards marks the binding as released.
   */
  private MatchdetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View lyHeaderBackClickView;

  @UiThread
  public MatchdetailActivity_ViewBinding(MatchdetailActivity target) {
    // Uses the whole window as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchdetailActivity_ViewBinding(final MatchdetailActivity target, View source) {
    this.target = target;

    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler; the description text names both, for
    // the error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.ly_header_back, "field 'lyHeaderBack' and method 'onViewClicked'");
    target.lyHeaderBack = Utils.castView(view, R.id.ly_header_back, "field 'lyHeaderBack'", LinearLayout.class);
    lyHeaderBackClickView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    target.rvAgainstlist = Utils.findRequiredViewAsType(source, R.id.rv_againstlist, "field 'rvAgainstlist'", RecyclerView.class);
    target.imgLeftpic = Utils.findRequiredViewAsType(source, R.id.img_leftpic, "field 'imgLeftpic'", RoundedImageView.class);
    target.tvLeftname = Utils.findRequiredViewAsType(source, R.id.tv_leftname, "field 'tvLeftname'", TextView.class);
    target.tvLeftPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_left_person_count, "field 'tvLeftPersonCount'", TextView.class);
    target.tvMiddleScore = Utils.findRequiredViewAsType(source, R.id.tv_middle_score, "field 'tvMiddleScore'", TextView.class);
    target.imgRightpic = Utils.findRequiredViewAsType(source, R.id.img_rightpic, "field 'imgRightpic'", RoundedImageView.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tvRightName'", TextView.class);
    target.tvRightPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_right_person_count, "field 'tvRightPersonCount'", TextView.class);
    target.tvDatatime = Utils.findRequiredViewAsType(source, R.id.tv_datatime, "field 'tvDatatime'", TextView.class);
    target.tvMatchAddress = Utils.findRequiredViewAsType(source, R.id.tv_match_address, "field 'tvMatchAddress'", TextView.class);
    target.tvMatchPrize = Utils.findRequiredViewAsType(source, R.id.tv_match_prize, "field 'tvMatchPrize'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchdetailActivity target = this.target;
    // A second call to unbind fails here, because the reference is cleared just below before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.lyHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
    target.rvAgainstlist = null;
    target.imgLeftpic = null;
    target.tvLeftname = null;
    target.tvLeftPersonCount = null;
    target.tvMiddleScore = null;
    target.imgRightpic = null;
    target.tvRightName = null;
    target.tvRightPersonCount = null;
    target.tvDatatime = null;
    target.tvMatchAddress = null;
    target.tvMatchPrize = null;
    target.tvJoin = null;

    // Removing the listener drops the anonymous listener's hold on the activity, which would
    // otherwise stay reachable from the view.
    lyHeaderBackClickView.setOnClickListener(null);
    lyHeaderBackClickView = null;
  }
}
