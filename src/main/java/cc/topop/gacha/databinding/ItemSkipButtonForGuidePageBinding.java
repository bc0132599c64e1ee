/*
 * Holds typed references to the item_skip_button_for_guide_page layout: a ConstraintLayout root
 * and the TextView found by R.id.tv_skip. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind either returns a
 * binding with both fields set or throws a NullPointerException that names the missing ID.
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

public final class ItemSkipButtonForGuidePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSkip;

  public ItemSkipButtonForGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkipButtonForGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkipButtonForGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent can still supply layout params; the view is
    // added afterward only on request, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_skip_button_for_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkipButtonForGuidePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvSkip = ViewBindings.findChildViewById(rootView, R.id.tv_skip);
      if (tvSkip == null) {
        id = R.id.tv_skip;
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemSkipButtonForGuidePageBinding((ConstraintLayout) rootView, tvSkip);
    }
    // Reached only through break, where id holds the ID that was not found; it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
