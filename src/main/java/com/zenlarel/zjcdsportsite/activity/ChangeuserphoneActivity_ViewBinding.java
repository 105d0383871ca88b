/* Binds ChangeuserphoneActivity: header, inputs, code button; clicks go to onViewClicked(View). */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

/**
 * Binds four fields and three clicks of ChangeuserphoneActivity to a root view; unbind() clears
 * them.
 */
public class ChangeuserphoneActivity_ViewBinding implements Unbinder {
  private ChangeuserphoneActivity target;

  private View lyHeaderBackClickView;

  private View btnGetcodeClickView;

  private View btnSubmitClickView;

  public ChangeuserphoneActivity_ViewBinding(ChangeuserphoneActivity target) {
    // Uses the window's decor view, so the content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeuserphoneActivity_ViewBinding(final ChangeuserphoneActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
    // another type.
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ly_header_back, "method 'onViewClicked'");
    lyHeaderBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_getcode is needed both as the btnGetcode field and for its click, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onViewClicked'");
    // castView checks that the found view is a Button before the field is set.
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", Button.class);
    btnGetcodeClickView = view;
    // A second click before the next frame is dropped, so a double tap asks for only one code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeuserphoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first, so a repeat unbind() then throws.
    this.target = null;

    target.headerTitleView = null;
    target.tvHeaderTitle = null;
    target.etPhone = null;
    target.etCode = null;
    // btnGetcode is also a field, so it is nulled with the others; its click view is cleared
    // below.
    target.btnGetcode = null;

    // Each listener holds target, so it is removed before the view is let go.
    lyHeaderBackClickView.setOnClickListener(null);
    lyHeaderBackClickView = null;
    btnGetcodeClickView.setOnClickListener(null);
    btnGetcodeClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
