/*
 * Holds typed references to the views of the fragment_dialog_yifan_buy layout so screen code can
 * reach them without repeated lookups. Both inflate methods build the layout from resources and
 * pass its root to bind. bind finds each required child by id, wraps the two included layouts in
 * their own binding objects, and only then calls the constructor. An instance keeps no state
 * beyond these final references, which are fixed when it is built. If the layout lacks any
 * required id, bind throws a NullPointerException naming the first missing id, and a root that is
 * not a ConstraintLayout fails at the cast.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.check.huaweicheck.widget.HuaweiCheckTipView;
import cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout.PayLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null in practice because bind refuses to build an instance while any required
 * id is missing.
 */
public final class FragmentDialogYifanBuyBinding implements ViewBinding {
  /**
   * The inflated layout root itself, never looked up by id; getRoot returns it so callers can
   * attach or return the whole layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HuaweiCheckTipView huaweiCheckView;

  /**
   * Binding object for the included layout with id i_commit rather than the raw view; reach that
   * layout's children through this object.
   */
  @NonNull
  public final ItemLayoutMachinePayDialogBottomBinding iCommit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOqishangArrow;

  @NonNull
  public final ConstraintLayout layoutWechatPayToMini;

  @NonNull
  public final PayLayout llPay;

  @NonNull
  public final LinearLayout llToWechatGachaPay;

  @NonNull
  public final LinearLayout llToWechatOqishangPay;

  @NonNull
  public final ScrollView scroll;

  /**
   * Binding object for the included layout with id top_layout, built the same way as iCommit.
   */
  @NonNull
  public final ItemPayDialogTopTipLayoutBinding topLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayPlatform;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvPayTypeLabel;

  /**
   * Filled from the view with id tv_play_egg_count, so search the layout under that id and not
   * under the field name.
   */
  @NonNull
  public final TextView tvBriviTixCount;

  /**
   * Filled from the view with id tv_play_egg_count_discount.
   */
  @NonNull
  public final TextView tvBriviTixCountDiscount;

  @NonNull
  public final TextView tvTogoOqishangMiniPay;

  @NonNull
  public final TextView tvTogoWechatMiniPay;

  @NonNull
  public final View vTopLine;

  /**
   * Stores the views exactly as given, with no lookup or checks; only bind guarantees that each
   * argument really comes from this layout.
   */
  public FragmentDialogYifanBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HuaweiCheckTipView huaweiCheckView,
      @NonNull ItemLayoutMachinePayDialogBottomBinding iCommit, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClose, @NonNull ImageView ivOqishangArrow,
      @NonNull ConstraintLayout layoutWechatPayToMini, @NonNull PayLayout llPay,
      @NonNull LinearLayout llToWechatGachaPay, @NonNull LinearLayout llToWechatOqishangPay,
      @NonNull ScrollView scroll, @NonNull ItemPayDialogTopTipLayoutBinding topLayout,
      @NonNull TextView tvCount, @NonNull TextView tvDiscountValue, @NonNull TextView tvPayDesc,
      @NonNull TextView tvPayPlatform, @NonNull TextView tvPayTip,
      @NonNull TextView tvPayTypeLabel, @NonNull TextView tvBriviTixCount,
      @NonNull TextView tvBriviTixCountDiscount, @NonNull TextView tvTogoOqishangMiniPay,
      @NonNull TextView tvTogoWechatMiniPay, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.huaweiCheckView = huaweiCheckView;
    this.iCommit = iCommit;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivOqishangArrow = ivOqishangArrow;
    this.layoutWechatPayToMini = layoutWechatPayToMini;
    this.llPay = llPay;
    this.llToWechatGachaPay = llToWechatGachaPay;
    this.llToWechatOqishangPay = llToWechatOqishangPay;
    this.scroll = scroll;
    this.topLayout = topLayout;
    this.tvCount = tvCount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvPayDesc = tvPayDesc;
    this.tvPayPlatform = tvPayPlatform;
    this.tvPayTip = tvPayTip;
    this.tvPayTypeLabel = tvPayTypeLabel;
    this.tvBriviTixCount = tvBriviTixCount;
    this.tvBriviTixCountDiscount = tvBriviTixCountDiscount;
    this.tvTogoOqishangMiniPay = tvTogoOqishangMiniPay;
    this.tvTogoWechatMiniPay = tvTogoWechatMiniPay;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout parameters and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentDialogYifanBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentDialogYifanBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters suited to parent
    // and still returns the layout root; inflating attached would return parent instead, which
    // bind could not use.
    View root = inflater.inflate(R.layout.fragment_dialog_yifan_buy, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root, not parent, as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one from inflate. Lookups run
   * in field order, and only one id is ever reported: if iv_close and tv_count were both absent,
   * id holds R.id.iv_close when the block is left, tv_count is never searched, and only iv_close
   * is named in the exception.
   */
  @NonNull
  public static FragmentDialogYifanBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.huawei_check_view;
      HuaweiCheckTipView huaweiCheckView =
          ViewBindings.findChildViewById(rootView, id);
      if (huaweiCheckView == null) {
        break missingId;
      }

      id = R.id.i_commit;
      // Looked up as a plain View because it is the root of an included layout; it is then passed
      // to that layout's own bind.
      View iCommit = ViewBindings.findChildViewById(rootView, id);
      if (iCommit == null) {
        break missingId;
      }
      ItemLayoutMachinePayDialogBottomBinding binditCommit = ItemLayoutMachinePayDialogBottomBinding.bind(iCommit);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_oqishang_arrow;
      ImageView ivOqishangArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOqishangArrow == null) {
        break missingId;
      }

