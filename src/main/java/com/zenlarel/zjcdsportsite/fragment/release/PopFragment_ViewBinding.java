/*
 * Binds rlPop in a PopFragment to the R.id.rl_pop view under the given root, failing if it is
 * missing or not a RelativeLayout; unbind clears it, and a second unbind throws
 * IllegalStateException.
 */
package com.zenlarel.zjcdsportsite.fragment.release;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

public class PopFragment_ViewBinding implements Unbinder {
  private PopFragment target;

  public PopFragment_ViewBinding(PopFragment target, View source) {
    this.target = target;

    target.rlPop = Utils.findRequiredViewAsType(source, R.id.rl_pop, "field 'rlPop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPop = null;
  }
}
