/*
 * Binds comming_sale_layout. inflate builds the layout, optionally adds it to a parent, and passes
 * the root to bind. bind requires a ConstraintLayout root holding a tv_coming_sale_time TextView
 * and returns both in a final holder.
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

@SuppressWarnings("all")
public final class CommingSaleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvComingSaleTime;

  /**
   * When the holder is built through bind, constraintLayout and rootView receive the same root
   * object.
   */
  public CommingSaleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvComingSaleTime) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvComingSaleTime = tvComingSaleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommingSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommingSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent shape the layout params without adding the
    // view. Adding happens next, only on request, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.comming_sale_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommingSaleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_coming_sale_time;
      TextView tvComingSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSaleTime == null) {
        break missingId;
      }

      return new CommingSaleLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          tvComingSaleTime);
    }
    // There is only one lookup, so reaching this point means tv_coming_sale_time was not found
    // beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
