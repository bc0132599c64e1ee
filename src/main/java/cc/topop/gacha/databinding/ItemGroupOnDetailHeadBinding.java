/*
 * Binds the head section of a detail layout that is inflated directly into a caller-supplied
 * parent, which then serves as the binding's root. bind looks up 29 child views by id, typed as
 * ConstraintLayouts, a RoundImageView, ImageViews, a LinearLayout, TextViews and plain Views, and
 * stores each in a public final field. The lookups run one after another in alphabetical order of
 * their id names and stop at the first id not found, which is then reported by its full resource
 * name. No binding is ever built with a null field.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupOnDetailHeadBinding implements ViewBinding {
  /**
   * Declared as a plain View because it is the parent given to inflate, or whatever view is passed
   * to bind, rather than a view of a fixed type.
   */
  public final View rootView;

  public final ConstraintLayout clGroupOnPeoples;

  public final ConstraintLayout clInfo;

  public final ConstraintLayout clRule;

  public final RoundImageView ivCover;

  public final ImageView ivGroupRuleStepLink1;

  public final ImageView ivGroupRuleStepLink2;

  public final ImageView ivGroupRuleStepOne;

  public final ImageView ivGroupRuleStepSecond;

  public final ImageView ivGroupRuleStepThird;

  public final ImageView ivRuleArrow;

  public final LinearLayout llGroupOnPeoples;

  /**
   * Time values use number/unit TextView pairs for day, hour, minute and second, each pair found
   * as two separate ids, so a layout missing only a unit view still fails bind.
   */
  public final TextView tvDayNumber;

  public final TextView tvDayUnit;

  public final TextView tvGroupOnRecord;

  public final TextView tvGroupPeoplesMemberCount;

  public final TextView tvHourNumber;

  public final TextView tvHourUnit;

  public final TextView tvMinuteNumber;

  public final TextView tvMinuteUnit;

  public final TextView tvProductName;

  public final TextView tvProductPrice;

  public final TextView tvRuleTip;

  public final TextView tvRuleTipGo;

  public final TextView tvSecondNumber;

  public final TextView tvSecondUnit;

  public final TextView tvTimeDescTip;

  public final View vBottomBg;

  public final View vBottomRuleLine;

  public final View vRecordLine;

  /**
   * Parameters follow the same order as the lookups in bind, which is also the alphabetical order
   * of the ids; swapping two same-typed arguments such as tvDayNumber and tvDayUnit would still
   * compile but would swap the views.
   */
  public ItemGroupOnDetailHeadBinding(View rootView,
      ConstraintLayout clGroupOnPeoples, ConstraintLayout clInfo,
      ConstraintLayout clRule, RoundImageView ivCover,
      ImageView ivGroupRuleStepLink1, ImageView ivGroupRuleStepLink2,
      ImageView ivGroupRuleStepOne, ImageView ivGroupRuleStepSecond,
      ImageView ivGroupRuleStepThird, ImageView ivRuleArrow,
      LinearLayout llGroupOnPeoples, TextView tvDayNumber,
      TextView tvDayUnit, TextView tvGroupOnRecord,
      TextView tvGroupPeoplesMemberCount, TextView tvHourNumber,
      TextView tvHourUnit, TextView tvMinuteNumber,
      TextView tvMinuteUnit, TextView tvProductName,
      TextView tvProductPrice, TextView tvRuleTip,
      TextView tvRuleTipGo, TextView tvSecondNumber,
      TextView tvSecondUnit, TextView tvTimeDescTip, View vBottomBg,
      View vBottomRuleLine, View vRecordLine) {
    this.rootView = rootView;
    this.clGroupOnPeoples = clGroupOnPeoples;
    this.clInfo = clInfo;
    this.clRule = clRule;
    this.ivCover = ivCover;
    this.ivGroupRuleStepLink1 = ivGroupRuleStepLink1;
    this.ivGroupRuleStepLink2 = ivGroupRuleStepLink2;
    this.ivGroupRuleStepOne = ivGroupRuleStepOne;
    this.ivGroupRuleStepSecond = ivGroupRuleStepSecond;
    this.ivGroupRuleStepThird = ivGroupRuleStepThird;
    this.ivRuleArrow = ivRuleArrow;
    this.llGroupOnPeoples = llGroupOnPeoples;
    this.tvDayNumber = tvDayNumber;
    this.tvDayUnit = tvDayUnit;
    this.tvGroupOnRecord = tvGroupOnRecord;
    this.tvGroupPeoplesMemberCount = tvGroupPeoplesMemberCount;
    this.tvHourNumber = tvHourNumber;
    this.tvHourUnit = tvHourUnit;
    this.tvMinuteNumber = tvMinuteNumber;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRuleTip = tvRuleTip;
    this.tvRuleTipGo = tvRuleTipGo;
    this.tvSecondNumber = tvSecondNumber;
    this.tvSecondUnit = tvSecondUnit;
    this.tvTimeDescTip = tvTimeDescTip;
    this.vBottomBg = vBottomBg;
    this.vBottomRuleLine = vBottomRuleLine;
    this.vRecordLine = vRecordLine;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the three-argument inflate of the standalone layouts, this one requires a parent,
   * because the layout's content is added straight into it and the binding is built on parent.
   */
  public static ItemGroupOnDetailHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to the non-null parent; bind then runs on
    // parent, which is why getRoot returns the parent and not an inflated view.
    inflater.inflate(R.layout.item_group_on_detail_head, parent);
    return bind(parent);
  }

  /**
   * bind performs no inflation and no null check of its own; it only looks up the 29 ids under
   * rootView and builds the binding.
   */
  public static ItemGroupOnDetailHeadBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Leaving this block by break skips the constructor call and lands on the error lines after
    // it, with id still holding the view id that failed.
    missingId: {
      id = R.id.cl_group_on_peoples;
      // Each assignment narrows the generic lookup result to the field's type, so a view found
      // under this id that is not a ConstraintLayout throws ClassCastException here rather than
      // reaching the missing-view error.
      ConstraintLayout clGroupOnPeoples = ViewBindings.findChildViewById(rootView, id);
      if (clGroupOnPeoples == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_rule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // This view must be a RoundImageView; a plain ImageView under iv_cover would fail the
      // implicit cast on this line.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_group_rule_step_link_1;
      ImageView ivGroupRuleStepLink1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupRuleStepLink1 == null) {
        break missingId;
      }

      id = R.id.iv_group_rule_step_link_2;
      ImageView ivGroupRuleStepLink2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupRuleStepLink2 == null) {
        break missingId;
      }

      id = R.id.iv_group_rule_step_one;
      ImageView ivGroupRuleStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupRuleStepOne == null) {
        break missingId;
      }

      id = R.id.iv_group_rule_step_second;
      ImageView ivGroupRuleStepSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupRuleStepSecond == null) {
        break missingId;
      }

      id = R.id.iv_group_rule_step_third;
      ImageView ivGroupRuleStepThird = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupRuleStepThird == null) {
        break missingId;
      }

      id = R.id.iv_rule_arrow;
      ImageView ivRuleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleArrow == null) {
        break missingId;
      }

      id = R.id.ll_group_on_peoples;
      // ll_group_on_peoples sorts after every iv_ id and before every tv_ id, so it is checked
      // eleventh.
      LinearLayout llGroupOnPeoples = ViewBindings.findChildViewById(rootView, id);
      if (llGroupOnPeoples == null) {
        break missingId;
      }

      id = R.id.tv_day_number;
      TextView tvDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumber == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      // Trace: if tv_group_on_record is missing but all earlier views exist, thirteen lookups
      // succeed, this fourteenth one breaks out, and the message names tv_group_on_record;
      // tv_group_peoples_member_count and everything after it are not searched.
      id = R.id.tv_group_on_record;
      TextView tvGroupOnRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnRecord == null) {
        break missingId;
      }

      id = R.id.tv_group_peoples_member_count;
      TextView tvGroupPeoplesMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPeoplesMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_hour_number;
      TextView tvHourNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHourNumber == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute_number;
      TextView tvMinuteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteNumber == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule_tip;
      TextView tvRuleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTip == null) {
        break missingId;
      }

      id = R.id.tv_rule_tip_go;
      TextView tvRuleTipGo = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTipGo == null) {
        break missingId;
      }

      // Id order puts tv_second_number and tv_second_unit after the rule-tip views, so for a
      // layout missing both the seconds views and tv_rule_tip, the error names tv_rule_tip.
      id = R.id.tv_second_number;
      TextView tvSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNumber == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      TextView tvSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_time_desc_tip;
      TextView tvTimeDescTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDescTip == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_bottom_rule_line;
      View vBottomRuleLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomRuleLine == null) {
        break missingId;
      }

      // v_record_line is the last id, so reaching the constructor means all 29 lookups returned a
      // view.
      id = R.id.v_record_line;
      View vRecordLine = ViewBindings.findChildViewById(rootView, id);
      if (vRecordLine == null) {
        break missingId;
      }

      // rootView is passed uncast as a plain View, so bind accepts any view type as root as long
      // as it contains the required children.
      return new ItemGroupOnDetailHeadBinding(rootView, clGroupOnPeoples, clInfo, clRule, ivCover,
          ivGroupRuleStepLink1, ivGroupRuleStepLink2, ivGroupRuleStepOne, ivGroupRuleStepSecond,
          ivGroupRuleStepThird, ivRuleArrow, llGroupOnPeoples, tvDayNumber, tvDayUnit,
          tvGroupOnRecord, tvGroupPeoplesMemberCount, tvHourNumber, tvHourUnit, tvMinuteNumber,
          tvMinuteUnit, tvProductName, tvProductPrice, tvRuleTip, tvRuleTipGo, tvSecondNumber,
          tvSecondUnit, tvTimeDescTip, vBottomBg, vBottomRuleLine, vRecordLine);
    }
    // getResourceName maps the stored numeric id back to its package:type/entry name for the
    // message; it is only reached with an id taken from the R class.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no try
    // block, but a layout that lacks a view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
