/*
 * Binds the item_dialog_machine_buy_product layout, whose root is a LinearLayoutCompat, to typed
 * fields for one container, two images and a name label. inflate builds the tree and hands it to
 * bind. bind resolves the four child IDs in order and throws on the first one that is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogSolvaTixProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivDrawLot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  public ItemDialogSolvaTixProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivDrawLot,
      @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivDrawLot = ivDrawLot;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSolvaTixProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the caller has to add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSolvaTixProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_dialog_machine_buy_product; attaching is done by the manual
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_machine_buy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSolvaTixProductBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the missing view's ID for the message;
    // a layout without iv_image reports iv_image even though cl_container and iv_draw_lot were
    // found.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_draw_lot;
      ImageView ivDrawLot = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawLot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemDialogSolvaTixProductBinding((LinearLayoutCompat) rootView, clContainer,
          ivDrawLot, ivImage, tvName);
    }
    // Resolves the failing int ID to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
