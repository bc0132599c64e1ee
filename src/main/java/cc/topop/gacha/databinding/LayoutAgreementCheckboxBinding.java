/*
 * Binds a ConstraintLayout row that pairs a SelectCheckView with an agreement TextView. inflate
 * creates the row and may attach it to a parent. bind looks up check_agree and then tv_agreement,
 * and it fails with the name of whichever is missing first.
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
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAgreementCheckboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the SelectCheckView widget, so check_agree in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final SelectCheckView checkAgree;

  @NonNull
  public final TextView tvAgreement;

  public LayoutAgreementCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectCheckView checkAgree, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.checkAgree = checkAgree;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the row only when asked. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_agreement_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementCheckboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.check_agree;
      SelectCheckView checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast runs after both lookups. A root that is not a ConstraintLayout therefore passes
      // the child checks and then fails here.
      return new LayoutAgreementCheckboxBinding((ConstraintLayout) rootView, checkAgree,
          tvAgreement);
    }
    // If check_agree is missing, the lookup of tv_agreement never runs, so the message names
    // check_agree even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
