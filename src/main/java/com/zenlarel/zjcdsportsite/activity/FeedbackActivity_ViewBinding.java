/* Binds FeedbackActivity: header, text, image grid, past entries; clicks go to onViewClicked(View). */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

/**
 * Fills the five view fields of FeedbackActivity and routes the back and submit clicks to
 * onViewClicked(View); unbind() clears them.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View lyHeaderBackClickView;

  private View btnSubmitClickView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each call throws, naming the field, if its id is missing or of another type; the two
    // RecyclerViews are set up later in initViews.
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.rvPicselect = Utils.findRequiredViewAsType(source, R.id.rv_picselect, "field 'rvPicselect'", RecyclerView.class);
    target.rvFeedbacklist = Utils.findRequiredViewAsType(source, R.id.rv_feedbacklist, "field 'rvFeedbacklist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ly_header_back, "method 'onViewClicked'");
    lyHeaderBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitClickView = view;
    // A second tap before the next frame is dropped, so a double tap sends only one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind() throws.
    this.target = null;

    target.headerTitleView = null;
    target.tvHeaderTitle = null;
    target.etFeedback = null;
    target.rvPicselect = null;
    target.rvFeedbacklist = null;

    // The listeners reference target, so they are removed before the views are let go.
    lyHeaderBackClickView.setOnClickListener(null);
    lyHeaderBackClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
