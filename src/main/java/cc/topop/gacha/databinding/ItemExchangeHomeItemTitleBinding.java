/*
 * Binds item_exchange_home_item_title, a title row made of a PointItemTitleView, a see-more text
 * and a background view. It checks the same three ids as ItemExchangeHomeBinding but holds no
 * RecyclerView. inflate feeds the new tree to bind, and bind returns the holder only when all
 * three children are present.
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
import cc.topop.gacha.ui.v4.point.view.PointItemTitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeHomeItemTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name pitvItle follows the id pitv_itle as written. Renaming the field does not
   * change the id that bind looks up.
   */
  @NonNull
  public final PointItemTitleView pitvItle;

  @NonNull
  public final TextView tvToSeeMore;

  @NonNull
  public final View vTitleBg;

  public ItemExchangeHomeItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PointItemTitleView pitvItle, @NonNull TextView tvToSeeMore,
      @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.pitvItle = pitvItle;
    this.tvToSeeMore = tvToSeeMore;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeHomeItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeHomeItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater only borrows parent's layout params.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_exchange_home_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeHomeItemTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pitv_itle;
      PointItemTitleView pitvItle = ViewBindings.findChildViewById(rootView, id);
      if (pitvItle == null) {
        break missingId;
      }

      id = R.id.tv_to_see_more;
      TextView tvToSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvToSeeMore == null) {
        break missingId;
      }

      id = R.id.v_title_bg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's outer element must be one. Otherwise
      // a ClassCastException follows, even after all three lookups pass.
      return new ItemExchangeHomeItemTitleBinding((ConstraintLayout) rootView, pitvItle, tvToSeeMore,
          vTitleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
