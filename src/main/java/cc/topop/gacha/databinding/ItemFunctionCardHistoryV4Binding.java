/*
 * Keeps the cover, expiry icon, expiry text, name and background views of the
 * item_function_card_history_v4 layout as final fields. The inflate overloads build the layout and
 * pass its root to bind. bind finds each view by id in a fixed order and fails with the first
 * absent id. Once built, the holder only returns the views it captured.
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

public final class ItemFunctionCardHistoryV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivExpire;

  @NonNull
  public final TextView tvExpireDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vContentBg;

  public ItemFunctionCardHistoryV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoverBg, @NonNull ImageView ivExpire, @NonNull TextView tvExpireDesc,
      @NonNull TextView tvName, @NonNull View vContentBg) {
    this.rootView = rootView;
    this.ivCoverBg = ivCoverBg;
    this.ivExpire = ivExpire;
    this.tvExpireDesc = tvExpireDesc;
    this.tvName = tvName;
    this.vContentBg = vContentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionCardHistoryV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionCardHistoryV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is true
    // a null parent makes addView fail.
    View root = inflater.inflate(R.layout.item_function_card_history_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionCardHistoryV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both iv_cover_bg and tv_name are missing, only
      // iv_cover_bg is reported.
      id = R.id.iv_cover_bg;
      ImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_expire;
      ImageView ivExpire = ViewBindings.findChildViewById(rootView, id);
      if (ivExpire == null) {
        break missingId;
      }

      id = R.id.tv_expire_desc;
      TextView tvExpireDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_content_bg;
      // vContentBg is typed as a plain View, so any widget class under v_content_bg satisfies the
      // lookup.
      View vContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vContentBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied to the root only here, after every child was found.
      return new ItemFunctionCardHistoryV4Binding((ConstraintLayout) rootView, ivCoverBg, ivExpire,
          tvExpireDesc, tvName, vContentBg);
    }
    // id is the last one assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
