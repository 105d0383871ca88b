/*
 * Binds the challenge-creation layout to a CreateOrEditPkGameActivity: each bound field receives
 * the view with the matching id. The back, select, time and submit views get listeners that
 * forward to onClicked. The constructor fills every field before returning, and unbind nulls them
 * and removes all four listeners. The clickable views are also kept in this binding because unbind
 * needs them after the activity's fields are cleared.
 */
package com.zenlarel.zjcdsportsite.activity.creatematch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

public class CreateOrEditPkGameActivity_ViewBinding implements Unbinder {
  private CreateOrEditPkGameActivity target;

  /**
   * The four clickable views are stored so unbind can detach their listeners after the target's
   * fields have been nulled.
   */
  private View backView;

  private View selectView;

  private View selectTimeView;

  private View submitOneGameView;

  public CreateOrEditPkGameActivity_ViewBinding(CreateOrEditPkGameActivity target) {
    // The decor view is the lookup root, so this constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrEditPkGameActivity_ViewBinding(final CreateOrEditPkGameActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws with this text naming the field and method; castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Each of the four listeners calls onClicked with the tapped view, which switches on its id;
    // debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", ImageView.class);
    target.selectHeadImg = Utils.findRequiredViewAsType(source, R.id.selectHeadImg, "field 'selectHeadImg'", TextView.class);
    target.gameAddress = Utils.findRequiredViewAsType(source, R.id.gameAddress, "field 'gameAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'onClicked'");
    target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.gameTime = Utils.findRequiredViewAsType(source, R.id.gameTime, "field 'gameTime'", TextView.class);
    target.defaultTime = Utils.findRequiredViewAsType(source, R.id.defaultTime, "field 'defaultTime'", TextView.class);
    // The three radio buttons are bound as fields, but the activity reads their checked state
    // through the rp group rather than through these fields.
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", RadioButton.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", RadioButton.class);
    target.theven = Utils.findRequiredViewAsType(source, R.id.theven, "field 'theven'", RadioButton.class);
    target.rp = Utils.findRequiredViewAsType(source, R.id.rp, "field 'rp'", RadioGroup.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_oneGame, "field 'submitOneGame' and method 'onClicked'");
    target.submitOneGame = Utils.castView(view, R.id.submit_oneGame, "field 'submitOneGame'", TextView.class);
    submitOneGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateOrEditPkGameActivity target = this.target;
    // A second unbind throws here; target is cleared first so the binding holds no reference to
    // the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.toolbarLayout = null;
    target.select = null;
    target.headImg = null;
    target.selectHeadImg = null;
    target.gameAddress = null;
    target.selectTime = null;
    target.gameTime = null;
    target.defaultTime = null;
    target.three = null;
    target.five = null;
    target.theven = null;
    target.rp = null;
    target.summary = null;
    target.submitOneGame = null;

    // Detaching each listener releases its captured target reference; the stored views are needed
    // because the activity's own fields are already null.
    backView.setOnClickListener(null);
    backView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    submitOneGameView.setOnClickListener(null);
    submitOneGameView = null;
  }
}
