/*
 * Binds the item_address layout: a ConstraintLayout root with ten required children. These are two
 * ConstraintLayouts, two ImageViews, a SelectCheckView, a LinearLayout, three TextViews and a
 * plain View. inflate creates the view tree, optionally adds it to a parent and passes it to bind.
 * bind finds the children in a fixed order and builds the instance only when all are present. The
 * first absent id ends binding with a NullPointerException carrying its resource name, so every
 * field can be used without null checks.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under con_alter_address; a separate ConstraintLayout inside rootView.
   */
  @NonNull
  public final ConstraintLayout alterLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final ImageView alterIcon;

  /**
   * Found under iv_default_address_icon and typed as SelectCheckView.
   */
  @NonNull
  public final SelectCheckView defaultAddressCheck;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout defaultAddressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Found under view_ge and held as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  public ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alterLayout, @NonNull ConstraintLayout deleteLayout,
      @NonNull ImageView alterIcon, @NonNull SelectCheckView defaultAddressCheck,
      @NonNull ImageView deleteIcon, @NonNull LinearLayout defaultAddressLayout,
      @NonNull TextView addressText, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.alterLayout = alterLayout;
    this.deleteLayout = deleteLayout;
    this.alterIcon = alterIcon;
    this.defaultAddressCheck = defaultAddressCheck;
    this.deleteIcon = deleteIcon;
    this.defaultAddressLayout = defaultAddressLayout;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the missing one in id. For example,
    // if the first five children exist but ll_default_address does not, the message names
    // ll_default_address and the remaining four are never searched.
    missingId: {
      id = R.id.con_alter_address;
      ConstraintLayout alterLayout = ViewBindings.findChildViewById(rootView, id);
      if (alterLayout == null) {
        break missingId;
      }

      id = R.id.con_delete_address;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.iv_alter;
      ImageView alterIcon = ViewBindings.findChildViewById(rootView, id);
      if (alterIcon == null) {
        break missingId;
      }

      id = R.id.iv_default_address_icon;
      // The unchecked cast inside findChildViewById means a view of another type under this id
      // throws ClassCastException here, not the missing-id error.
      SelectCheckView defaultAddressCheck = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddressCheck == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ll_default_address;
      LinearLayout defaultAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddressLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.view_ge;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemAddressBinding((ConstraintLayout) rootView, alterLayout, deleteLayout,
          alterIcon, defaultAddressCheck, deleteIcon, defaultAddressLayout, addressText, nameText,
          phoneText, divider);
    }
    // getResourceName converts the id left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
