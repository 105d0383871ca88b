/*
 * Connects ResultsViewActivity's view fields and its btn_backmain click to the views under a root,
 * and undoes both in unbind. The constructor looks up each id and casts it to the field's type,
 * failing at once if a view is absent or of another type. The button's view is kept in a field so
 * unbind can detach its listener. target is set to null on unbind, so a second call throws instead
 * of doing nothing.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

public class ResultsViewActivity_ViewBinding implements Unbinder {
  private ResultsViewActivity target;

  private View btnBackmainView;

  @UiThread
  public ResultsViewActivity_ViewBinding(ResultsViewActivity target) {
    // With no root given, lookups start from the activity's decor view, which holds the content
    // view set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultsViewActivity_ViewBinding(final ResultsViewActivity target, View source) {
    this.target = target;

    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.lyHeaderBack = Utils.findRequiredViewAsType(source, R.id.ly_header_back, "field 'lyHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    View view;
    // The message names both the field and the method, so a missing btn_backmain error points at
    // both users of that id.
    view = Utils.findRequiredView(source, R.id.btn_backmain, "field 'btnBackmain' and method 'onViewClicked'");
    target.btnBackmain = Utils.castView(view, R.id.btn_backmain, "field 'btnBackmain'", Button.class);
    btnBackmainView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
    // quick repeated taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultsViewActivity target = this.target;
    // A null target means unbind already ran; throwing here makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.lyHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
    target.btnBackmain = null;

    // Removing the listener drops the anonymous class that captures target, so the button no
    // longer keeps the activity reachable.
    btnBackmainView.setOnClickListener(null);
    btnBackmainView = null;
  }
}
