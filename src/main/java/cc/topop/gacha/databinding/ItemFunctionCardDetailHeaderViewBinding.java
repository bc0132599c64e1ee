/*
 * Holds direct references to the count text, purchase text and button views of the
 * item_function_card_detail_header_view layout, so callers skip repeated id lookups. Both inflate
 * overloads create the layout and pass its root to bind. bind resolves each child by id and builds
 * the holder. It can also be called on a view that was inflated elsewhere.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

public final class ItemFunctionCardDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMyBuy;

  @NonNull
  public final GachaButtonViewV4 tvToGoGet;

  public ItemFunctionCardDetailHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvMyBuy, @NonNull GachaButtonViewV4 tvToGoGet) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvMyBuy = tvMyBuy;
    this.tvToGoGet = tvToGoGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionCardDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is not attached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionCardDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params,
    // while attachment is decided just below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_function_card_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionCardDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_my_buy;
      TextView tvMyBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBuy == null) {
        break missingId;
      }

      id = R.id.tv_to_go_get;
      GachaButtonViewV4 tvToGoGet = ViewBindings.findChildViewById(rootView, id);
      if (tvToGoGet == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ItemFunctionCardDetailHeaderViewBinding((ConstraintLayout) rootView, tvCount,
          tvMyBuy, tvToGoGet);
    }
    // If tv_my_buy is absent, for example, id still holds R.id.tv_my_buy, and that resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
