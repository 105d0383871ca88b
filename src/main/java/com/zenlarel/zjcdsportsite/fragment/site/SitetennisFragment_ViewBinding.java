/*
 * Binds the views of the tennis fragment into the fragment's fields and sends clicks from five of
 * them to onViewClicked. The constructor looks up each id in source and casts it to the field's
 * type. unbind undoes all of it exactly once.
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

public class SitetennisFragment_ViewBinding implements Unbinder {
  private SitetennisFragment target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View viewRlTimepick;

  private View viewRlDatepick;

  private View viewRlSitepick;

  private View viewRlTimelengthpick;

  private View viewBtnFindsite;

  public SitetennisFragment_ViewBinding(final SitetennisFragment target, View source) {
    this.target = target;

    View view;
    target.tvShowtimepick = Utils.findRequiredViewAsType(source, R.id.tv_showtimepick, "field 'tvShowtimepick'", TextView.class);
    // The lookup fails with a message that names both the field and the click method if the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.rl_timepick, "field 'rlTimepick' and method 'onViewClicked'");
    target.rlTimepick = Utils.castView(view, R.id.rl_timepick, "field 'rlTimepick'", RelativeLayout.class);
    viewRlTimepick = view;
    // Clicks go through a debouncing listener, so a burst of taps on the same row does not open
    // several pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowdatepick = Utils.findRequiredViewAsType(source, R.id.tv_showdatepick, "field 'tvShowdatepick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_datepick, "field 'rlDatepick' and method 'onViewClicked'");
    target.rlDatepick = Utils.castView(view, R.id.rl_datepick, "field 'rlDatepick'", RelativeLayout.class);
    viewRlDatepick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowsitepick = Utils.findRequiredViewAsType(source, R.id.tv_showsitepick, "field 'tvShowsitepick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sitepick, "field 'rlSitepick' and method 'onViewClicked'");
    target.rlSitepick = Utils.castView(view, R.id.rl_sitepick, "field 'rlSitepick'", RelativeLayout.class);
    viewRlSitepick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are bound without click handlers.
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvShowtimelengthpick = Utils.findRequiredViewAsType(source, R.id.tv_showtimelengthpick, "field 'tvShowtimelengthpick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_timelengthpick, "field 'rlTimelengthpick' and method 'onViewClicked'");
    target.rlTimelengthpick = Utils.castView(view, R.id.rl_timelengthpick, "field 'rlTimelengthpick'", RelativeLayout.class);
    viewRlTimelengthpick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_findsite, "field 'btnFindsite' and method 'onViewClicked'");
    target.btnFindsite = Utils.castView(view, R.id.btn_findsite, "field 'btnFindsite'", Button.class);
    viewBtnFindsite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SitetennisFragment target = this.target;
    // A second call to unbind throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners stops the views from holding the fragment through their click
    // callbacks after unbinding.
    viewRlTimepick.setOnClickListener(null);
    viewRlTimepick = null;
    viewRlDatepick.setOnClickListener(null);
    viewRlDatepick = null;
    viewRlSitepick.setOnClickListener(null);
    viewRlSitepick = null;
    viewRlTimelengthpick.setOnClickListener(null);
    viewRlTimelengthpick = null;
    viewBtnFindsite.setOnClickListener(null);
    viewBtnFindsite = null;
  }
}
