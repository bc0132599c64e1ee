/*
 * Turns the item_machine_box_v2_member_disocunt layout into a binding with a ConstraintLayout
 * root, a SelectCheckView and one TextView. inflate builds the tree and hands it to bind. bind
 * checks both children by ID and throws NullPointerException naming the first one not found.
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
import cc.topop.gacha.ui.widget.SelectCheckView;

public final class ItemBraleLiaV2MemberDisocuntBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectCheckView selectCheckView;

  @NonNull
  public final TextView tvMemberDiscount;

  /**
   * Holds the views as given; only bind checks that they were found.
   */
  public ItemBraleLiaV2MemberDisocuntBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectCheckView selectCheckView, @NonNull TextView tvMemberDiscount) {
    this.rootView = rootView;
    this.selectCheckView = selectCheckView;
    this.tvMemberDiscount = tvMemberDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2MemberDisocuntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraleLiaV2MemberDisocuntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; a true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_machine_box_v2_member_disocunt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaV2MemberDisocuntBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.select_check_view;
      // If the view under select_check_view is of another class, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      SelectCheckView selectCheckView = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckView == null) {
        break missingId;
      }

      id = R.id.tv_member_discount;
      TextView tvMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscount == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemBraleLiaV2MemberDisocuntBinding((ConstraintLayout) rootView, selectCheckView,
          tvMemberDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
