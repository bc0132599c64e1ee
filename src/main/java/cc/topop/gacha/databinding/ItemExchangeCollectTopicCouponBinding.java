/*
 * Binds the views of item_exchange_collect_topic_coupon under a ConstraintLayout root that is
 * exposed as both rootView and conRoot. inflate builds the tree unattached, optionally adds it to
 * a parent, and calls bind. bind casts the root and then checks eleven children in a fixed order.
 * It either returns a binding with every field non-null or throws naming the first id it could not
 * find.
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

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.ExPointMoneyView;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeCollectTopicCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the single root.
   */
  @NonNull
  public final ConstraintLayout conRoot;

  /**
   * Filled from the id ex_money.
   */
  @NonNull
  public final ExPointMoneyView exMoney;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final ImageView ivCouponBg;

  /**
   * A plain View found by the id right_guide. Only its existence is checked, not its type.
   */
  @NonNull
  public final View rightGuide;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponType;

  /**
   * Filled from the id tv_mask. It is a TextView like the other tv_ fields, so the lookup's
   * generic type makes it that type.
   */
  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvMaxContent;

  @NonNull
  public final TextView tvName;

  public ItemExchangeCollectTopicCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRoot, @NonNull ExPointMoneyView exMoney,
      @NonNull RoundImageView ivBg, @NonNull ImageView ivCouponBg, @NonNull View rightGuide,
      @NonNull TextView tvContent, @NonNull TextView tvContentLabel,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponType, @NonNull TextView tvMask,
      @NonNull TextView tvMaxContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.conRoot = conRoot;
    this.exMoney = exMoney;
    this.ivBg = ivBg;
    this.ivCouponBg = ivCouponBg;
    this.rightGuide = rightGuide;
    this.tvContent = tvContent;
    this.tvContentLabel = tvContentLabel;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponType = tvCouponType;
    this.tvMask = tvMask;
    this.tvMaxContent = tvMaxContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCollectTopicCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCollectTopicCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here, and attachment follows the flag below.
    View root = inflater.inflate(R.layout.item_exchange_collect_topic_coupon, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCollectTopicCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Casting before the lookups means a root of the wrong type throws ClassCastException rather
      // than the missing-view exception.
      ConstraintLayout conRoot = (ConstraintLayout) rootView;

      // The check order runs from ex_money to tv_name. If, say, both tv_mask and tv_name are
      // missing, only tv_mask is reported.
      id = R.id.ex_money;
      ExPointMoneyView exMoney = ViewBindings.findChildViewById(rootView, id);
      if (exMoney == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg;
      ImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.right_guide;
      View rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_label;
      TextView tvContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_max_content;
      TextView tvMaxContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is passed as both rootView and
      // conRoot.
      return new ItemExchangeCollectTopicCouponBinding((ConstraintLayout) rootView, conRoot,
          exMoney, ivBg, ivCouponBg, rightGuide, tvContent, tvContentLabel, tvCouponDesc,
          tvCouponType, tvMask, tvMaxContent, tvName);
    }
    // id still holds the failing lookup's id, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
