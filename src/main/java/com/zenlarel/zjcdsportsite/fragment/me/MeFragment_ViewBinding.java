/*
 * Connects MeFragment's fields and click handling to its inflated layout. The constructor looks up
 * each required view and stores it in the fragment. For the eight clickable views it also keeps a
 * private reference and installs a listener that forwards the tapped view to onViewClicked. unbind
 * reverses this: it nulls the fragment's fields, then removes each listener using the kept
 * references and drops them. A second unbind call throws.
 */
package com.zenlarel.zjcdsportsite.fragment.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenlarel.zjcdsportsite.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * These references exist only so unbind can remove listeners after the fragment's own fields
   * have been nulled.
   */
  private View rlFeedbackView;

  private View imgUserheadView;

  private View rlCheckUseragreementView;

  private View rlClearcacheView;

  private View rlLoginoutView;

  private View rlAboutusView;

  private View rlDisclaimerView;

  private View rlMyactivitiesView;

  /**
   * The name and username text views are only assigned. Every other lookup also gets a click
   * listener, so the fragment's handler must cover all of those ids.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view's error says
    // which binding needed it. castView then checks the type, here RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    rlFeedbackView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to the fragment. The
    // tapped view is passed along so its id selects the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_userhead, "field 'imgUserhead' and method 'onViewClicked'");
    target.imgUserhead = Utils.castView(view, R.id.img_userhead, "field 'imgUserhead'", RoundedImageView.class);
    imgUserheadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_checkUseragreement, "field 'rlCheckUseragreement' and method 'onViewClicked'");
    target.rlCheckUseragreement = Utils.castView(view, R.id.rl_checkUseragreement, "field 'rlCheckUseragreement'", RelativeLayout.class);
    rlCheckUseragreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clearcache, "field 'rlClearcache' and method 'onViewClicked'");
    target.rlClearcache = Utils.castView(view, R.id.rl_clearcache, "field 'rlClearcache'", RelativeLayout.class);
    rlClearcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_loginout, "field 'rlLoginout' and method 'onViewClicked'");
    target.rlLoginout = Utils.castView(view, R.id.rl_loginout, "field 'rlLoginout'", RelativeLayout.class);
    rlLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutus, "field 'rlAboutus' and method 'onViewClicked'");
    target.rlAboutus = Utils.castView(view, R.id.rl_aboutus, "field 'rlAboutus'", RelativeLayout.class);
    rlAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views use a lookup and type check in one call because they need no listener or
    // kept reference.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserday = Utils.findRequiredViewAsType(source, R.id.tv_userday, "field 'tvUserday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_disclaimer, "field 'rlDisclaimer' and method 'onViewClicked'");
    target.rlDisclaimer = Utils.castView(view, R.id.rl_disclaimer, "field 'rlDisclaimer'", RelativeLayout.class);
    rlDisclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myactivities, "field 'rlMyactivities' and method 'onViewClicked'");
    target.rlMyactivities = Utils.castView(view, R.id.rl_myactivities, "field 'rlMyactivities'", RelativeLayout.class);
    rlMyactivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // The fragment reference is cleared first, so any later call hits the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFeedback = null;
    target.imgUserhead = null;
    target.rlCheckUseragreement = null;
    target.rlClearcache = null;
    target.rlLoginout = null;
    target.rlAboutus = null;
    target.tvUsername = null;
    target.tvUserday = null;
    target.rlDisclaimer = null;
    target.rlMyactivities = null;

    // Each listener is removed before its reference is dropped. Otherwise the views would still
    // hold listeners pointing at the fragment after unbinding.
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    imgUserheadView.setOnClickListener(null);
    imgUserheadView = null;
    rlCheckUseragreementView.setOnClickListener(null);
    rlCheckUseragreementView = null;
    rlClearcacheView.setOnClickListener(null);
    rlClearcacheView = null;
    rlLoginoutView.setOnClickListener(null);
    rlLoginoutView = null;
    rlAboutusView.setOnClickListener(null);
    rlAboutusView = null;
    rlDisclaimerView.setOnClickListener(null);
    rlDisclaimerView = null;
    rlMyactivitiesView.setOnClickListener(null);
    rlMyactivitiesView = null;
  }
}
