/*
 * Builds a binding for the item_machine_box_v2_pager_layout_item layout, whose ConstraintLayout
 * root must hold a content_layout child. inflate creates the view tree and passes it to bind. bind
 * returns the binding when that child is found and throws NullPointerException with its resource
 * name when it is not.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2ContentLayout;

/**
 * Binding for a ConstraintLayout root with a single required BraleLiaV2ContentLayout.
 */
public final class ItemBraleLiaV2PagerLayoutItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BraleLiaV2ContentLayout contentLayout;

  public ItemBraleLiaV2PagerLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BraleLiaV2ContentLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2PagerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraleLiaV2PagerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent; a requested attach
    // is done right after by addView.
    View root = inflater.inflate(R.layout.item_machine_box_v2_pager_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaV2PagerLayoutItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_layout;
      // If the view under this ID is not a BraleLiaV2ContentLayout, the assignment throws
      // ClassCastException.
      BraleLiaV2ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        // This is the only path to the throw, so the message always names content_layout.
        break missingId;
      }

      // The root cast comes after the lookup, so a non-ConstraintLayout root is only detected once
      // content_layout was found.
      return new ItemBraleLiaV2PagerLayoutItemBinding((ConstraintLayout) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
