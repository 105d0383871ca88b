/*
 * Binds RegisteredActivity's video, input, button and link fields by id. Taps on the send-code
 * button, the agreement text, the register button and the go-to-login area all go to a single
 * onViewClicked, which picks the action from the view's id. Each lookup fails at once if the id is
 * missing or the view type differs. unbind nulls the fields, detaches all four listeners, and may
 * be called only once.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.view.ClearEditText;
import com.zenlarel.zjcdsportsite.view.CustomVideoView;

public class RegisteredActivity_ViewBinding implements Unbinder {
  private RegisteredActivity target;

  /**
   * Each clickable view is kept separately so unbind can clear its listener.
   */
  private View btnGetregistcodeClickView;

  private View tvRegistagreementClickView;

  private View btnRegistClickView;

  private View lyGotologinClickView;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    // Searches the whole window, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    // The video view is looked up as a CustomVideoView; any other view type under this id fails
    // the type check.
    target.Videologin = Utils.findRequiredViewAsType(source, R.id.Videologin, "field 'Videologin'", CustomVideoView.class);
    View view;
    // The same view serves as both field and click source; the text names both, for the error
    // raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_getregistcode, "field 'btnGetregistcode' and method 'onViewClicked'");
    target.btnGetregistcode = Utils.castView(view, R.id.btn_getregistcode, "field 'btnGetregistcode'", Button.class);
    btnGetregistcodeClickView = view;
    // Passes the tapped view on, so onViewClicked can tell the four sources apart by id; the
    // debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_registagreement, "field 'tvRegistagreement' and method 'onViewClicked'");
    target.tvRegistagreement = Utils.castView(view, R.id.tv_registagreement, "field 'tvRegistagreement'", TextView.class);
    tvRegistagreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", Button.class);
    btnRegistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_gotologin, "field 'lyGotologin' and method 'onViewClicked'");
    target.lyGotologin = Utils.castView(view, R.id.ly_gotologin, "field 'lyGotologin'", LinearLayout.class);
    lyGotologinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input fields get no click handler; they are only looked up and cast.
    target.etUserphone = Utils.findRequiredViewAsType(source, R.id.et_userphone, "field 'etUserphone'", ClearEditText.class);
    target.etUserpwd = Utils.findRequiredViewAsType(source, R.id.et_userpwd, "field 'etUserpwd'", EditText.class);
    target.etUsercode = Utils.findRequiredViewAsType(source, R.id.et_usercode, "field 'etUsercode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredActivity target = this.target;
    // The target is cleared just below, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Videologin = null;
    target.btnGetregistcode = null;
    target.tvRegistagreement = null;
    target.btnRegist = null;
    target.lyGotologin = null;
    target.etUserphone = null;
    target.etUserpwd = null;
    target.etUsercode = null;

    // Removing each listener drops the views' references to the activity held through the
    // anonymous listeners.
    btnGetregistcodeClickView.setOnClickListener(null);
    btnGetregistcodeClickView = null;
    tvRegistagreementClickView.setOnClickListener(null);
    tvRegistagreementClickView = null;
    btnRegistClickView.setOnClickListener(null);
    btnRegistClickView = null;
    lyGotologinClickView.setOnClickListener(null);
    lyGotologinClickView = null;
  }
}
