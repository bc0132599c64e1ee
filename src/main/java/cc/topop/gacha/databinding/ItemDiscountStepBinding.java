/*
 * Binds item_discount_step, a ConstraintLayout that holds one image and three numbered step
 * labels. inflate builds the view and passes it to bind. bind resolves the four children in a
 * fixed order and returns a binding only when all of them exist. Otherwise it throws with the
 * resource name of the first id that is missing.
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

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscountStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView stepImage;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  /**
   * step1, step2 and step3 take the views found under tv_step_1, tv_step_2 and tv_step_3 in that
   * order.
   */
  public ItemDiscountStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView stepImage,
      @NonNull TextView step1, @NonNull TextView step2, @NonNull TextView step3) {
    this.rootView = rootView;
    this.stepImage = stepImage;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params since attachToRoot is false. With attachToParent
    // true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discount_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountStepBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any missing child breaks out of this labelled block, skipping the return. Control moves on
    // to the exception, and id names the lookup that failed.
    missingId: {
      id = R.id.tv_step;
      // findChildViewById is generic and takes the type of the variable it is assigned to. The
      // view under this id must therefore be an ImageView, or the assignment throws
      // ClassCastException.
      ImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemDiscountStepBinding((ConstraintLayout) rootView, stepImage, step1, step2,
          step3);
    }
    // The exception reports the id as package:type/entry text. For example, a missing tv_step_3
    // gives a message that ends in id/tv_step_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
