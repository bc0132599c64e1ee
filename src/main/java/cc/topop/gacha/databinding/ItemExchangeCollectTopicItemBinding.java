/*
 * Binds item_exchange_collect_topic_item, a ConstraintLayout root holding a new-badge image, a
 * RecyclerView, a title and a top view. inflate builds the tree unattached, optionally adds it to
 * a parent, and passes the root to bind. bind casts the root, checks four children in order, and
 * either returns a binding with every field non-null or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeCollectTopicItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from one root.
   */
  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final ImageView ivNew;

  /**
   * Filled from the id rv_item_data. The binding only exposes this list; it sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvItemData;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View from the id v_top, so only its existence is checked.
   */
  @NonNull
  public final View vTop;

  public ItemExchangeCollectTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRoot, @NonNull ImageView ivNew,
      @NonNull RecyclerView rvItemData, @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.conRoot = conRoot;
    this.ivNew = ivNew;
    this.rvItemData = rvItemData;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCollectTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCollectTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the layout params, and attachment is handled below.
    View root = inflater.inflate(R.layout.item_exchange_collect_topic_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCollectTopicItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any lookup.
      ConstraintLayout conRoot = (ConstraintLayout) rootView;

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.rv_item_data;
      RecyclerView rvItemData = ViewBindings.findChildViewById(rootView, id);
      if (rvItemData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed, with the root passed as both rootView and
      // conRoot.
      return new ItemExchangeCollectTopicItemBinding((ConstraintLayout) rootView, conRoot, ivNew,
          rvItemData, tvTitle, vTop);
    }
    // Reports the first missing id in check order. For example, with rv_item_data absent, the
    // message names rv_item_data and tv_title and v_top are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
