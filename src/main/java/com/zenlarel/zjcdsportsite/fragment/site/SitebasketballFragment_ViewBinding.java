/*
 * Connects SitebasketballFragment to its layout: it looks up each annotated view by id, stores it
 * in the matching fragment field, and sends clicks on the four picker rows and the find button to
 * the fragment's onViewClicked. It keeps its own references to the clickable views so that unbind
 * can later remove their listeners and clear every field. unbind must be called at most once per
 * binding.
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

public class SitebasketballFragment_ViewBinding implements Unbinder {
  private SitebasketballFragment target;

  /**
   * Kept apart from the fragment's fields so that unbind can still detach listeners after those
   * fields are set to null.
   */
  private View rlTimepickView;
  private View rlDatepickView;
  private View rlSitepickView;
  private View rlTimelengthpickView;
  private View btnFindsiteView;

  public SitebasketballFragment_ViewBinding(final SitebasketballFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception whose message includes the given description if
    // the id is missing or the view has the wrong type.
    target.tvShowtimepick = Utils.findRequiredViewAsType(source, R.id.tv_showtimepick, "field 'tvShowtimepick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_timepick, "field 'rlTimepick' and method 'onViewClicked'");
    target.rlTimepick = Utils.castView(view, R.id.rl_timepick, "field 'rlTimepick'", RelativeLayout.class);
    rlTimepickView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so the handler runs once per
    // burst.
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
    // The site row is wired to onViewClicked like the others, and is handled there by the same
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SitebasketballFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding detached views after its view is
    // destroyed.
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

    // Removing the listeners drops their references to the fragment, so views that outlive this
    // binding cannot call back into it.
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
