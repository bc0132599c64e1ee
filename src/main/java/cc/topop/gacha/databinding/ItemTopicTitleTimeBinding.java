/*
 * Exposes six text views of the item_topic_title_time layout, paired as a number and a unit for
 * day, month and year. Inflating creates the layout, optionally attaches it, and hands the root to
 * bind. bind resolves all six children by ID in day, month, year order and aborts on the first one
 * missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTopicTitleTimeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView dayNumber;

  public final TextView dayUnit;

  public final TextView monthNumber;

  public final TextView monthUnit;

  public final TextView yearNumber;

  public final TextView yearUnit;

  /**
   * Every parameter after rootView is a TextView, so swapping two arguments still compiles. bind
   * passes them in the order day number, day unit, month number, month unit, year number, year
   * unit, and a new caller must keep that order.
   */
  public ItemTopicTitleTimeBinding(LinearLayout rootView, TextView dayNumber,
      TextView dayUnit, TextView monthNumber, TextView monthUnit,
      TextView yearNumber, TextView yearUnit) {
    this.rootView = rootView;
    this.dayNumber = dayNumber;
    this.dayUnit = dayUnit;
    this.monthNumber = monthNumber;
    this.monthUnit = monthUnit;
    this.yearNumber = yearNumber;
    this.yearUnit = yearUnit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTopicTitleTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTopicTitleTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is created detached. Only when attachToParent is true is it added with addView,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_title_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTopicTitleTimeBinding bind(View rootView) {
    int id;
    // Leaving this block by break skips the return. id then names the view that was not found; for
    // example, a missing month unit leaves id at R.id.tv_month_unit.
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

      id = R.id.tv_month_number;
      TextView monthNumber = ViewBindings.findChildViewById(rootView, id);
      if (monthNumber == null) {
        break missingId;
      }

      id = R.id.tv_month_unit;
      TextView monthUnit = ViewBindings.findChildViewById(rootView, id);
      if (monthUnit == null) {
        break missingId;
      }

      id = R.id.tv_year_number;
      TextView yearNumber = ViewBindings.findChildViewById(rootView, id);
      if (yearNumber == null) {
        break missingId;
      }

      id = R.id.tv_year_unit;
      TextView yearUnit = ViewBindings.findChildViewById(rootView, id);
      if (yearUnit == null) {
        break missingId;
      }

      return new ItemTopicTitleTimeBinding((LinearLayout) rootView, dayNumber, dayUnit, monthNumber,
          monthUnit, yearNumber, yearUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
