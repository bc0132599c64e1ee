/*
 * Binds a title-bar layout whose root is a ConstraintLayout holding two guidelines, a
 * RechargeLayout, two image buttons and a title text. bind treats the root itself as container and
 * looks up the other five children in order. Several public fields share one view: backButton is
 * the same view as ivBack, and ivCabinet and cabinetButton are the same view as ivIxriNo. A change
 * made through any one of these aliases shows in the others. The class inflates
 * layout_flea_market_deafult_title.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.bralelia.view.RechargeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBradeLiaDeafultTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root cast to ConstraintLayout, so container and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideRechargeBottom;

  @NonNull
  public final Guideline guideRechargeTop;

  @NonNull
  public final RechargeLayout includeRecharge;

  @NonNull
  public final ImageView ivBack;

  /**
   * Assigned from the same ivBack parameter, so it is a second name for one view.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivIxriNo;

  /**
   * This field and cabinetButton both hold the ivIxriNo view, which was looked up by
   * iv_egg_cabinet. One view is reachable under three names.
   */
  @NonNull
  public final ImageView ivCabinet;

  @NonNull
  public final ImageView cabinetButton;

  @NonNull
  public final TextView tvCameraTitle;

  /**
   * Takes eight arguments for eleven fields. Each alias field is filled from an argument that also
   * fills another field, which is why the constructor needs only one back view and one cabinet
   * view.
   */
  public LayoutBradeLiaDeafultTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideRechargeBottom,
      @NonNull Guideline guideRechargeTop, @NonNull RechargeLayout includeRecharge,
      @NonNull ImageView ivBack, @NonNull ImageView ivIxriNo, @NonNull TextView tvCameraTitle) {
    this.rootView = rootView;
    this.container = container;
    this.guideRechargeBottom = guideRechargeBottom;
    this.guideRechargeTop = guideRechargeTop;
    this.includeRecharge = includeRecharge;
    this.ivBack = ivBack;
    this.backButton = ivBack;
    this.ivIxriNo = ivIxriNo;
    this.ivCabinet = ivIxriNo;
    this.cabinetButton = ivIxriNo;
    this.tvCameraTitle = tvCameraTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBradeLiaDeafultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBradeLiaDeafultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the title root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_flea_market_deafult_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBradeLiaDeafultTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guide_recharge_bottom;
      Guideline guideRechargeBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideRechargeBottom == null) {
        break missingId;
      }

      id = R.id.guide_recharge_top;
      Guideline guideRechargeTop = ViewBindings.findChildViewById(rootView, id);
      if (guideRechargeTop == null) {
        break missingId;
      }

      // The id is inclu_recharge, and its view is stored in the field includeRecharge.
      id = R.id.inclu_recharge;
      RechargeLayout includeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (includeRecharge == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_egg_cabinet;
      ImageView ivIxriNo = ViewBindings.findChildViewById(rootView, id);
      if (ivIxriNo == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      // ivBack and ivIxriNo are each passed once. The constructor fans them out into their alias
      // fields.
      return new LayoutBradeLiaDeafultTitleBinding((ConstraintLayout) rootView, container,
          guideRechargeBottom, guideRechargeTop, includeRecharge, ivBack, ivIxriNo,
          tvCameraTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
