/*
 * Binds recharge_select_layout: a SelectCheckView and a TextView under a ConstraintLayout root.
 * inflate creates the tree and bind finds both children, throwing a NullPointerException with the
 * id's resource name if one is missing. The field names differ from the ids: cbSelectAll holds
 * select_check_view_all and btnCancel holds tv_cancel_text.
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

public final class RechargeSelectLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view with id select_check_view_all.
   */
  @NonNull
  public final SelectCheckView cbSelectAll;

  /**
   * Holds the view with id tv_cancel_text; it is typed only as a TextView.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * Parameter names follow the layout ids while the fields use other names, so the mapping is set
   * only here.
   */
  public RechargeSelectLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull SelectCheckView selectCheckViewAll, @NonNull TextView tvCancelText) {
    this.root = root;
    this.cbSelectAll = selectCheckViewAll;
    this.btnCancel = tvCancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RechargeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches the root when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recharge_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // select_check_view_all is checked first, so it is the one reported when both children are
    // absent.
    missingId: {
      id = R.id.select_check_view_all;
      SelectCheckView selectCheckViewAll = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckViewAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel_text;
      TextView tvCancelText = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed and throws
      // ClassCastException on any other root type.
      return new RechargeSelectLayoutBinding((ConstraintLayout) rootView, selectCheckViewAll,
          tvCancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
