/*
 * Binds the evaluation EditText and word-count TextView of the item_gacha_edit_view layout. The
 * layout is inflated straight into a required parent, so the parent becomes the binding's root.
 * bind then searches that parent for both views and throws naming the first absent id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemGachaEditViewBinding implements ViewBinding {
  /**
   * Typed as a plain View, because it is whatever view bind was given; after inflate it is the
   * parent, not a view from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText etGachaEvaluate;

  @NonNull
  public final TextView tvGachaWordNumber;

  public ItemGachaEditViewBinding(@NonNull View rootView, @NonNull EditText etGachaEvaluate,
      @NonNull TextView tvGachaWordNumber) {
    this.rootView = rootView;
    this.etGachaEvaluate = etGachaEvaluate;
    this.tvGachaWordNumber = tvGachaWordNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGachaEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with "parent" as the message before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the children are searched
    // for under parent.
    inflater.inflate(R.layout.item_gacha_edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemGachaEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_gacha_evaluate;
      EditText etGachaEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etGachaEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_gacha_word_number;
      TextView tvGachaWordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGachaWordNumber == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as the root.
      return new ItemGachaEditViewBinding(rootView, etGachaEvaluate, tvGachaWordNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
