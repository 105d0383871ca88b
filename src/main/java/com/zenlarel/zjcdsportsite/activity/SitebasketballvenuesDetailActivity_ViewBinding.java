/*
 * Connects SitebasketballvenuesDetailActivity's view fields and click methods to the views of a
 * layout. The constructor looks up each required view by id under source, casts it to the field's
 * type and assigns it. It also attaches click listeners that forward to the activity's two
 * onViewClicked methods. unbind reverses this by nulling every field and removing each listener.
 * The target field serves as a guard: unbind clears it first, so a second unbind fails.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.zenlarel.zjcdsportsite.R;

public class SitebasketballvenuesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have been released.
   */
  private SitebasketballvenuesDetailActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View ivHeaderBackView;

  private View lyOpenmapView;

  private View lyCallphoneView;

  public SitebasketballvenuesDetailActivity_ViewBinding(SitebasketballvenuesDetailActivity target) {
    // Using the window's decor view as the source searches the whole activity layout. The content
    // view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SitebasketballvenuesDetailActivity_ViewBinding(final SitebasketballvenuesDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "field 'ivHeaderBack' and method 'onViewClicked'");
    target.ivHeaderBack = Utils.castView(view, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
    ivHeaderBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. The back view calls the
    // no-argument onViewClicked, while the two rows below call the overload that takes the View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views without click handling are found and cast in a single call.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", RelativeLayout.class);
    target.bannertops = Utils.findRequiredViewAsType(source, R.id.bannertop, "field 'bannertops'", XBanner.class);
    target.imgMap = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'imgMap'", ImageView.class);
    target.tvAddressshow = Utils.findRequiredViewAsType(source, R.id.tv_addressshow, "field 'tvAddressshow'", TextView.class);
    target.imgCallphone = Utils.findRequiredViewAsType(source, R.id.img_callphone, "field 'imgCallphone'", ImageView.class);
    target.tvBuspass = Utils.findRequiredViewAsType(source, R.id.tv_buspass, "field 'tvBuspass'", TextView.class);
    target.tvFloorboard = Utils.findRequiredViewAsType(source, R.id.tv_floorboard, "field 'tvFloorboard'", TextView.class);
    target.tvLamplight = Utils.findRequiredViewAsType(source, R.id.tv_lamplight, "field 'tvLamplight'", TextView.class);
    target.tvRestingarea = Utils.findRequiredViewAsType(source, R.id.tv_restingarea, "field 'tvRestingarea'", TextView.class);
    target.tvEquipmentrental = Utils.findRequiredViewAsType(source, R.id.tv_equipmentrental, "field 'tvEquipmentrental'", TextView.class);
    target.tvEquipmentmaintenance = Utils.findRequiredViewAsType(source, R.id.tv_equipmentmaintenance, "field 'tvEquipmentmaintenance'", TextView.class);
    target.tvMoreservices = Utils.findRequiredViewAsType(source, R.id.tv_moreservices, "field 'tvMoreservices'", TextView.class);
    target.tvVenuesale = Utils.findRequiredViewAsType(source, R.id.tv_venuesale, "field 'tvVenuesale'", TextView.class);
    target.tvBathfacilities = Utils.findRequiredViewAsType(source, R.id.tv_bathfacilities, "field 'tvBathfacilities'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvPark = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'tvPark'", TextView.class);
    target.tvPhoneshow = Utils.findRequiredViewAsType(source, R.id.tv_phoneshow, "field 'tvPhoneshow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_openmap, "field 'lyOpenmap' and method 'onViewClicked'");
    target.lyOpenmap = Utils.castView(view, R.id.ly_openmap, "field 'lyOpenmap'", LinearLayout.class);
    lyOpenmapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same overload, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_callphone, "field 'lyCallphone' and method 'onViewClicked'");
    target.lyCallphone = Utils.castView(view, R.id.ly_callphone, "field 'lyCallphone'", LinearLayout.class);
    lyCallphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SitebasketballvenuesDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.headerTitleView = null;
    target.bannertops = null;
    target.imgMap = null;
    target.tvAddressshow = null;
    target.imgCallphone = null;
    target.tvBuspass = null;
    target.tvFloorboard = null;
    target.tvLamplight = null;
    target.tvRestingarea = null;
    target.tvEquipmentrental = null;
    target.tvEquipmentmaintenance = null;
    target.tvMoreservices = null;
    target.tvVenuesale = null;
    target.tvBathfacilities = null;
    target.tvInvoice = null;
    target.tvPark = null;
    target.tvPhoneshow = null;
    target.lyOpenmap = null;
    target.lyCallphone = null;

    // The anonymous listeners capture target, so removing them stops these views from holding on
    // to the activity.
    ivHeaderBackView.setOnClickListener(null);
    ivHeaderBackView = null;
    lyOpenmapView.setOnClickListener(null);
    lyOpenmapView = null;
    lyCallphoneView.setOnClickListener(null);
    lyCallphoneView = null;
  }
}
