/*
 * Binds the item_search_empty layout so callers reach its children through typed final fields
 * instead of repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind, or callers pass an existing tree straight to bind. bind looks up five required children by
 * id and builds the instance. The root LinearLayout is held twice, as root and as rootLayout, and
 * both point at the same object. A child missing from the layout makes bind throw, so a partly
 * filled binding is never returned.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as root; bind casts rootView once and passes it in both positions.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView histoySearch;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final ImageView viewLine;

  public ItemSearchEmptyBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull TextView histoySearch, @NonNull TagFlowLayout flowLayout,
      @NonNull RecyclerView historyList, @NonNull TextView clearButton,
      @NonNull ImageView viewLine) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.histoySearch = histoySearch;
    this.flowLayout = flowLayout;
    this.historyList = historyList;
    this.clearButton = clearButton;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params. With true it would
    // return parent rather than the new view, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_search_empty, parent, false);
    // The one-argument overload pairs a null parent with false; a caller passing true must supply
    // a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.histoy_search;
      TextView histoySearch = ViewBindings.findChildViewById(rootView, id);
      if (histoySearch == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.view_line;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSearchEmptyBinding((LinearLayout) rootView, rootLayout, histoySearch,
          flowLayout, historyList, clearButton, viewLine);
    }
    // getResourceName turns the int id into a readable name. For example, when rv_history is
    // absent, id still holds R.id.rv_history and the message ends in id/rv_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
