/*
 * Binds the card-label layout view_machine_box_v2_function_card_label to typed fields. Both
 * inflate overloads funnel into bind. bind looks up the image and the text view by id and builds
 * the binding. The root must be a ConstraintLayout and both lookups must succeed, or bind throws
 * before any binding exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ViewBraleLiaV2FunctionCardLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLableImage;

  @NonNull
  public final TextView tvCardNumber;

  public ViewBraleLiaV2FunctionCardLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLableImage, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.ivLableImage = ivLableImage;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBraleLiaV2FunctionCardLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBraleLiaV2FunctionCardLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done by hand
    // below, so attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_machine_box_v2_function_card_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBraleLiaV2FunctionCardLabelBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_lable_image;
      ImageView ivLableImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLableImage == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups pass, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new ViewBraleLiaV2FunctionCardLabelBinding((ConstraintLayout) rootView, ivLableImage,
          tvCardNumber);
    }
    // Reached only by a break, with id holding the first id not found. For example, it holds
    // tv_card_number when the image exists but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
