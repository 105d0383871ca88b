/* Binds AboutusActivity: header, text, back area to onViewClicked(). */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

/**
 * Fills the three view fields of AboutusActivity and routes the back area's click; unbind()
 * reverses both.
 */
public class AboutusActivity_ViewBinding implements Unbinder {
  private AboutusActivity target;

  private View lyHeaderBackClickView;

  public AboutusActivity_ViewBinding(AboutusActivity target) {
    // Searches the whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public AboutusActivity_ViewBinding(final AboutusActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvAboutus = Utils.findRequiredViewAsType(source, R.id.tv_aboutus, "field 'tvAboutus'", TextView.class);
    // The back area is bound only for its click, not as a field.
    view = Utils.findRequiredView(source, R.id.ly_header_back, "method 'onViewClicked'");
    lyHeaderBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the tapped view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutusActivity target = this.target;
    // A second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleView = null;
    target.tvHeaderTitle = null;
    target.tvAboutus = null;

    // The listener, which holds target, is removed before the view reference is dropped.
    lyHeaderBackClickView.setOnClickListener(null);
    lyHeaderBackClickView = null;
  }
}
