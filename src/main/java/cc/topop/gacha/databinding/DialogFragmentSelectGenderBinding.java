/*
 * Exposes the dialog_fragment_select_gender layout as a ConstraintLayout root plus three
 * TextViews: tvCancel, tvFemale and tvMale. inflate creates the tree and delegates to bind, which
 * requires each of the three IDs to resolve before it builds the binding. The fields are final and
 * are set once in the constructor.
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

public final class DialogFragmentSelectGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * Performs no lookups or checks; use bind or inflate to get an instance whose views are known to
   * exist.
   */
  public DialogFragmentSelectGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root use the parent's layout
    // params, while addView, guarded by attachToParent, controls attaching.
    View root = inflater.inflate(R.layout.dialog_fragment_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectGenderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and reports its ID.
    int id;
    // Checks tv_cancel, then tv_female, then tv_male; if tv_female is absent, the message names
    // tv_female and tv_male is not searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      return new DialogFragmentSelectGenderBinding((ConstraintLayout) rootView, tvCancel, tvFemale,
          tvMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
