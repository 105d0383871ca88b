/* Binds ChangeuserpwdActivity: header, three password inputs; clicks go to onViewClicked(View). */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

/**
 * Connects the five view fields and two click areas of ChangeuserpwdActivity to views under a root
 * view; unbind() undoes this.
 */
public class ChangeuserpwdActivity_ViewBinding implements Unbinder {
  private ChangeuserpwdActivity target;

  private View lyHeaderBackClickView;

  private View btnSubmitClickView;

  public ChangeuserpwdActivity_ViewBinding(ChangeuserpwdActivity target) {
    // Because the root is the decor view, setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeuserpwdActivity_ViewBinding(final ChangeuserpwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, when a required id is missing or its type differs.
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.etOldpwd = Utils.findRequiredViewAsType(source, R.id.et_oldpwd, "field 'etOldpwd'", EditText.class);
    target.etNewpwd = Utils.findRequiredViewAsType(source, R.id.et_newpwd, "field 'etNewpwd'", EditText.class);
    target.etConfirmpwd = Utils.findRequiredViewAsType(source, R.id.et_confirmpwd, "field 'etConfirmpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ly_header_back, "method 'onViewClicked'");
    lyHeaderBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_submit is bound only for its click; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitClickView = view;
    // Debouncing drops a second tap that comes before the next frame, so one tap sends one change
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeuserpwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a second unbind() throws.
    this.target = null;

    target.headerTitleView = null;
    target.tvHeaderTitle = null;
    target.etOldpwd = null;
    target.etNewpwd = null;
    target.etConfirmpwd = null;

    // The listeners hold target, so they are removed and the views no longer keep the activity.
    lyHeaderBackClickView.setOnClickListener(null);
    lyHeaderBackClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
