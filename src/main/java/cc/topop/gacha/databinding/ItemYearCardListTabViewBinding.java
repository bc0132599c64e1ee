/*
 * Gives typed access to the tab bar views of layout item_year_card_list_tab_view: the selection
 * background, the left and right halves, and each half's icon and action text. The inflate
 * overloads end in bind, which checks all seven ids in a fixed order. It returns a binding only
 * when every view is found under the root. The first one absent stops the search and is reported
 * by resource name in a NullPointerException.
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

/**
 * The year card tab bar: the sliding selection background, the two halves with their bottom icons
 * and action texts.
 */
public final class ItemYearCardListTabViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field is assigned once in the private constructor and none is null, because bind returns
   * no binding unless every lookup succeeded.
   */
  @NonNull
  public final View vSelectBg;

  @NonNull
  public final View vLeft;

  @NonNull
  public final ImageView ivMangheBottomIcon;

  @NonNull
  public final TextView tvMangheAction;

  @NonNull
  public final View vRight;

  @NonNull
  public final ImageView ivBoxBottomIcon;

  @NonNull
  public final TextView tvBoxAction;

  private ItemYearCardListTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vSelectBg, @NonNull View vLeft, @NonNull ImageView ivMangheBottomIcon,
      @NonNull TextView tvMangheAction, @NonNull View vRight, @NonNull ImageView ivBoxBottomIcon,
      @NonNull TextView tvBoxAction) {
    this.rootView = rootView;
    this.vSelectBg = vSelectBg;
    this.vLeft = vLeft;
    this.ivMangheBottomIcon = ivMangheBottomIcon;
    this.tvMangheAction = tvMangheAction;
    this.vRight = vRight;
    this.ivBoxBottomIcon = ivBoxBottomIcon;
    this.tvBoxAction = tvBoxAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearCardListTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. The view joins it afterwards through
   * addView when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ItemYearCardListTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year_card_list_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCardListTabViewBinding bind(@NonNull View rootView) {
    // Lookups run v_select_bg, v_left, the manghe icon and text, v_right, then the box icon and
    // text. id is overwritten before each one, so a missing tv_manghe_action leaves that id in
    // place for the message.
    int id;
    missingId: {
      id = R.id.v_select_bg;
      View vSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (vSelectBg == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.iv_manghe_bottom_icon;
      ImageView ivMangheBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMangheBottomIcon == null) {
        break missingId;
      }

      id = R.id.tv_manghe_action;
      TextView tvMangheAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMangheAction == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.iv_box_bottom_icon;
      ImageView ivBoxBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxBottomIcon == null) {
        break missingId;
      }

      id = R.id.tv_box_action;
      TextView tvBoxAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxAction == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here rather
      // than at the missing-id throw.
      return new ItemYearCardListTabViewBinding((ConstraintLayout) rootView, vSelectBg, vLeft,
          ivMangheBottomIcon, tvMangheAction, vRight, ivBoxBottomIcon, tvBoxAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
