/*
 * Binds the activity_point_exchange_deatil layout to typed fields. inflate builds the view tree
 * from the layout resource. bind then looks up each required child by id under the root, wraps
 * each included sub-layout in its own binding class, and passes everything to the constructor.
 * Lookups run in a fixed order, and the first id that cannot be found ends binding with a
 * NullPointerException naming that resource. An instance only holds references to views and keeps
 * no other state.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.PawPostageDescView;
import cc.topop.gacha.ui.widget.ExPointMoneyView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of the activity_point_exchange_deatil layout. Every field is
 * set once in the constructor and none may be null. incluBottom, llExchangeTask, title and
 * unlockCondition are nested bindings for included layouts, not views.
 */
public final class ActivityPointExchangeDeatilBinding implements ViewBinding {
  /**
   * The inflated root itself. bind requires it to be a ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id cl_desc, which the constructor receives as clDesc.
   */
  @NonNull
  public final ConstraintLayout llDescription;

  @NonNull
  public final ConstraintLayout clProductCover;

  @NonNull
  public final ConstraintLayout conContentOne;

  @NonNull
  public final ConstraintLayout conContentTwo;

  /**
   * The view with id ex_money, which the constructor receives as exMoney.
   */
  @NonNull
  public final ExPointMoneyView pointMoneyView;

  @NonNull
  public final FrameLayout flTopLayoutCover;

  /**
   * Binding for the sub-layout included under id inclu_bottom, built by
   * ExDetailNewBottomLayoutBinding.bind.
   */
  @NonNull
  public final ExDetailNewBottomLayoutBinding bottomBar;

  /**
   * Holds the same ImageView as timeLimitTag, because both come from id iv_limit_label. A change
   * made through either field shows on that one view.
   */
  @NonNull
  public final ImageView ivLimitLabel;

  /**
   * Alias of ivLimitLabel: the constructor stores the same view in both fields.
   */
  @NonNull
  public final ImageView timeLimitTag;

  /**
   * The view with id iv_new_label, which the constructor receives as ivNewLabel.
   */
  @NonNull
  public final ImageView newTag;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Nested binding for the view found under id ll_exchange_task.
   */
  @NonNull
  public final ItemActivityExchangeTaskBinding llExchangeTask;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PawPostageDescView postageViewDesc;

  /**
   * The GachaSwipeRefreshLayout with id swipe_refresh_layout.
   */
  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding of the sub-layout under id title. titleContent refers to this same instance.
   */
  @NonNull
  public final ExRechargeTitleLayoutBinding title;

  /**
   * Same object as title, since both are assigned from the one title parameter.
   */
  @NonNull
  public final ExRechargeTitleLayoutBinding titleContent;

  @NonNull
  public final TextView tvDescOneLine;

  @NonNull
  public final TextView tvDescSecondLine;

  @NonNull
  public final TextView tvExDetailMsg;

  @NonNull
  public final TextView tvExDetailMsgContent;

  /**
   * Filled from the TextView with id tv_ex_title.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Holds the TextView with id tv_start_time_desc, which the constructor receives as
   * tvStartTimeDesc.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvUnlockTip;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPurchaseLimit;

  /**
   * Nested binding for the sub-layout under id unlock_condition.
   */
  @NonNull
  public final ItemExchangeUnlockConditionBinding unlockCondition;

