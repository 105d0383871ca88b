/* Binds GotoSearchActivity: header, keyword box, history list; clicks go to onViewClicked(View). */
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
 * Wires GotoSearchActivity's four view fields and two click handlers to views found in a root
 * view, and unbind undoes both.
 */
public class GotoSearchActivity_ViewBinding implements Unbinder {
  private GotoSearchActivity target;

  /**
   * The two clicked views are kept only so that unbind can detach their listeners; neither is a
   * field of the activity.
   */
  private View lyHeaderBackClickView;

  private View tvSearchClickView;

  /**
   * Uses the window's decor view as the root, so the activity must have set its content view
   * before binding.
   */
  public GotoSearchActivity_ViewBinding(GotoSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GotoSearchActivity_ViewBinding(final GotoSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from the layout or if the view has the wrong
    // type.
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvHistorykeys = Utils.findRequiredViewAsType(source, R.id.rv_historykeys, "field 'rvHistorykeys'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ly_header_back, "method 'onViewClicked'");
    lyHeaderBackClickView = view;
    // The debouncing listener ignores a repeat click arriving before the previous one is handled,
    // so one fast double tap opens one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling unbind twice throws, because the first call sets target to null.
   */
  @Override
  public void unbind() {
    GotoSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleView = null;
    target.tvHeaderTitle = null;
    target.etSearch = null;
    target.rvHistorykeys = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    lyHeaderBackClickView.setOnClickListener(null);
    lyHeaderBackClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
