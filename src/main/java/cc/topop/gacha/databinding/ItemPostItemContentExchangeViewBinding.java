/*
 * Keeps final, typed references to the views of the item_post_item_content_exchange_view layout: a
 * ConstraintLayout root, a LinearLayout and a TextView. Either inflate overload builds the tree
 * from that layout and passes its root to bind, which looks up both children by ID before
 * constructing the binding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostItemContentExchangeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llExchangeList;

  @NonNull
  public final TextView tvCaption;

  /**
   * Stores the views as given; bind is the path that guarantees none of them is null.
   */
  public ItemPostItemContentExchangeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llExchangeList, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.llExchangeList = llExchangeList;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostItemContentExchangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostItemContentExchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_item_content_exchange_view, parent, false);
    // Callers passing attachToParent as true must also pass a non-null parent, or addView here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostItemContentExchangeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_exchange_list;
      LinearLayout llExchangeList = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeList == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemPostItemContentExchangeViewBinding((ConstraintLayout) rootView, llExchangeList,
          tvCaption);
    }
    // If ll_exchange_list is absent, the block breaks at once, so id is R.id.ll_exchange_list and
    // tv_caption is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
