/*
 * Binds a countdown-style row whose LinearLayout root holds eight TextViews, a number and a unit
 * each for days, hours, minutes and seconds. Callers inflate the layout, optionally attaching it
 * to a parent, or bind an existing root. Both paths finish in bind, which requires all eight
 * children and throws on the first absent one, naming its resource.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSolvaTixGroupOnTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayNumber;

  @NonNull
  public final TextView dayUnit;

  @NonNull
  public final TextView hourNumber;

  @NonNull
  public final TextView hourUnit;

  @NonNull
  public final TextView minuteNumber;

  @NonNull
  public final TextView minuteUnit;

  @NonNull
  public final TextView secondNumber;

  @NonNull
  public final TextView secondUnit;

  /**
   * Each pair is passed number first, then unit, from days down to seconds, matching both the
   * field order and the lookup order in bind.
   */
  public ItemSolvaTixGroupOnTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayNumber, @NonNull TextView dayUnit, @NonNull TextView hourNumber,
      @NonNull TextView hourUnit, @NonNull TextView minuteNumber, @NonNull TextView minuteUnit,
      @NonNull TextView secondNumber, @NonNull TextView secondUnit) {
    this.rootView = rootView;
    this.dayNumber = dayNumber;
    this.dayUnit = dayUnit;
    this.hourNumber = hourNumber;
    this.hourUnit = hourUnit;
    this.minuteNumber = minuteNumber;
    this.minuteUnit = minuteUnit;
    this.secondNumber = secondNumber;
    this.secondUnit = secondUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolvaTixGroupOnTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolvaTixGroupOnTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens through addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_machine_buy_group_on_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolvaTixGroupOnTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: if the day and hour views exist but tv_minute_number does not, id holds
    // R.id.tv_minute_number at the break and the three remaining lookups are skipped.
    missingId: {
      id = R.id.tv_day_number;
      TextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView dayUnit = ViewBindings.findChildViewById(rootView, id);
      if (dayUnit == null) {
        break missingId;
      }

      id = R.id.tv_hour_number;
      TextView hourNumber = ViewBindings.findChildViewById(rootView, id);
      if (hourNumber == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView hourUnit = ViewBindings.findChildViewById(rootView, id);
      if (hourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute_number;
      TextView minuteNumber = ViewBindings.findChildViewById(rootView, id);
      if (minuteNumber == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView minuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (minuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_second_number;
      TextView secondNumber = ViewBindings.findChildViewById(rootView, id);
      if (secondNumber == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      TextView secondUnit = ViewBindings.findChildViewById(rootView, id);
      if (secondUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemSolvaTixGroupOnTimeBinding((LinearLayout) rootView, dayNumber, dayUnit,
          hourNumber, hourUnit, minuteNumber, minuteUnit, secondNumber, secondUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
