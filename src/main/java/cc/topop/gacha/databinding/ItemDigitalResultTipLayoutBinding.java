/*
 * Holds the child views of an inflated item_digital_result_tip_layout. Its ConstraintLayout root
 * contains a background image, a gift icon, four text labels and two guide views. inflate creates
 * the layout and delegates to bind. bind looks up eight children in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Two fields, giftCount and
 * quantityText, refer to one TextView, so the class has nine fields for eight children.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDigitalResultTipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftTip;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final View giftCountGuide;

  @NonNull
  public final TextView giftDescTip;

  @NonNull
  public final TextView bonusNameText;

  @NonNull
  public final ImageView resultBg;

  @NonNull
  public final View resultStatusTipGuide;

  @NonNull
  public final TextView statusDescTip;

  /**
   * The parameter order matches bind's lookup order rather than the field order. giftName is
   * stored only under another field name.
   */
  public ItemDigitalResultTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftTip, @NonNull ImageView resultBg, @NonNull TextView giftCount,
      @NonNull TextView giftDescTip, @NonNull TextView giftName, @NonNull TextView statusDescTip,
      @NonNull View giftCountGuide, @NonNull View resultStatusTipGuide) {
    this.rootView = rootView;
    this.giftTip = giftTip;
    this.resultBg = resultBg;
    this.giftCount = giftCount;
    // quantityText gets the same TextView as giftCount, so text set through either field appears
    // in that one view.
    this.quantityText = giftCount;
    this.giftDescTip = giftDescTip;
    // No field is named giftName. The view found under tv_digital_gift_name is reachable only as
    // bonusNameText.
    this.bonusNameText = giftName;
    this.statusDescTip = statusDescTip;
    this.giftCountGuide = giftCountGuide;
    this.resultStatusTipGuide = resultStatusTipGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalResultTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalResultTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params while attachToRoot stays false. Attaching happens
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_digital_result_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalResultTipLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed check breaks out of this block, skipping the return. Control reaches the throw
    // with id set to the child that was absent.
    missingId: {
      id = R.id.iv_digital_gift_tip;
      ImageView giftTip = ViewBindings.findChildViewById(rootView, id);
      if (giftTip == null) {
        break missingId;
      }

      id = R.id.iv_result_digital_bg;
      ImageView resultBg = ViewBindings.findChildViewById(rootView, id);
      if (resultBg == null) {
        break missingId;
      }

      id = R.id.tv_digital_gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.tv_digital_gift_desc_tip;
      TextView giftDescTip = ViewBindings.findChildViewById(rootView, id);
      if (giftDescTip == null) {
        break missingId;
      }

      id = R.id.tv_digital_gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.tv_digital_status_desc_tip;
      TextView statusDescTip = ViewBindings.findChildViewById(rootView, id);
      if (statusDescTip == null) {
        break missingId;
      }

      id = R.id.v_digital_gift_count_guide;
      View giftCountGuide = ViewBindings.findChildViewById(rootView, id);
      if (giftCountGuide == null) {
        break missingId;
      }

      id = R.id.v_digital_result_status_tip_guide;
      View resultStatusTipGuide = ViewBindings.findChildViewById(rootView, id);
      if (resultStatusTipGuide == null) {
        break missingId;
      }

      // The cast root and the eight found views go to the constructor in lookup order. A
      // non-ConstraintLayout root throws ClassCastException here.
      return new ItemDigitalResultTipLayoutBinding((ConstraintLayout) rootView, giftTip, resultBg,
          giftCount, giftDescTip, giftName, statusDescTip, giftCountGuide, resultStatusTipGuide);
    }
    // The name comes back as package:type/entry. For example, a missing v_digital_gift_count_guide
    // produces a message ending in id/v_digital_gift_count_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