      id = R.id.layout_wechat_pay_to_mini;
      ConstraintLayout layoutWechatPayToMini =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatPayToMini == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      PayLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_to_wechat_gacha_pay;
      LinearLayout llToWechatGachaPay = ViewBindings.findChildViewById(rootView, id);
      if (llToWechatGachaPay == null) {
        break missingId;
      }

      id = R.id.ll_to_wechat_oqishang_pay;
      LinearLayout llToWechatOqishangPay =
          ViewBindings.findChildViewById(rootView, id);
      if (llToWechatOqishangPay == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Same pattern as i_commit: found as a plain View, then wrapped in its own binding.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      ItemPayDialogTopTipLayoutBinding bindtopLayout = ItemPayDialogTopTipLayoutBinding.bind(topLayout);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_platform;
      TextView tvPayPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPlatform == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_label;
      TextView tvPayTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeLabel == null) {
        break missingId;
      }

      // The id here is tv_play_egg_count, while the local variable and field are named
      // tvBriviTixCount.
      id = R.id.tv_play_egg_count;
      TextView tvBriviTixCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBriviTixCount == null) {
        break missingId;
      }

      id = R.id.tv_play_egg_count_discount;
      TextView tvBriviTixCountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvBriviTixCountDiscount == null) {
        break missingId;
      }

      id = R.id.tv_togo_oqishang_mini_pay;
      TextView tvTogoOqishangMiniPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTogoOqishangMiniPay == null) {
        break missingId;
      }

      id = R.id.tv_togo_wechat_mini_pay;
      TextView tvTogoWechatMiniPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTogoWechatMiniPay == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentDialogYifanBuyBinding((ConstraintLayout) rootView, huaweiCheckView,
          binditCommit, ivArrow, ivClose, ivOqishangArrow, layoutWechatPayToMini, llPay,
          llToWechatGachaPay, llToWechatOqishangPay, scroll, bindtopLayout, tvCount,
          tvDiscountValue, tvPayDesc, tvPayPlatform, tvPayTip, tvPayTypeLabel, tvBriviTixCount,
          tvBriviTixCountDiscount, tvTogoOqishangMiniPay, tvTogoWechatMiniPay, vTopLine);
    }
    // Reached only through a break, so id is already set; getResourceName turns the integer into
    // its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
