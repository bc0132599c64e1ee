/*
 * Binds the putforward_tip_layout views: two TextViews under a ConstraintLayout root. inflate
 * builds and optionally attaches the tree, then calls bind. bind looks up tv_putforward_tip and
 * then tv_putforward_warn. It throws a NullPointerException with the resource name of the first id
 * it cannot find.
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

public final class PutforwardTipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Both TextViews are required; bind never builds a binding with either of them null.
   */
  @NonNull
  public final TextView tvPutforwardTip;

  @NonNull
  public final TextView tvPutforwardWarn;

  public PutforwardTipLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvPutforwardTip, @NonNull TextView tvPutforwardWarn) {
    this.root = root;
    this.tvPutforwardTip = tvPutforwardTip;
    this.tvPutforwardWarn = tvPutforwardWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PutforwardTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PutforwardTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching happens
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.putforward_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PutforwardTipLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If both children are missing, only tv_putforward_tip is reported, because it is checked
    // first.
    missingId: {
      id = R.id.tv_putforward_tip;
      TextView tvPutforwardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPutforwardTip == null) {
        break missingId;
      }

      id = R.id.tv_putforward_warn;
      TextView tvPutforwardWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvPutforwardWarn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is any type other than
      // ConstraintLayout.
      return new PutforwardTipLayoutBinding((ConstraintLayout) rootView, tvPutforwardTip,
          tvPutforwardWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
