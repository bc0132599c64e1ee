/*
 * Exposes twelve named children of one layout as final, typed fields next to the root. inflate
 * builds the tree, optionally adds it to a parent, and then calls bind. bind casts the root, then
 * checks the children in declaration order. It gives up on the first missing one with a
 * NullPointerException carrying that ID's resource name. Because every field is marked @NonNull, a
 * binding from bind never needs null checks on its views.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @See R.layout.item_recommend_noob_v3
 */
public final class ItemRecommendNoobV3Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is also the view that inflate adds to the parent when asked to attach.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When bind builds the binding, this refers to the same object as rootView, taken from one cast
   * of the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A separate nested ConstraintLayout found by ID, unlike rootLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final RoundImageView backgroundImage;

  @NonNull
  public final RoundImageView leftImage;

  @NonNull
  public final RoundImageView rightImage;

  @NonNull
  public final ShadowLayout cardShadowLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dayUnitText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView hourUnitText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView minuteUnitText;

  @NonNull
  public final TextView noobTitleTipText;

  /**
   * Parameters follow the field order. bind passes the root in both of the first two positions, so
   * the two root fields match.
   */
  public ItemRecommendNoobV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout timeLayout,
      @NonNull RoundImageView backgroundImage, @NonNull RoundImageView leftImage,
      @NonNull RoundImageView rightImage, @NonNull ShadowLayout cardShadowLayout,
      @NonNull TextView dayText, @NonNull TextView dayUnitText, @NonNull TextView hourText,
      @NonNull TextView hourUnitText, @NonNull TextView minuteText, @NonNull TextView minuteUnitText,
      @NonNull TextView noobTitleTipText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.timeLayout = timeLayout;
    this.backgroundImage = backgroundImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.cardShadowLayout = cardShadowLayout;
    this.dayText = dayText;
    this.dayUnitText = dayUnitText;
    this.hourText = hourText;
    this.hourUnitText = hourUnitText;
    this.minuteText = minuteText;
    this.minuteUnitText = minuteUnitText;
    this.noobTitleTipText = noobTitleTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: nothing is passed as parent, so the root is neither attached nor given
   * container LayoutParams.
   */
  @NonNull
  public static ItemRecommendNoobV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendNoobV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which keeps the return value the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_recommend_noob_v3, parent, false);
    if (attachToParent) {
      // Adding the view afterwards gives the same attachment while bind still receives the new
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendNoobV3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    missingId: {
      // Any root that is not a ConstraintLayout throws ClassCastException here, so a mismatch is
      // reported before any missing child.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.cl_time_layout;
      // findChildViewById finds views at any depth below the root, not just direct children.
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_left;
      RoundImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RoundImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.shadow_layout_card;
      ShadowLayout cardShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardShadowLayout == null) {
        break missingId;
      }

      // The six time-related text views are checked as three value/unit pairs, and every one is
      // required.
      id = R.id.tv_day;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView dayUnitText = ViewBindings.findChildViewById(rootView, id);
      if (dayUnitText == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView hourUnitText = ViewBindings.findChildViewById(rootView, id);
      if (hourUnitText == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView minuteUnitText = ViewBindings.findChildViewById(rootView, id);
      if (minuteUnitText == null) {
        break missingId;
      }

      // This is the last of the twelve lookups; passing it is the only way to reach the
      // constructor call.
      id = R.id.tv_noob_title_tip;
      TextView noobTitleTipText = ViewBindings.findChildViewById(rootView, id);
      if (noobTitleTipText == null) {
        break missingId;
      }

      // The root appears twice because the constructor keeps both rootView and rootLayout.
      return new ItemRecommendNoobV3Binding((ConstraintLayout) rootView, rootLayout, timeLayout,
          backgroundImage, leftImage, rightImage, cardShadowLayout, dayText, dayUnitText, hourText,
          hourUnitText, minuteText, minuteUnitText, noobTitleTipText);
    }
    // On failure id holds only the first failed ID. For example, if tv_day_unit and tv_minute are
    // both missing, the lookup stops at tv_day_unit, and the message names only that entry in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
