/*
 * Looks up the information screen's tab bar, title container and ViewPager by id in its root view
 * and assigns them to the fragment's fields; unbind sets them back to null.
 */
package com.zenlarel.zjcdsportsite.fragment.information;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zenlarel.zjcdsportsite.R;

public class ActivityinformationFragment_ViewBinding implements Unbinder {
  private ActivityinformationFragment target;

  public ActivityinformationFragment_ViewBinding(ActivityinformationFragment target,
      View source) {
    this.target = target;

    // Throws when R.id.newstitle is missing or is not a SegmentTabLayout, naming the field.
    target.newstitle = Utils.findRequiredViewAsType(source, R.id.newstitle, "field 'newstitle'", SegmentTabLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", FrameLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityinformationFragment target = this.target;
    // Prevents a double unbind; after the first call target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newstitle = null;
    target.mTitleView = null;
    target.vp = null;
  }
}
