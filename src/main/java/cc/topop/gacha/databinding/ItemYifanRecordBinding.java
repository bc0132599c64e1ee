/*
 * Binds a ConstraintLayout record row that holds an avatar widget, a guideline, two images, a
 * LinearLayout and five text views. inflate creates the row and passes it to bind. bind fetches
 * the ten children one by one in a fixed order and builds the binding only if all of them are
 * present. Otherwise it throws with the resource name of the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.GachaUserAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYifanRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id gacha_user_avatar_view, so the field name and the id differ.
   */
  @NonNull
  public final GachaUserAvatarView avatar;

  /**
   * A Guideline is included like any other child, so removing it from the layout makes bind fail
   * just as a missing text view would.
   */
  @NonNull
  public final Guideline guideImgLeft;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvUser;

  public ItemYifanRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaUserAvatarView avatar, @NonNull Guideline guideImgLeft,
      @NonNull ImageView ivReward, @NonNull ImageView ivVip, @NonNull LinearLayout llTop,
      @NonNull TextView tvGet, @NonNull TextView tvProduct, @NonNull TextView tvTime,
      @NonNull TextView tvTopTip, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.guideImgLeft = guideImgLeft;
    this.ivReward = ivReward;
    this.ivVip = ivVip;
    this.llTop = llTop;
    this.tvGet = tvGet;
    this.tvProduct = tvProduct;
    this.tvTime = tvTime;
    this.tvTopTip = tvTopTip;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYifanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYifanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the row root. When attachToParent is true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_yifan_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYifanRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing. If both the avatar
      // and tv_user are absent, only gacha_user_avatar_view is named.
      id = R.id.gacha_user_avatar_view;
      GachaUserAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.guide_img_left;
      Guideline guideImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view message.
      return new ItemYifanRecordBinding((ConstraintLayout) rootView, avatar, guideImgLeft, ivReward,
          ivVip, llTop, tvGet, tvProduct, tvTime, tvTopTip, tvUser);
    }
    // id still holds the id whose lookup returned null, because each step sets id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
