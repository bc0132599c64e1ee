/*
 * Gives typed access to the three YearCardVipGameSubItemView slots of layout
 * item_year_card_game_content_item, under its ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks the slots up by id in the order left, middle, right, and builds the binding
 * only when all three exist. Otherwise it throws, naming the first id that was not found.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.yearcard.view.YearCardVipGameSubItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One row of the year card game: left, middle and right step slots.
 */
public final class ItemYearCardGameContentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YearCardVipGameSubItemView ivImageBgLeft;

  @NonNull
  public final YearCardVipGameSubItemView ivImageBg;

  @NonNull
  public final YearCardVipGameSubItemView ivImageBgRight;

  private ItemYearCardGameContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull YearCardVipGameSubItemView ivImageBgLeft,
      @NonNull YearCardVipGameSubItemView ivImageBg,
      @NonNull YearCardVipGameSubItemView ivImageBgRight) {
    this.rootView = rootView;
    this.ivImageBgLeft = ivImageBgLeft;
    this.ivImageBg = ivImageBg;
    this.ivImageBgRight = ivImageBgRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearCardGameContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout params. The root is
   * then added by hand when asked, and a true flag needs a non-null parent to receive it.
   */
  @NonNull
  public static ItemYearCardGameContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year_card_game_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCardGameContentItemBinding bind(@NonNull View rootView) {
    // id always holds the id last searched, so after a break it names the missing view. For
    // example, if the left slot was found but the middle one was not, it holds iv_image_bg.
    int id;
    missingId: {
      id = R.id.iv_image_bg_left;
      YearCardVipGameSubItemView ivImageBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBgLeft == null) {
        break missingId;
      }

      id = R.id.iv_image_bg;
      YearCardVipGameSubItemView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.iv_image_bg_right;
      YearCardVipGameSubItemView ivImageBgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBgRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemYearCardGameContentItemBinding((ConstraintLayout) rootView, ivImageBgLeft,
          ivImageBg, ivImageBgRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
