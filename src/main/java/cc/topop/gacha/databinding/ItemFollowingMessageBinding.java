/*
 * Binds the item_following_message layout, exposing its ConstraintLayout container, a
 * RoundImageView, an ImageView, a LinearLayout and four TextViews as final fields. inflate creates
 * the view unattached, optionally adds it to parent, then hands it to bind. bind casts the root,
 * looks up seven children by id in a fixed order, and returns the binding only if every one is
 * present; otherwise it throws naming the first missing id.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFollowingMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, assigned from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  /**
   * Only this container is bound. Any views inside it that have no id of their own are not
   * reachable through the binding.
   */
  @NonNull
  public final LinearLayout llPostUserName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOffical;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvUserName;

  public ItemFollowingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RoundImageView ivAvatar, @NonNull ImageView ivVip,
      @NonNull LinearLayout llPostUserName, @NonNull TextView tvLevel, @NonNull TextView tvOffical,
      @NonNull TextView tvPostTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.llPostUserName = llPostUserName;
    this.tvLevel = tvLevel;
    this.tvOffical = tvOffical;
    this.tvPostTime = tvPostTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so the add below happens only when
    // asked.
    View root = inflater.inflate(R.layout.item_following_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Casting before the lookups makes a root of the wrong type fail with ClassCastException
      // first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported: if both iv_avatar and tv_user_name are absent,
      // the error names iv_avatar.
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_post_user_name;
      LinearLayout llPostUserName = ViewBindings.findChildViewById(rootView, id);
      if (llPostUserName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_offical;
      TextView tvOffical = ViewBindings.findChildViewById(rootView, id);
      if (tvOffical == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Four TextViews go in by position. tvLevel, tvOffical, tvPostTime and tvUserName must keep
      // constructor order, or text lands in the wrong view with no compile error.
      return new ItemFollowingMessageBinding((ConstraintLayout) rootView, root, ivAvatar, ivVip,
          llPostUserName, tvLevel, tvOffical, tvPostTime, tvUserName);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
