/*
 * Binds and releases the five header views of WarmpromptActivity. The constructor finds each id
 * under the source view and assigns it to the matching activity field. unbind nulls the same
 * fields so the activity no longer holds them, and the pair is meant to be called once each.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

public class WarmpromptActivity_ViewBinding implements Unbinder {
  private WarmpromptActivity target;

  public WarmpromptActivity_ViewBinding(WarmpromptActivity target) {
    // With no source view given, the lookups run against the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WarmpromptActivity_ViewBinding(WarmpromptActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or its view is of
    // another type.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    target.lyHeaderBack = Utils.findRequiredViewAsType(source, R.id.ly_header_back, "field 'lyHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WarmpromptActivity target = this.target;
    // target is nulled before the fields, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.lyHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
  }
}
