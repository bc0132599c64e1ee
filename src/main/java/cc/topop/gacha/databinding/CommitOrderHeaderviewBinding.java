/*
 * Binds commit_order_headerview. bind takes a ConstraintLayout root, finds the address tip image,
 * the address, recipient and phone texts, and the head address image beneath it, and returns them
 * with the root. inflate creates the root and feeds it to bind. The first id not found aborts with
 * a NullPointerException carrying that id's resource name, so a binding exists only when all five
 * children were found.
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

@SuppressWarnings("all")
public final class CommitOrderHeaderviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivAddressTip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGetAddressPerson;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final ImageView viewHeadAddress;

  /**
   * The public constructor skips every check. Callers using it directly must supply non-null views
   * themselves; bind is the checked route.
   */
  public CommitOrderHeaderviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivAddressTip,
      @NonNull TextView tvAddress, @NonNull TextView tvGetAddressPerson,
      @NonNull TextView tvPhoneNum, @NonNull ImageView viewHeadAddress) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivAddressTip = ivAddressTip;
    this.tvAddress = tvAddress;
    this.tvGetAddressPerson = tvGetAddressPerson;
    this.tvPhoneNum = tvPhoneNum;
    this.viewHeadAddress = viewHeadAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitOrderHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitOrderHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes layout params during inflation but receives the view only
    // through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.commit_order_headerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitOrderHeaderviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup here. A root of another type therefore fails with
      // ClassCastException even if child views are also missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_address_tip;
      ImageView ivAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_address_person;
      TextView tvGetAddressPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddressPerson == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // view_head_address is read as an ImageView. If its type in the layout changes to something
      // that is not an ImageView, this assignment throws ClassCastException.
      id = R.id.view_head_address;
      ImageView viewHeadAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadAddress == null) {
        break missingId;
      }

      return new CommitOrderHeaderviewBinding((ConstraintLayout) rootView, constraintLayout,
          ivAddressTip, tvAddress, tvGetAddressPerson, tvPhoneNum, viewHeadAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
