/*
 * Inflates or wraps item_v4_lorbebex_record and exposes ten child views and the root as typed
 * final fields. inflate delegates to bind, which checks ids in a fixed order from
 * cl_default_layout to tv_user_name_with_cover. The first null stops the search and leads to a
 * NullPointerException naming that id. The default and top layout containers and both user-name
 * text views are all required together, so a layout missing any one of them cannot be bound.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_v4_lorbebex_record. All ten child ids are required at bind time,
 * including both user-name text views.
 */
public final class ItemV4LorbebexRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final ImageView levelCoverImage;

  @NonNull
  public final ImageView userCoverImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView topTipText;

  @NonNull
  public final TextView userDefaultNameText;

  @NonNull
  public final TextView userNameWithCoverText;

  public ItemV4LorbebexRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultLayout, @NonNull ConstraintLayout topLayout,
      @NonNull FrameLayout leftLayout, @NonNull ImageView levelCoverImage,
      @NonNull ImageView userCoverImage, @NonNull TextView productNameText,
      @NonNull TextView timeText, @NonNull TextView topTipText,
      @NonNull TextView userDefaultNameText, @NonNull TextView userNameWithCoverText) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.topLayout = topLayout;
    this.leftLayout = leftLayout;
    this.levelCoverImage = levelCoverImage;
    this.userCoverImage = userCoverImage;
    this.productNameText = productNameText;
    this.timeText = timeText;
    this.topTipText = topTipText;
    this.userDefaultNameText = userDefaultNameText;
    this.userNameWithCoverText = userNameWithCoverText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV4LorbebexRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the overload below never dereferences parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV4LorbebexRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that parent supplies layout params; if
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_v4_lorbebex_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so on a missing id the exception is thrown with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemV4LorbebexRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id holding the failed id; otherwise the block
    // returns the finished binding.
    missingId: {
      id = R.id.cl_default_layout;
      ConstraintLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.fl_left_layout;
      FrameLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.iv_level_cover;
      ImageView levelCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (levelCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      ImageView userCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (userCoverImage == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView topTipText = ViewBindings.findChildViewById(rootView, id);
      if (topTipText == null) {
        break missingId;
      }

      id = R.id.tv_user_default_name;
      TextView userDefaultNameText = ViewBindings.findChildViewById(rootView, id);
      if (userDefaultNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_name_with_cover;
      TextView userNameWithCoverText = ViewBindings.findChildViewById(rootView, id);
      if (userNameWithCoverText == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a ConstraintLayout
      // then throws ClassCastException instead of the missing-view message.
      return new ItemV4LorbebexRecordBinding((ConstraintLayout) rootView, defaultLayout, topLayout,
          leftLayout, levelCoverImage, userCoverImage, productNameText, timeText, topTipText,
          userDefaultNameText, userNameWithCoverText);
    }
    // For example, with both containers and fl_left_layout found but iv_level_cover missing, id
    // equals R.id.iv_level_cover, the six later lookups are skipped, and getResourceName turns the
    // id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
