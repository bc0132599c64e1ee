/*
 * Inflates or wraps the item_year_card_price_sort layout and hands back its one TextView as a
 * typed field. Both inflate overloads end in bind, which fetches the view under tv_sort_view. If
 * that view is absent, bind throws NullPointerException naming that id's resource.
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

public final class ItemYearCardPriceSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSortView;

  public ItemYearCardPriceSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSortView) {
    this.rootView = rootView;
    this.tvSortView = tvSortView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearCardPriceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearCardPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new layout root rather than parent, while a
    // non-null parent still supplies layout parameters. Attaching is then done by hand on the next
    // lines. Asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_year_card_price_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCardPriceSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sort_view;
      TextView tvSortView = ViewBindings.findChildViewById(rootView, id);
      if (tvSortView == null) {
        break missingId;
      }

      return new ItemYearCardPriceSortBinding((ConstraintLayout) rootView, tvSortView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
