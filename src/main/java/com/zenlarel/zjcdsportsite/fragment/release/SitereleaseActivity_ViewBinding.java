/*
 * Binds `SitereleaseActivity`'s annotated views and click handlers. The constructor finds each
 * required view in the source tree, casts it to the field's type and stores it in the activity. It
 * also attaches debounced click listeners: back, release and type go to `onViewClicked(View)`, and
 * the address field goes to `onViewClicked()`. The four clickable views are kept so `unbind` can
 * detach their listeners after clearing every field. `unbind` works once; a second call throws.
 */
package com.zenlarel.zjcdsportsite.fragment.release;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlarel.zjcdsportsite.R;

public class SitereleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a repeated `unbind` is detected.
   */
  private SitereleaseActivity target;

  /**
   * Kept only so `unbind` can remove their click listeners.
   */
  private View ivHeaderBackView;
  private View btnReleaseView;
  private View etSitetypeView;
  private View etSelectaddressView;

  public SitereleaseActivity_ViewBinding(SitereleaseActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SitereleaseActivity_ViewBinding(final SitereleaseActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message built from this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "field 'ivHeaderBack' and method 'onViewClicked'");
    target.ivHeaderBack = Utils.castView(view, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    ivHeaderBackView = view;
    // `DebouncingOnClickListener` calls `doClick`, which forwards the clicked view to the
    // activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.lyHeaderBack = Utils.findRequiredViewAsType(source, R.id.ly_header_back, "field 'lyHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onViewClicked'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.picselectRecycler = Utils.findRequiredViewAsType(source, R.id.picselect_recycler, "field 'picselectRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_sitetype, "field 'etSitetype' and method 'onViewClicked'");
    target.etSitetype = Utils.castView(view, R.id.et_sitetype, "field 'etSitetype'", EditText.class);
    etSitetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_selectaddress, "field 'etSelectaddress' and method 'onViewClicked'");
    target.etSelectaddress = Utils.castView(view, R.id.et_selectaddress, "field 'etSelectaddress'", EditText.class);
    etSelectaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The address field is routed to the no-argument overload, which opens the city picker.
        target.onViewClicked();
      }
    });
    target.etClubname = Utils.findRequiredViewAsType(source, R.id.et_clubname, "field 'etClubname'", EditText.class);
    target.etClubaddress = Utils.findRequiredViewAsType(source, R.id.et_clubaddress, "field 'etClubaddress'", EditText.class);
    target.etClubphone = Utils.findRequiredViewAsType(source, R.id.et_clubphone, "field 'etClubphone'", EditText.class);
    target.etClubbuss = Utils.findRequiredViewAsType(source, R.id.et_clubbuss, "field 'etClubbuss'", EditText.class);
    target.etClubsubway = Utils.findRequiredViewAsType(source, R.id.et_clubsubway, "field 'etClubsubway'", EditText.class);
    target.etClubfloorboard = Utils.findRequiredViewAsType(source, R.id.et_clubfloorboard, "field 'etClubfloorboard'", EditText.class);
    target.etClublamplight = Utils.findRequiredViewAsType(source, R.id.et_clublamplight, "field 'etClublamplight'", EditText.class);
    target.etClubrestingarea = Utils.findRequiredViewAsType(source, R.id.et_clubrestingarea, "field 'etClubrestingarea'", EditText.class);
    target.etClubvenuesale = Utils.findRequiredViewAsType(source, R.id.et_clubvenuesale, "field 'etClubvenuesale'", EditText.class);
    target.etClubinvoice = Utils.findRequiredViewAsType(source, R.id.et_clubinvoice, "field 'etClubinvoice'", EditText.class);
    target.etClubpark = Utils.findRequiredViewAsType(source, R.id.et_clubpark, "field 'etClubpark'", EditText.class);
  }

  @Override
  public void unbind() {
    SitereleaseActivity target = this.target;
    // Rejects a second `unbind` instead of clearing fields on an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

    target.ivHeaderBack = null;
    target.lyHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
    target.btnRelease = null;
    target.picselectRecycler = null;
    target.etSitetype = null;
    target.etSelectaddress = null;
    target.etClubname = null;
    target.etClubaddress = null;
    target.etClubphone = null;
    target.etClubbuss = null;
    target.etClubsubway = null;
    target.etClubfloorboard = null;
    target.etClublamplight = null;
    target.etClubrestingarea = null;
    target.etClubvenuesale = null;
    target.etClubinvoice = null;
    target.etClubpark = null;

    // Listeners are removed so the views no longer hold references to the activity's handlers.
    ivHeaderBackView.setOnClickListener(null);
    ivHeaderBackView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
    etSitetypeView.setOnClickListener(null);
    etSitetypeView = null;
    etSelectaddressView.setOnClickListener(null);
    etSelectaddressView = null;
  }
}
