/*
 * Binds the item_exchange_home layout: a PointItemTitleView title, a title background view, a
 * see-more text and a RecyclerView. inflate creates the tree and passes it to bind. bind resolves
 * the four children in a fixed order and either returns the holder or throws, naming the first
 * absent id. Its three title ids are the same ones that ItemExchangeHomeItemTitleBinding checks,
 * with rv_data added.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.point.view.PointItemTitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PointItemTitleView pitvItle;

  /**
   * Only the RecyclerView widget is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvToSeeMore;

  @NonNull
  public final View vTitleBg;

  public ItemExchangeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PointItemTitleView pitvItle, @NonNull RecyclerView rvData,
      @NonNull TextView tvToSeeMore, @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.pitvItle = pitvItle;
    this.rvData = rvData;
    this.tvToSeeMore = tvToSeeMore;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The optional addView below does
    // that, so layout params still come from parent.
    View root = inflater.inflate(R.layout.item_exchange_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pitv_itle;
      PointItemTitleView pitvItle = ViewBindings.findChildViewById(rootView, id);
      if (pitvItle == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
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

      return new ItemExchangeHomeBinding((ConstraintLayout) rootView, pitvItle, rvData, tvToSeeMore,
          vTitleBg);
    }
    // Reached only through break. At that point id holds the failing id, which getResourceName
    // expands into a readable name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
