/*
 * Exposes final, typed references to the views of the item_post_item_content_collection_view
 * layout. These are a ConstraintLayout root, a nested ConstraintLayout, an ImageView, a
 * ProgressBar, a TextView and two app widget views, GachaRecycleViewNoScroll and StrokeTextView.
 * The inflate overloads build the tree from that layout and hand its root to bind. bind resolves
 * the six children in a fixed order and constructs the binding only when all are found; otherwise
 * it throws.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.GachaRecycleViewNoScroll;
import cc.topop.gacha.ui.widget.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostItemContentCollectionViewBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns: the top of the tree, not one of the children that
   * bind finds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ImageView ivCollectTip;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final GachaRecycleViewNoScroll rvCollectList;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final StrokeTextView tvProgressValueTip;

  public ItemPostItemContentCollectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollect, @NonNull ImageView ivCollectTip,
      @NonNull ProgressBar pbProgressBar, @NonNull GachaRecycleViewNoScroll rvCollectList,
      @NonNull TextView tvProgressValue, @NonNull StrokeTextView tvProgressValueTip) {
    this.rootView = rootView;
    this.clCollect = clCollect;
    this.ivCollectTip = ivCollectTip;
    this.pbProgressBar = pbProgressBar;
    this.rvCollectList = rvCollectList;
    this.tvProgressValue = tvProgressValue;
    this.tvProgressValueTip = tvProgressValueTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostItemContentCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostItemContentCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build the root's layout
    // params while the returned view stays the layout root. Attaching is done below as a separate
    // step.
    View root = inflater.inflate(R.layout.item_post_item_content_collection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostItemContentCollectionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_collect;
      // cl_collect is a ConstraintLayout nested under the root. The lookup only searches views
      // below rootView, so the root itself can never match it.
      ConstraintLayout clCollect = ViewBindings.findChildViewById(rootView, id);
      if (clCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect_tip;
      ImageView ivCollectTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectTip == null) {
        break missingId;
      }

      id = R.id.pb_progressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_collect_list;
      // The lookup is generic, so the declared type decides the cast. If the view under
      // rv_collect_list is not a GachaRecycleViewNoScroll, this assignment throws
      // ClassCastException instead of breaking out.
      GachaRecycleViewNoScroll rvCollectList = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectList == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_progress_value_tip;
      StrokeTextView tvProgressValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValueTip == null) {
        break missingId;
      }

      return new ItemPostItemContentCollectionViewBinding((ConstraintLayout) rootView, clCollect,
          ivCollectTip, pbProgressBar, rvCollectList, tvProgressValue, tvProgressValueTip);
    }
    // This is reached only through a break, so id names the first child that was not found. For
    // example, it names pb_progressBar when the first two children are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
