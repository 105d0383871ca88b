/*
 * Binds the member-search layout into PkGameSelectMembersActivity's fields and sends taps on back
 * and search to its onClicked method. Each lookup runs under the given source view and throws if a
 * required id is missing or has another type. unbind clears the fields, detaches both listeners
 * and may be called only once.
 */
package com.zenlarel.zjcdsportsite.activity.creatematch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

public class PkGameSelectMembersActivity_ViewBinding implements Unbinder {
  private PkGameSelectMembersActivity target;

  private View backView;

  private View searchView;

  public PkGameSelectMembersActivity_ViewBinding(PkGameSelectMembersActivity target) {
    // Looks views up under the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public PkGameSelectMembersActivity_ViewBinding(final PkGameSelectMembersActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", LinearLayout.class);
    target.niceName = Utils.findRequiredViewAsType(source, R.id.niceName, "field 'niceName'", EditText.class);
    // Search shares onClicked with back; that method tells them apart by view id and runs query
    // for search.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", Button.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PkGameSelectMembersActivity target = this.target;
    // Throws on a second unbind; target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.toolbarLayout = null;
    target.niceName = null;
    target.search = null;
    target.rv = null;
    target.refresh = null;

    // The kept views are used here because the activity's fields are already null; removing the
    // listeners drops their hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
