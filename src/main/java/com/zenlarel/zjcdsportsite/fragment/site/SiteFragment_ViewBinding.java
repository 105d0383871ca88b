/*
 * Butter Knife binding for SiteFragment. The constructor assigns the seven bound views to the
 * fragment's fields. For the two @OnClick views it also keeps its own reference and installs a
 * listener that forwards to onViewClicked. unbind undoes both steps and may run only once.
 */
package com.zenlarel.zjcdsportsite.fragment.site;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zenlarel.zjcdsportsite.R;

public class SiteFragment_ViewBinding implements Unbinder {
  private SiteFragment target;

  /**
   * Kept here so unbind can still detach the listener after the fragment's field has been nulled.
   */
  private View lyChoosecityView;

  private View rlGosearchView;

  public SiteFragment_ViewBinding(final SiteFragment target, View source) {
    this.target = target;

    View view;
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvShowchoosecity = Utils.findRequiredViewAsType(source, R.id.tv_showchoosecity, "field 'tvShowchoosecity'", TextView.class);
    // The lookup is split into findRequiredView and castView because the same view gets both a
    // field and a click listener. The description names both uses.
    view = Utils.findRequiredView(source, R.id.ly_choosecity, "field 'lyChoosecity' and method 'onViewClicked'");
    target.lyChoosecity = Utils.castView(view, R.id.ly_choosecity, "field 'lyChoosecity'", LinearLayout.class);
    lyChoosecityView = view;
    // Clicks are skipped until the listener's posted re-enable runs, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newstitle = Utils.findRequiredViewAsType(source, R.id.newstitle, "field 'newstitle'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_gosearch, "field 'rlGosearch' and method 'onViewClicked'");
    target.rlGosearch = Utils.castView(view, R.id.rl_gosearch, "field 'rlGosearch'", RelativeLayout.class);
    rlGosearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteFragment target = this.target;
    // Throws on a second unbind, once target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeView = null;
    target.mTitleView = null;
    target.vp = null;
    target.tvShowchoosecity = null;
    target.lyChoosecity = null;
    target.newstitle = null;
    target.rlGosearch = null;

    // Listeners come off the held references, because the fragment fields were nulled just above.
    lyChoosecityView.setOnClickListener(null);
    lyChoosecityView = null;
    rlGosearchView.setOnClickListener(null);
    rlGosearchView = null;
  }
}
