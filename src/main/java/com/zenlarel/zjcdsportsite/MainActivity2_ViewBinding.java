/* Binds MainActivity2: the tab bar, and each of its six tabs to onViewClicked(View). */
package com.zenlarel.zjcdsportsite;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

/**
 * Links the bar field and the six tab clicks of MainActivity2 to views found under a root view,
 * and undoes these links in unbind().
 */
public class MainActivity2_ViewBinding implements Unbinder {
  /**
   * This is null after unbind(), and the check there refuses a second call.
   */
  private MainActivity2 target;

  /**
   * Each tab view is kept so that unbind() can remove its listener.
   */
  private View tvTabinfoClickView;

  private View tvTabsiteClickView;

  private View tvTabrewardClickView;

  private View tvTabpopClickView;

  private View tvTabcommunityClickView;

  private View tvTabmeClickView;

  public MainActivity2_ViewBinding(MainActivity2 target) {
    // The window's decor view is the root that is searched, so activity_main2 must already be set
    // as the content.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity2_ViewBinding(final MainActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not a
    // LinearLayout.
    target.lyMain2tabs = Utils.findRequiredViewAsType(source, R.id.ly_main2tabs, "field 'lyMain2tabs'", LinearLayout.class);
    // Only the click is bound here, not a field, but the view is still kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_tabinfo, "method 'onViewClicked'");
    tvTabinfoClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the next frame after an earlier
    // one, so a double tap switches the tab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed, and MainActivity2 turns it into an index.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabsite, "method 'onViewClicked'");
    tvTabsiteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabreward, "method 'onViewClicked'");
    tvTabrewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabpop, "method 'onViewClicked'");
    tvTabpopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabcommunity, "method 'onViewClicked'");
    tvTabcommunityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabme, "method 'onViewClicked'");
    tvTabmeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first, so the activity is no longer held and a repeat call fails.
    this.target = null;

    // After this the activity's lyMain2tabs is null, so setCurrentTab must not run again.
    target.lyMain2tabs = null;

    // Removing each listener stops the tab views from keeping the activity reachable.
    tvTabinfoClickView.setOnClickListener(null);
    tvTabinfoClickView = null;
    tvTabsiteClickView.setOnClickListener(null);
    tvTabsiteClickView = null;
    tvTabrewardClickView.setOnClickListener(null);
    tvTabrewardClickView = null;
    tvTabpopClickView.setOnClickListener(null);
    tvTabpopClickView = null;
    tvTabcommunityClickView.setOnClickListener(null);
    tvTabcommunityClickView = null;
    tvTabmeClickView.setOnClickListener(null);
    tvTabmeClickView = null;
  }
}
