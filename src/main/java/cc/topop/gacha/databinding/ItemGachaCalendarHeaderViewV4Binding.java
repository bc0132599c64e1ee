/*
 * Captures the banner, tip image and top spacer views of the item_gacha_calendar_header_view_v4
 * layout in one holder. The inflate overloads create the layout and pass its root to bind. bind
 * looks each view up by id and throws with the first id it cannot find. getRoot returns the root
 * cast to ConstraintLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BizerVpBannerLayout;

public final class ItemGachaCalendarHeaderViewV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BizerVpBannerLayout bannerOthers;

  @NonNull
  public final ImageView ivTextTip;

  @NonNull
  public final View vTopView;

  public ItemGachaCalendarHeaderViewV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull BizerVpBannerLayout bannerOthers, @NonNull ImageView ivTextTip,
      @NonNull View vTopView) {
    this.rootView = rootView;
    this.bannerOthers = bannerOthers;
    this.ivTextTip = ivTextTip;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGachaCalendarHeaderViewV4Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGachaCalendarHeaderViewV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens just after, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gacha_calendar_header_view_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGachaCalendarHeaderViewV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_others;
      // The generic lookup result is cast to BizerVpBannerLayout, so a different class under
      // banner_others throws ClassCastException here, not the missing-view error.
      BizerVpBannerLayout bannerOthers = ViewBindings.findChildViewById(rootView, id);
      if (bannerOthers == null) {
        break missingId;
      }

      id = R.id.iv_text_tip;
      ImageView ivTextTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTextTip == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = ViewBindings.findChildViewById(rootView, id);
      if (vTopView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is checked only after all three children
      // resolve.
      return new ItemGachaCalendarHeaderViewV4Binding((ConstraintLayout) rootView, bannerOthers,
          ivTextTip, vTopView);
    }
    // For example, a missing iv_text_tip leaves id at R.id.iv_text_tip, whose resource name is put
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
