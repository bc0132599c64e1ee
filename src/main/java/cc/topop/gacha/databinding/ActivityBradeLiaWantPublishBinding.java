/*
 * Binds the views of the activity_flea_market_want_publish layout to typed final fields, including
 * a nested ItemCommonTitleBinding built from the title_layout child. inflate inflates the layout
 * and passes its root to bind. bind looks up each required child in a fixed order, wraps the title
 * view, and passes everything to the constructor, or throws NullPointerException naming the absent
 * id. Some fields are aliases: mainRoot is the same object as rootView, and titleLayout and
 * titleBar are the same binding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBradeLiaWantPublishBinding implements ViewBinding {
  /**
   * This is the layout root. bind casts it to ConstraintLayout, so the layout must have one at its
   * top.
   */
  public final ConstraintLayout rootView;

  public final GachaButtonViewV4 buttonCommit;

  public final ConstraintLayout clPublishProductLayout;

  public final EditText etWantProductPrice;

  /**
   * Holds the view with id iv_clear_product, received as the constructor parameter ivClearProduct.
   */
  public final ImageView clearProductIcon;

  public final RoundImageView ivPublishProductCover;

  public final LinearLayout layoutKeyBoard;

  /**
   * Set from the rootLayout parameter, which bind derives by casting rootView itself. It therefore
   * refers to the same view as rootView, not to a separate child.
   */
  public final ConstraintLayout mainRoot;

  /**
   * Nested binding for the title view with id title_layout. titleBar below is assigned the same
   * object, so either name reaches the same views.
   */
  public final ItemCommonTitleBinding titleLayout;
  public final ItemCommonTitleBinding titleBar;

  public final TextView tvExpendPointsTip;

  /**
   * pointsText, publishProductNameText and selectText hold the views with ids tv_points,
   * tv_publish_product_name and tv_select.
   */
  public final TextView pointsText;

  public final TextView publishProductNameText;

  public final TextView selectText;

  public final TextView tvWantExpireTip;

  /**
   * Holds tv_want_product_expire_day. tvWantProductExpireDayTip below is a different view.
   */
  public final TextView wantProductExpireDayText;

  public final TextView tvWantProductExpireDayTip;

  public final TextView tvWantProductPriceTip;

  public final TextView tvWantProductTip;

  public final TextView tvWantProductTipDesc;

  /**
   * vLine1 to vLine4 are typed as plain View, so bind accepts any view class at ids v_line_1 to
   * v_line_4.
   */
  public final View vLine1;

  public final View vLine2;

  public final View vLine3;

  public final View vLine4;

  /**
   * Parameter order must match the positional call in bind. Many neighbouring parameters share a
   * type, such as TextView or View, so a swapped argument still compiles but binds the wrong view.
   */
  public ActivityBradeLiaWantPublishBinding(ConstraintLayout rootView,
      GachaButtonViewV4 buttonCommit, ConstraintLayout clPublishProductLayout,
      EditText etWantProductPrice, ImageView ivClearProduct,
      RoundImageView ivPublishProductCover, LinearLayout layoutKeyBoard,
      ConstraintLayout rootLayout, ItemCommonTitleBinding titleLayout,
      TextView tvExpendPointsTip, TextView tvPoints, TextView tvPublishProductName,
      TextView tvSelect, TextView tvWantExpireTip, TextView tvWantProductExpireDay,
      TextView tvWantProductExpireDayTip, TextView tvWantProductPriceTip,
      TextView tvWantProductTip, TextView tvWantProductTipDesc, View vLine1, View vLine2,
      View vLine3, View vLine4) {
    this.rootView = rootView;
    this.buttonCommit = buttonCommit;
    this.clPublishProductLayout = clPublishProductLayout;
    this.etWantProductPrice = etWantProductPrice;
    this.clearProductIcon = ivClearProduct;
    this.ivPublishProductCover = ivPublishProductCover;
    this.layoutKeyBoard = layoutKeyBoard;
    this.mainRoot = rootLayout;
    this.titleLayout = titleLayout;
    this.titleBar = titleLayout;
    this.tvExpendPointsTip = tvExpendPointsTip;
    this.pointsText = tvPoints;
    this.publishProductNameText = tvPublishProductName;
    this.selectText = tvSelect;
    this.tvWantExpireTip = tvWantExpireTip;
    this.wantProductExpireDayText = tvWantProductExpireDay;
    this.tvWantProductExpireDayTip = tvWantProductExpireDayTip;
    this.tvWantProductPriceTip = tvWantProductPriceTip;
    this.tvWantProductTip = tvWantProductTip;
    this.tvWantProductTipDesc = tvWantProductTipDesc;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ActivityBradeLiaWantPublishBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityBradeLiaWantPublishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // expects. When attachToParent is true the root is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_flea_market_want_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBradeLiaWantPublishBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of this block,
    // bypassing the return, and the throw after the block reports that stored id.
    missingId: {
      id = R.id.button_commit;
      GachaButtonViewV4 buttonCommit = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommit == null) {
        break missingId;
      }

      id = R.id.cl_publish_product_layout;
      ConstraintLayout clPublishProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPublishProductLayout == null) {
        break missingId;
      }

      id = R.id.et_want_product_price;
      EditText etWantProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (etWantProductPrice == null) {
        break missingId;
      }

      id = R.id.iv_clear_product;
      ImageView ivClearProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivClearProduct == null) {
        break missingId;
      }

      id = R.id.iv_publish_product_cover;
      RoundImageView ivPublishProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishProductCover == null) {
        break missingId;
      }

      id = R.id.layout_key_board;
      LinearLayout layoutKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyBoard == null) {
        break missingId;
      }

      // This is not a lookup: the root itself becomes mainRoot, so it cannot be missing and leaves
      // id unchanged. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_layout;
      // Found as a plain View and wrapped in its own binding class only after the null check
      // passes.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This wrapping call runs before the remaining lookups, so anything it throws surfaces ahead
      // of a missing later view.
      ItemCommonTitleBinding titleLayoutBinding = ItemCommonTitleBinding.bind(titleLayout);

      id = R.id.tv_expend_points_tip;
      TextView tvExpendPointsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendPointsTip == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_publish_product_name;
      TextView tvPublishProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishProductName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_want_expire_tip;
      TextView tvWantExpireTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWantExpireTip == null) {
        break missingId;
      }

      id = R.id.tv_want_product_expire_day;
      TextView tvWantProductExpireDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWantProductExpireDay == null) {
        break missingId;
      }

      id = R.id.tv_want_product_expire_day_tip;
      TextView tvWantProductExpireDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWantProductExpireDayTip == null) {
        break missingId;
      }

      id = R.id.tv_want_product_price_tip;
      TextView tvWantProductPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWantProductPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_want_product_tip;
      TextView tvWantProductTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWantProductTip == null) {
        break missingId;
      }

      id = R.id.tv_want_product_tip_desc;
      TextView tvWantProductTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWantProductTipDesc == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // The same rootView goes in twice: once as rootView and once, through rootLayout, as
      // mainRoot.
      return new ActivityBradeLiaWantPublishBinding((ConstraintLayout) rootView, buttonCommit,
          clPublishProductLayout, etWantProductPrice, ivClearProduct, ivPublishProductCover,
          layoutKeyBoard, rootLayout, titleLayoutBinding, tvExpendPointsTip, tvPoints,
          tvPublishProductName, tvSelect, tvWantExpireTip, tvWantProductExpireDay,
          tvWantProductExpireDayTip, tvWantProductPriceTip, tvWantProductTip,
          tvWantProductTipDesc, vLine1, vLine2, vLine3, vLine4);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
