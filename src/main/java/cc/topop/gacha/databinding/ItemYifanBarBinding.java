/*
 * Inflates or wraps the item_yifan_bar layout and exposes three YIFanSortItem children found under
 * cl_price, cl_progress and cl_recommend. Besides its own inflate path, its bind is called by
 * ItemYifanHeadBinding.bind on the yifan_bar child. The same lookups and missing-id exception
 * therefore apply when that head layout is bound.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.YIFanSortItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYifanBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YIFanSortItem sortPrice;

  @NonNull
  public final YIFanSortItem sortProgress;

  @NonNull
  public final YIFanSortItem clRecommend;

  /**
   * The clPrice and clProgress arguments are stored as sortPrice and sortProgress, so code holding
   * this binding reaches the cl_price and cl_progress views through those field names. clRecommend
   * keeps its name.
   */
  public ItemYifanBarBinding(@NonNull ConstraintLayout rootView, @NonNull YIFanSortItem clPrice,
      @NonNull YIFanSortItem clProgress, @NonNull YIFanSortItem clRecommend) {
    this.rootView = rootView;
    this.sortPrice = clPrice;
    this.sortProgress = clProgress;
    this.clRecommend = clRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYifanBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYifanBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yifan_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYifanBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order price, progress, recommend, and the first null leaves the block
    // with id set to that lookup's id.
    missingId: {
      id = R.id.cl_price;
      YIFanSortItem clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      YIFanSortItem clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      YIFanSortItem clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: price, then progress, then recommend.
      return new ItemYifanBarBinding((ConstraintLayout) rootView, clPrice, clProgress,
          clRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
