/*
 * Inflates or wraps the item_home_noob_view layout and exposes its root plus eleven required
 * children as final fields, so callers reach them without their own lookups. Both inflate
 * overloads lead into bind, which finds each child by ID in a fixed order and fails fast if any is
 * absent. Once constructed, every field is non-null and never reassigned, and root and rootLayout
 * refer to the same view.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Helper class can inflate item_home_noob_view view
 */
public final class ItemHomeNoobViewBinding implements ViewBinding {

  /**
   * Root view
   */
  public final ConstraintLayout root;

  /**
   * Root layout
   */
  public final ConstraintLayout rootLayout;

  /**
   * Time layout
   */
  public final ConstraintLayout timeLayout;

  /**
   * Background image
   */
  public final RoundImageView bgImage;

  /**
   * Left image
   */
  public final RoundImageView leftImage;

  /**
   * Right image
   */
  public final RoundImageView rightImage;

  /**
   * Day
   */
  public final TextView dayText;

  /**
   * 天文字
   */
  public final TextView dayUnitText;

  /**
   * Hour
   */
  public final TextView hourText;

  /**
   * Hour unit
   */
  public final TextView hourUnitText;

  /**
   * Minute
   */
  public final TextView minuteText;

  /**
   * MinuteUnit
   */
  public final TextView minuteUnitText;

  /**
   * Noob title tip text
   */
  public final TextView noobTitleTipText;

  /**
   * Stores the views as given without checking them; bind is where presence is verified, so direct
   * callers must pass views that match this layout.
   */
  public ItemHomeNoobViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout timeLayout,
      @NonNull RoundImageView bgImage, @NonNull RoundImageView leftImage,
      @NonNull RoundImageView rightImage, @NonNull TextView dayText,
      @NonNull TextView dayUnitText, @NonNull TextView hourText, @NonNull TextView hourUnitText,
      @NonNull TextView minuteText, @NonNull TextView minuteUnitText,
      @NonNull TextView noobTitleTipText) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.timeLayout = timeLayout;
    this.bgImage = bgImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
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
    return root;
  }

  @NonNull
  public static ItemHomeNoobViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout parameters, and
    // the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout's own root for bind; parent
    // still supplies layout parameters, and attachment happens by hand below.
    View root = inflater.inflate(R.layout.item_home_noob_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoobViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Success returns from inside this labeled block, so the code after it runs only after a
    // break, with id naming the view not found.
    missingId:
    {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.cl_time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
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

      id = R.id.tv_day;
      // Example: if tv_day and tv_hour are both absent, the break happens here, tv_hour is never
      // looked up, and the message names only tv_day.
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

      id = R.id.tv_noob_title_tip;
      TextView noobTitleTipText = ViewBindings.findChildViewById(rootView, id);
      if (noobTitleTipText == null) {
        break missingId;
      }

      return new ItemHomeNoobViewBinding((ConstraintLayout) rootView, rootLayout, timeLayout,
          bgImage, leftImage, rightImage, dayText, dayUnitText, hourText, hourUnitText, minuteText,
          minuteUnitText, noobTitleTipText);
    }
    // getResourceName yields the package:id/entry form, so the message ends in, for instance,
    // :id/cl_time_layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