  /**
   * Takes the views in the order bind finds them and only stores them. Several parameters land in
   * fields with other names. Two parameters, ivLimitLabel and title, are each stored in two
   * fields, so each of those field pairs shares one object.
   */
  public ActivityPointExchangeDeatilBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDesc, @NonNull ConstraintLayout clProductCover,
      @NonNull ConstraintLayout conContentOne, @NonNull ConstraintLayout conContentTwo,
      @NonNull ExPointMoneyView exMoney, @NonNull FrameLayout flTopLayoutCover,
      @NonNull ExDetailNewBottomLayoutBinding incluBottom, @NonNull ImageView ivLimitLabel,
      @NonNull ImageView ivNewLabel, @NonNull ImageView ivTitle,
      @NonNull ItemActivityExchangeTaskBinding llExchangeTask, @NonNull LinearLayout llTitle,
      @NonNull PawPostageDescView postageViewDesc, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ExRechargeTitleLayoutBinding title, @NonNull TextView tvDescOneLine,
      @NonNull TextView tvDescSecondLine, @NonNull TextView tvExDetailMsg,
      @NonNull TextView tvExDetailMsgContent, @NonNull TextView tvExTitle,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvStartTimeDesc,
      @NonNull TextView tvUnlockTip, @NonNull TextView tvQuantity, @NonNull TextView tvOpenTime,
      @NonNull TextView tvPurchaseLimit,
      @NonNull ItemExchangeUnlockConditionBinding unlockCondition) {
    this.rootView = rootView;
    this.llDescription = clDesc;
    this.clProductCover = clProductCover;
    this.conContentOne = conContentOne;
    this.conContentTwo = conContentTwo;
    this.pointMoneyView = exMoney;
    this.flTopLayoutCover = flTopLayoutCover;
    this.bottomBar = incluBottom;
    this.ivLimitLabel = ivLimitLabel;
    this.timeLimitTag = ivLimitLabel;
    this.newTag = ivNewLabel;
    this.ivTitle = ivTitle;
    this.llExchangeTask = llExchangeTask;
    this.llTitle = llTitle;
    this.postageViewDesc = postageViewDesc;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.titleContent = title;
    this.tvDescOneLine = tvDescOneLine;
    this.tvDescSecondLine = tvDescSecondLine;
    this.tvExDetailMsg = tvExDetailMsg;
    this.tvExDetailMsgContent = tvExDetailMsgContent;
    this.tvTitle = tvExTitle;
    this.tvOriginPrice = tvOriginPrice;
    this.tvDescription = tvStartTimeDesc;
    this.tvUnlockTip = tvUnlockTip;
    this.tvQuantity = tvQuantity;
    this.tvOpenTime = tvOpenTime;
    this.tvPurchaseLimit = tvPurchaseLimit;
    this.unlockCondition = unlockCondition;
  }

  /**
   * Returns the root passed to the constructor, which is the outermost view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPointExchangeDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityPointExchangeDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. A given parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_point_exchange_deatil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so a layout lacking any required id fails here
    // instead of later.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id. A call that returns gives a binding whose fields
   * are all non-null; any gap throws instead.
   */
  @NonNull
  public static ActivityPointExchangeDeatilBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Code after this block runs only when a break fired. For example, if only tv_quantity is
    // absent, every earlier lookup passes, id holds R.id.tv_quantity at the break, and the
    // exception names that resource.
    missingId: {
      id = R.id.cl_desc;
      ConstraintLayout clDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.cl_product_cover;
      ConstraintLayout clProductCover = ViewBindings.findChildViewById(rootView, id);
      if (clProductCover == null) {
        break missingId;
      }

      id = R.id.con_content_one;
      ConstraintLayout conContentOne = ViewBindings.findChildViewById(rootView, id);
      if (conContentOne == null) {
        break missingId;
      }

      id = R.id.con_content_two;
      ConstraintLayout conContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (conContentTwo == null) {
        break missingId;
      }

      id = R.id.ex_money;
      ExPointMoneyView exMoney = ViewBindings.findChildViewById(rootView, id);
      if (exMoney == null) {
        break missingId;
      }

      id = R.id.fl_top_layout_cover;
      FrameLayout flTopLayoutCover = ViewBindings.findChildViewById(rootView, id);
      if (flTopLayoutCover == null) {
        break missingId;
      }

      id = R.id.inclu_bottom;
      View incluBottom = ViewBindings.findChildViewById(rootView, id);
      if (incluBottom == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and wrapped at once, so the nested bind runs
      // before the remaining lookups. Any exception it raises propagates before later ids are
      // checked.
      ExDetailNewBottomLayoutBinding binding_incluBottom = ExDetailNewBottomLayoutBinding.bind(incluBottom);

      id = R.id.iv_limit_label;
      ImageView ivLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitLabel == null) {
        break missingId;
      }

      id = R.id.iv_new_label;
      ImageView ivNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivNewLabel == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_exchange_task;
      View llExchangeTask = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeTask == null) {
        break missingId;
      }
      ItemActivityExchangeTaskBinding binding_llExchangeTask = ItemActivityExchangeTaskBinding.bind(llExchangeTask);

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.postage_view_desc;
      PawPostageDescView postageViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (postageViewDesc == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ExRechargeTitleLayoutBinding binding_title = ExRechargeTitleLayoutBinding.bind(title);

      id = R.id.tv_desc_one_line;
      TextView tvDescOneLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOneLine == null) {
        break missingId;
      }

      id = R.id.tv_desc_second_line;
      TextView tvDescSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSecondLine == null) {
        break missingId;
      }

      id = R.id.tv_ex_detail_msg;
      TextView tvExDetailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExDetailMsg == null) {
        break missingId;
      }

      id = R.id.tv_ex_detail_msg_content;
      TextView tvExDetailMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExDetailMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_ex_title;
      TextView tvExTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExTitle == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_time_desc;
      TextView tvStartTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_unlock_tip;
      TextView tvUnlockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTip == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_purchase_limit;
      TextView tvPurchaseLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseLimit == null) {
        break missingId;
      }

      id = R.id.unlock_condition;
      View unlockCondition = ViewBindings.findChildViewById(rootView, id);
      if (unlockCondition == null) {
        break missingId;
      }
      ItemExchangeUnlockConditionBinding binding_unlockCondition = ItemExchangeUnlockConditionBinding.bind(unlockCondition);

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even after every lookup has passed.
      return new ActivityPointExchangeDeatilBinding((ConstraintLayout) rootView, clDesc,
          clProductCover, conContentOne, conContentTwo, exMoney, flTopLayoutCover,
          binding_incluBottom, ivLimitLabel, ivNewLabel, ivTitle, binding_llExchangeTask, llTitle,
          postageViewDesc, swipeRefreshLayout, binding_title, tvDescOneLine, tvDescSecondLine,
          tvExDetailMsg, tvExDetailMsgContent, tvExTitle, tvOriginPrice, tvStartTimeDesc,
          tvUnlockTip, tvQuantity, tvOpenTime, tvPurchaseLimit, binding_unlockCondition);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive a NullPointerException, not a null binding, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
