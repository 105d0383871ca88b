/*
 * Attaches LoginActivity's seven view fields from a root view and routes its clicks. Taps on the
 * registration link, the login button and the close icon go to onViewClicked(View), and taps on
 * the forgot-password text go to the no-argument onViewClicked. unbind clears every field and
 * removes all four listeners, and it may run only once.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.view.ClearEditText;
import com.zenlarel.zjcdsportsite.view.CustomVideoView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * The four view fields below keep each clickable view so unbind can remove its listener after
   * the target's fields are nulled.
   */
  private View view7f0901f8;

  private View view7f090098;

  private View view7f090367;

  private View view7f090195;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.Videologin = Utils.findRequiredViewAsType(source, R.id.Videologin, "field 'Videologin'", CustomVideoView.class);
    // Fetched as a plain View so one lookup serves both the field cast and the listener; a missing
    // view throws with this description.
    view = Utils.findRequiredView(source, R.id.ly_jumregistered, "field 'lyJumregistered' and method 'onViewClicked'");
    target.lyJumregistered = Utils.castView(view, R.id.ly_jumregistered, "field 'lyJumregistered'", LinearLayout.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the activity's switch on getId choose between registering,
        // logging in and closing.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", ClearEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_findbackpwd, "field 'tvFindbackpwd' and method 'onViewClicked'");
    target.tvFindbackpwd = Utils.castView(view, R.id.tv_findbackpwd, "field 'tvFindbackpwd'", TextView.class);
    view7f090367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The forgot-password text uses the no-argument overload, so it bypasses the id switch.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Videologin = null;
    target.lyJumregistered = null;
    target.btnLogin = null;
    target.etAccount = null;
    target.etPwd = null;
    target.tvFindbackpwd = null;
    target.imgClose = null;

    // Listeners are removed so the anonymous listeners no longer reference the activity.
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
  }
}
