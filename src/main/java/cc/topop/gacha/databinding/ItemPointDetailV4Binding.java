/*
 * Binds the item_point_detail_v4 layout: four texts and a background ConstraintLayout inside a
 * ConstraintLayout root. inflate creates the root and calls bind. bind looks up five ids in order
 * and throws a NullPointerException naming the first missing one; when all are found, it builds
 * the binding.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPointDetailV4Binding implements ViewBinding {
  public final TextView descText;

  public final TextView pointsCountText;

  /**
   * Filled from v_bg, a child ConstraintLayout found by lookup, not the root; any view under v_bg
   * must be a ConstraintLayout or the lookup's cast fails.
   */
  public final ConstraintLayout bgLayout;

  public final TextView timeDescText;

  public final TextView titleText;

  public final ConstraintLayout rootView;

  /**
   * The parameter order follows bind's lookup order, ending with bgLayout, and differs from the
   * field order. The four TextView parameters share a type, so swapping them would compile but
   * would mix up the texts.
   */
  public ItemPointDetailV4Binding(@NonNull ConstraintLayout rootView, @NonNull TextView descText,
      @NonNull TextView pointsCountText, @NonNull TextView timeDescText,
      @NonNull TextView titleText, @NonNull ConstraintLayout bgLayout) {
    this.rootView = rootView;
    this.descText = descText;
    this.pointsCountText = pointsCountText;
    this.timeDescText = timeDescText;
    this.titleText = titleText;
    this.bgLayout = bgLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointDetailV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_detail_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointDetailV4Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id naming the missing view; reaching the return means all
    // five were found.
    missingId: {
      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_points_count;
      TextView pointsCountText = ViewBindings.findChildViewById(rootView, id);
      if (pointsCountText == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView timeDescText = ViewBindings.findChildViewById(rootView, id);
      if (timeDescText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Looked up last, so a missing v_bg is only reported after all four texts have been found.
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      return new ItemPointDetailV4Binding((ConstraintLayout) rootView, descText, pointsCountText,
          timeDescText, titleText, bgLayout);
    }
    // Example: if tv_time_desc is absent, tv_desc and tv_points_count were found, id equals
    // tv_time_desc, and tv_title and v_bg are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
