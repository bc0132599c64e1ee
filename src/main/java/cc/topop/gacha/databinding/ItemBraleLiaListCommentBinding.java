/*
 * Binds a ConstraintLayout-rooted comment row with seven required children: a round avatar image,
 * a second image, four text views and a plain top view. The inflate overloads create the row
 * detached, optionally add it to a parent, and hand the row's root to bind. bind resolves each
 * child by id, builds the holder, and throws an exception naming the first id it cannot find.
 * getRoot returns the row's root so callers can attach it or recycle it.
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
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemBraleLiaListCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as RoundImageView, so bind succeeds only if the view found under this id has that
   * type.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvDanmuContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vTopLine;

  public ItemBraleLiaListCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivVip, @NonNull TextView tvCreateAt,
      @NonNull TextView tvDanmuContent, @NonNull TextView tvLevel, @NonNull TextView tvUserName,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.tvCreateAt = tvCreateAt;
    this.tvDanmuContent = tvDanmuContent;
    this.tvLevel = tvLevel;
    this.tvUserName = tvUserName;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraleLiaListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to the explicit addView
    // below, so the row is added at most once.
    View root = inflater.inflate(R.layout.item_machine_box_list_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaListCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null. For example, if the layout lacks tv_level,
    // the four earlier lookups succeed, id becomes tv_level, and the final two lookups never run.
    missingId: {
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

      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_danmu_content;
      TextView tvDanmuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reaching this point means all seven children were found. The root cast still requires a
      // ConstraintLayout.
      return new ItemBraleLiaListCommentBinding((ConstraintLayout) rootView, ivAvatar, ivVip,
          tvCreateAt, tvDanmuContent, tvLevel, tvUserName, vTopLine);
    }
    // Converts the id left by the failed lookup into its resource entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
