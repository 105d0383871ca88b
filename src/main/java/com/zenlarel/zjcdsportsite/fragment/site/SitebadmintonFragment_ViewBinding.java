/*
 * Binds the fragment's fields to views by id and sends clicks on the four picker rows and the find
 * button to onViewClicked. The constructor must run before the fragment uses its fields. unbind
 * undoes it once, clearing every bound field and click listener.
 */
package com.zenlarel.zjcdsportsite.fragment.site;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlarel.zjcdsportsite.R;

public class SitebadmintonFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; set to null by unbind, which marks the binding
   * as cleared.
   */
  private SitebadmintonFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View rlTimepickView;

  private View rlDatepickView;

  private View rlSitepickView;

  private View rlTimelengthpickView;

  private View btnFindsiteView;

  public SitebadmintonFragment_ViewBinding(final SitebadmintonFragment target, View source) {
    this.target = target;

    // Throws with the given description if the id is missing from the layout or the view has
    // another type.
    target.tvShowtimepick = Utils.findRequiredViewAsType(source, R.id.tv_showtimepick, "field 'tvShowtimepick'", TextView.class);
    View view;
    // The description names both the field and the click method, so a missing view points to both.
    view = Utils.findRequiredView(source, R.id.rl_timepick, "field 'rlTimepick' and method 'onViewClicked'");
    target.rlTimepick = Utils.castView(view, R.id.rl_timepick, "field 'rlTimepick'", RelativeLayout.class);
    rlTimepickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowdatepick = Utils.findRequiredViewAsType(source, R.id.tv_showdatepick, "field 'tvShowdatepick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_datepick, "field 'rlDatepick' and method 'onViewClicked'");
    target.rlDatepick = Utils.castView(view, R.id.rl_datepick, "field 'rlDatepick'", RelativeLayout.class);
    rlDatepickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowsitepick = Utils.findRequiredViewAsType(source, R.id.tv_showsitepick, "field 'tvShowsitepick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sitepick, "field 'rlSitepick' and method 'onViewClicked'");
    target.rlSitepick = Utils.castView(view, R.id.rl_sitepick, "field 'rlSitepick'", RelativeLayout.class);
    rlSitepickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh layout only need references; their listeners are set in initViews.
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvShowtimelengthpick = Utils.findRequiredViewAsType(source, R.id.tv_showtimelengthpick, "field 'tvShowtimelengthpick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_timelengthpick, "field 'rlTimelengthpick' and method 'onViewClicked'");
    target.rlTimelengthpick = Utils.castView(view, R.id.rl_timelengthpick, "field 'rlTimelengthpick'", RelativeLayout.class);
    rlTimelengthpickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_findsite, "field 'btnFindsite' and method 'onViewClicked'");
    target.btnFindsite = Utils.castView(view, R.id.btn_findsite, "field 'btnFindsite'", Button.class);
    btnFindsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SitebadmintonFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call fails at the check above even if a later step
    // throws.
    this.target = null;

    target.tvShowtimepick = null;
    target.rlTimepick = null;
    target.tvShowdatepick = null;
    target.rlDatepick = null;
    target.tvShowsitepick = null;
    target.rlSitepick = null;
    target.rvRecycler = null;
    target.refreshLayout = null;
    target.tvShowtimelengthpick = null;
    target.rlTimelengthpick = null;
    target.btnFindsite = null;

    // Removing the listeners stops the views from holding the fragment through the click
    // callbacks.
    rlTimepickView.setOnClickListener(null);
    rlTimepickView = null;
    rlDatepickView.setOnClickListener(null);
    rlDatepickView = null;
    rlSitepickView.setOnClickListener(null);
    rlSitepickView = null;
    rlTimelengthpickView.setOnClickListener(null);
    rlTimelengthpickView = null;
    btnFindsiteView.setOnClickListener(null);
    btnFindsiteView = null;
  }
}
