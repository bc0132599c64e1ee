/*
 * Binds the spinner popup window layout, whose root is a ConstraintLayout holding a RecyclerView.
 * The inflate overloads create the view tree and optionally add it to a parent, and bind then
 * finds the RecyclerView by id and wraps both views. If that view is missing, a
 * NullPointerException naming its id is thrown.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GachaV4ExhibitionSpinerWindowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView popupRecycleView;

  public GachaV4ExhibitionSpinerWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView popupRecycleView) {
    this.rootView = rootView;
    this.popupRecycleView = popupRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GachaV4ExhibitionSpinerWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GachaV4ExhibitionSpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout params for the root. The root is never
    // attached here, whatever attachToParent says.
    View root = inflater.inflate(R.layout.gacha_v4_exhibition_spiner_window_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GachaV4ExhibitionSpinerWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_recycle_view;
      RecyclerView popupRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (popupRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other view type throws
      // ClassCastException.
      return new GachaV4ExhibitionSpinerWindowLayoutBinding((ConstraintLayout) rootView,
          popupRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
