/*
 * Binds the digital-detail base layout, giving typed access to its images, text views, guide
 * views, linear layouts and stubs under one ConstraintLayout root. Both inflate overloads return
 * bind's result. bind casts the root first, then looks up every required id in a fixed order. It
 * wraps the collect-user-info view with ItemDigitalDetailCollectUserInfoBinding and passes
 * everything to the constructor by position. The first id that cannot be found stops the lookups
 * and is reported by name in a NullPointerException.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDigitalDetailBaseBinding implements ViewBinding {
  public final ImageView backImage;

  public final ImageView bottomBgImage;

  public final View bgMiddleView;

  public final ImageView coverBgImage;

  public final View coverGuideBottomView;

  public final View coverGuideLeftView;

  public final View coverGuideRightView;

  public final View coverGuideTopView;

  /**
   * Unlike most neighbours, this field keeps the view's id-derived name, while the constructor
   * takes it as coverImage.
   */
  public final RoundImageView ivDigitalDetailCover;

  /**
   * codingStub and countStub hold ViewStub placeholders; the views they stand for enter the tree
   * only after a caller inflates the stub.
   */
  public final ViewStub codingStub;

  /**
   * Built from the view under R.id.view_stub_collect_user_info via
   * ItemDigitalDetailCollectUserInfoBinding.bind, not kept as a ViewStub like codingStub and
   * countStub.
   */
  public final ItemDigitalDetailCollectUserInfoBinding collectUserInfoBinding;

  public final ViewStub countStub;

  public final ImageView lightImage;

  public final TextView nameText;

  public final LinearLayout photosLayout;

  public final View productBottomMiddleView;

  /**
   * Same object as root: bind passes the cast root view for both parameters.
   */
  public final ConstraintLayout rootLayout;

  public final TextView sellAllText;

  public final ImageView showImage;

  /**
   * Stored under the id-derived name while the constructor calls it toastText.
   */
  public final TextView tvDigitalToast;

  public final TextView userDescTipText;

  public final LinearLayout titleInfoLayout;

  public final ConstraintLayout root;

  /**
   * Parameter order differs from field declaration order, and many neighbours share a type
   * (ImageView, TextView, View), so a swapped pair compiles without complaint; keep this list
   * matched to the single call in bind.
   */
  public ActivityDigitalDetailBaseBinding(ConstraintLayout root, ConstraintLayout rootLayout,
      ImageView backImage, ImageView bottomBgImage, RoundImageView coverImage,
      ImageView coverBgImage, ImageView lightImage, ImageView showImage,
      LinearLayout titleInfoLayout, LinearLayout photosLayout, TextView nameText,
      TextView toastText, TextView sellAllText, TextView userDescTipText, View bgMiddleView,
      View coverGuideBottomView, View coverGuideLeftView, View coverGuideRightView,
      View coverGuideTopView, View productBottomMiddleView, ViewStub codingStub,
      ItemDigitalDetailCollectUserInfoBinding collectUserInfoBinding, ViewStub countStub) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.bottomBgImage = bottomBgImage;
    this.ivDigitalDetailCover = coverImage;
    this.coverBgImage = coverBgImage;
    this.lightImage = lightImage;
    this.showImage = showImage;
    this.titleInfoLayout = titleInfoLayout;
    this.photosLayout = photosLayout;
    this.nameText = nameText;
    this.tvDigitalToast = toastText;
    this.sellAllText = sellAllText;
    this.userDescTipText = userDescTipText;
    this.bgMiddleView = bgMiddleView;
    this.coverGuideBottomView = coverGuideBottomView;
    this.coverGuideLeftView = coverGuideLeftView;
    this.coverGuideRightView = coverGuideRightView;
    this.coverGuideTopView = coverGuideTopView;
    this.productBottomMiddleView = productBottomMiddleView;
    this.codingStub = codingStub;
    this.collectUserInfoBinding = collectUserInfoBinding;
    this.countStub = countStub;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityDigitalDetailBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDigitalDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned and handed to bind; when
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_digital_detail_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDigitalDetailBaseBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child view exists; this same object later fills both root
      // and rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // From here each id is stored before its lookup, so a break leaves id naming the view that
      // was not found.
      id = R.id.iv_digital_detail_back;
      ImageView ivDigitalDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_digital_detail_bottom_bg;
      ImageView ivDigitalDetailBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalDetailBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_digital_detail_cover;
      RoundImageView ivDigitalDetailCover =
          ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalDetailCover == null) {
        break missingId;
      }

      id = R.id.iv_digital_detail_cover_bg;
      ImageView ivDigitalDetailCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalDetailCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_digital_light;
      ImageView ivDigitalLight = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalLight == null) {
        break missingId;
      }

      id = R.id.iv_digital_show;
      ImageView ivDigitalShow = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalShow == null) {
        break missingId;
      }

      id = R.id.ll_digital_title_info;
      LinearLayout llDigitalTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDigitalTitleInfo == null) {
        break missingId;
      }

      id = R.id.ll_photos;
      LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.tv_digital_detail_name;
      TextView tvDigitalDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalDetailName == null) {
        break missingId;
      }

      id = R.id.tv_digital_toast;
      TextView tvDigitalToast = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalToast == null) {
        break missingId;
      }

      id = R.id.tv_sell_all_text;
      TextView tvSellAllText = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAllText == null) {
        break missingId;
      }

      id = R.id.tv_user_desc_info_tip;
      TextView tvUserDescInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescInfoTip == null) {
        break missingId;
      }

      id = R.id.v_digital_detail_bg_middle;
      View vDigitalDetailBgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vDigitalDetailBgMiddle == null) {
        break missingId;
      }

      // The four cover guide views are looked up in the order bottom, left, right, top and passed
      // to the constructor in that same order.
      id = R.id.v_digital_detail_cover_guide_bottom;
      View vDigitalDetailCoverGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDigitalDetailCoverGuideBottom == null) {
        break missingId;
      }

      id = R.id.v_digital_detail_cover_guide_left;
      View vDigitalDetailCoverGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (vDigitalDetailCoverGuideLeft == null) {
        break missingId;
      }

      id = R.id.v_digital_detail_cover_guide_right;
      View vDigitalDetailCoverGuideRight = ViewBindings.findChildViewById(rootView, id);
      if (vDigitalDetailCoverGuideRight == null) {
        break missingId;
      }

      id = R.id.v_digital_detail_cover_guide_top;
      View vDigitalDetailCoverGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (vDigitalDetailCoverGuideTop == null) {
        break missingId;
      }

      id = R.id.v_digital_detail_product_bottom_middle;
      View vDigitalDetailProductBottomMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vDigitalDetailProductBottomMiddle == null) {
        break missingId;
      }

      id = R.id.view_stub_coding;
      ViewStub viewStubCoding = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCoding == null) {
        break missingId;
      }

      id = R.id.view_stub_collect_user_info;
      // Looked up as a plain View and handed to the nested binding's bind; this happens before
      // view_stub_count is checked, so the nested binding is discarded if that last lookup fails.
      View viewStubCollectUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCollectUserInfo == null) {
        break missingId;
      }
      ItemDigitalDetailCollectUserInfoBinding binding_viewStubCollectUserInfo = ItemDigitalDetailCollectUserInfoBinding.bind(viewStubCollectUserInfo);

      id = R.id.view_stub_count;
      ViewStub viewStubCount = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCount == null) {
        break missingId;
      }

      // rootLayout fills both the root and rootLayout parameters, so getRoot and the rootLayout
      // field return the same view.
      return new ActivityDigitalDetailBaseBinding(rootLayout, rootLayout, ivDigitalDetailBack,
          ivDigitalDetailBottomBg, ivDigitalDetailCover, ivDigitalDetailCoverBg, ivDigitalLight,
          ivDigitalShow, llDigitalTitleInfo, llPhotos, tvDigitalDetailName, tvDigitalToast,
          tvSellAllText, tvUserDescInfoTip, vDigitalDetailBgMiddle, vDigitalDetailCoverGuideBottom,
          vDigitalDetailCoverGuideLeft, vDigitalDetailCoverGuideRight, vDigitalDetailCoverGuideTop,
          vDigitalDetailProductBottomMiddle, viewStubCoding, binding_viewStubCollectUserInfo,
          viewStubCount);
    }
    // Example: if R.id.tv_digital_toast is missing, lookups stop there and id still equals
    // R.id.tv_digital_toast. The message ends with a name of the form package:id/tv_digital_toast,
    // and later ids such as the stubs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
