/*
 * Binds a group-join layout with a captain image, a member image, a caption and two plain views
 * named bottomTemp and rightTemp. inflate puts the layout's views directly into the given parent
 * and binds that parent, so rootView is the parent rather than a new root. bind may also be used
 * on any view that already contains the five children.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSolvaTixGroupOnJoinPeopleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivGroupOnJoinCaptain;

  @NonNull
  public final TextView caption;

  @NonNull
  public final View bottomTemp;

  @NonNull
  public final ImageView ivGroupOnJoinMember;

  @NonNull
  public final View rightTemp;

  /**
   * Arguments run captain, member, caption, bottomTemp, rightTemp, which is not the field
   * declaration order, so positional callers must follow this signature.
   */
  public ItemSolvaTixGroupOnJoinPeopleBinding(@NonNull View rootView,
      @NonNull ImageView captainImage, @NonNull ImageView memberImage, @NonNull TextView caption,
      @NonNull View bottomTemp, @NonNull View rightTemp) {
    this.rootView = rootView;
    this.ivGroupOnJoinCaptain = captainImage;
    this.caption = caption;
    this.bottomTemp = bottomTemp;
    this.ivGroupOnJoinMember = memberImage;
    this.rightTemp = rightTemp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolvaTixGroupOnJoinPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the views are inflated into it; a null one fails here with a
    // NullPointerException naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the views to parent, which is why
    // bind then searches parent.
    inflater.inflate(R.layout.item_machine_buy_group_on_join_people, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSolvaTixGroupOnJoinPeopleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups go captain, member, caption, bottom, right; for example, if only v_right_temp is
    // absent, the first four succeed and the exception names v_right_temp.
    missingId: {
      id = R.id.iv_group_on_join_captain;
      ImageView captainImage = ViewBindings.findChildViewById(rootView, id);
      if (captainImage == null) {
        break missingId;
      }

      id = R.id.iv_group_on_join_member;
      ImageView memberImage = ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.tv_group_on_join_caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.v_bottom_temp;
      View bottomTemp = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemp == null) {
        break missingId;
      }

      id = R.id.v_right_temp;
      View rightTemp = ViewBindings.findChildViewById(rootView, id);
      if (rightTemp == null) {
        break missingId;
      }

      return new ItemSolvaTixGroupOnJoinPeopleBinding(rootView, captainImage, memberImage, caption,
          bottomTemp, rightTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
