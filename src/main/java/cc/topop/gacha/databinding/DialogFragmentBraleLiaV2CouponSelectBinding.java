/*
 * Binds the views of the dialog_fragment_machine_box_v2_coupon_select layout to typed final
 * fields. The inflate overloads create the layout and hand its root to bind. bind finds the four
 * required children in a fixed order and throws a NullPointerException naming the first one that
 * is absent; otherwise it builds the binding with the root cast to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBraleLiaV2CouponSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopBackground;

  public DialogFragmentBraleLiaV2CouponSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvData, @NonNull TextView tvTitle,
      @NonNull View vTopBackground) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
    this.vTopBackground = vTopBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBraleLiaV2CouponSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2CouponSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout parameters from
    // the parent while still returning the root itself, which bind needs. When attachment is asked
    // for, it is done afterwards with addView.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_box_v2_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2CouponSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_background;
      View vTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (vTopBackground == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and is reached only after every child
      // was found.
      return new DialogFragmentBraleLiaV2CouponSelectBinding((ConstraintLayout) rootView,
          ivDialogClose, rvData, tvTitle, vTopBackground);
    }
    // id still holds the failed lookup. With both rv_data and tv_title absent, rv_data is checked
    // first and is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
