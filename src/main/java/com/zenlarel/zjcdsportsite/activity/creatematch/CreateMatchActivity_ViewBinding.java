/*
 * Binds the match-creation screen's views into the fields of a CreateMatchActivity and sends taps
 * on its back and submit views to the activity's clicked method. The constructor looks up each
 * view by id under the source view, checks its type and stores it on the target. unbind reverses
 * this by nulling those fields and detaching both listeners. Between these calls the binding holds
 * the target and the two clickable views, and unbind may run only once per instance.
 */
package com.zenlarel.zjcdsportsite.activity.creatematch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.view.PublicItem;

public class CreateMatchActivity_ViewBinding implements Unbinder {
  private CreateMatchActivity target;

  private View backView;

  private View submitOneGameView;

  /**
   * Uses the activity window's decor view as the lookup root, so the content view must already be
   * set or the required lookups below throw.
   */
  public CreateMatchActivity_ViewBinding(CreateMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateMatchActivity_ViewBinding(final CreateMatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error; castView then rejects a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeat taps in quick succession, so a fast double press does
    // not call clicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", LinearLayout.class);
    target.ssmc = Utils.findRequiredViewAsType(source, R.id.ssmc, "field 'ssmc'", PublicItem.class);
    target.xchb = Utils.findRequiredViewAsType(source, R.id.xchb, "field 'xchb'", PublicItem.class);
    target.bssj = Utils.findRequiredViewAsType(source, R.id.bssj, "field 'bssj'", PublicItem.class);
    target.bsdd = Utils.findRequiredViewAsType(source, R.id.bsdd, "field 'bsdd'", PublicItem.class);
    target.ttms = Utils.findRequiredViewAsType(source, R.id.ttms, "field 'ttms'", PublicItem.class);
    target.rsxz = Utils.findRequiredViewAsType(source, R.id.rsxz, "field 'rsxz'", PublicItem.class);
    target.lxfs = Utils.findRequiredViewAsType(source, R.id.lxfs, "field 'lxfs'", PublicItem.class);
    target.bmfy = Utils.findRequiredViewAsType(source, R.id.bmfy, "field 'bmfy'", PublicItem.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", PublicItem.class);
    target.sfgk = Utils.findRequiredViewAsType(source, R.id.sfgk, "field 'sfgk'", Switch.class);
    // The back view and the submit view both call the same clicked method, passing the tapped view
    // as the argument.
    view = Utils.findRequiredView(source, R.id.submit_oneGame, "field 'submitOneGame' and method 'clicked'");
    target.submitOneGame = Utils.castView(view, R.id.submit_oneGame, "field 'submitOneGame'", TextView.class);
    submitOneGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    target.bsddDd = Utils.findRequiredViewAsType(source, R.id.bsdd_dd, "field 'bsddDd'", PublicItem.class);
    target.lxfsName = Utils.findRequiredViewAsType(source, R.id.lxfs_name, "field 'lxfsName'", PublicItem.class);
  }

  @Override
  public void unbind() {
    CreateMatchActivity target = this.target;
    // A second unbind call finds target already null and throws; target is cleared before anything
    // else so that check holds from here on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.toolbarLayout = null;
    target.ssmc = null;
    target.xchb = null;
    target.bssj = null;
    target.bsdd = null;
    target.ttms = null;
    target.rsxz = null;
    target.lxfs = null;
    target.bmfy = null;
    target.summary = null;
    target.sfgk = null;
    target.submitOneGame = null;
    target.bsddDd = null;
    target.lxfsName = null;

    // Listeners are removed through the kept view references because the target's fields were just
    // nulled; removing them drops each listener's captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitOneGameView.setOnClickListener(null);
    submitOneGameView = null;
  }
}
