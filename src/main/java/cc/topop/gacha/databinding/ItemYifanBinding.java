/*
 * Inflates or wraps the item_yifan layout and exposes eight children: a RoundImageView, a play
 * icon, a LinearLayout container, a ProgressBar and four TextViews. bind resolves them by id in a
 * fixed order. It constructs the binding only after all eight are found and the root is cast to
 * ConstraintLayout. Otherwise it throws NullPointerException with the missing id's resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYifanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llYifanContainer;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ItemYifanBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivImage,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llYifanContainer,
      @NonNull ProgressBar pbProgressBar, @NonNull TextView tvCount, @NonNull TextView tvFinish,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.llYifanContainer = llYifanContainer;
    this.pbProgressBar = pbProgressBar;
    this.tvCount = tvCount;
    this.tvFinish = tvFinish;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYifanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYifanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning parent, so bind receives the item's root. When
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_yifan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYifanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so it names the lookup in progress whenever a null
    // result breaks out of this block.
    missingId: {
      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_yifan_container;
      // The container is typed LinearLayout, so a child of another class under ll_yifan_container
      // throws ClassCastException rather than the missing-id exception.
      LinearLayout llYifanContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYifanContainer == null) {
        break missingId;
      }

      id = R.id.pb_progressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a wrong root type is
      // reported only once missing children have been ruled out.
      return new ItemYifanBinding((ConstraintLayout) rootView, ivImage, ivPlay, llYifanContainer,
          pbProgressBar, tvCount, tvFinish, tvPrice, tvTitle);
    }
    // For example, if tv_count is absent, id still holds R.id.tv_count after the break. The
    // message then names that entry, and tv_finish, tv_price and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
