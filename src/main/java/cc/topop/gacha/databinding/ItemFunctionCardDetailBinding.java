/*
 * Binds the item_function_card_detail layout, giving typed access to its ConstraintLayout root, a
 * RoundImageView, an ImageView and two TextViews. inflate creates the view unattached, optionally
 * adds it to parent and hands it to bind. bind looks the four children up by id and either returns
 * the binding or throws naming the first missing id.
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

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFunctionCardDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivContent;

  /**
   * A plain ImageView, unlike ivContent, which is the RoundImageView.
   */
  @NonNull
  public final ImageView ivExclusive;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvName;

  public ItemFunctionCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivContent, @NonNull ImageView ivExclusive,
      @NonNull TextView tvExpireTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivExclusive = ivExclusive;
    this.tvExpireTime = tvExpireTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params without attaching, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.item_function_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionCardDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both iv_content and tv_name reports
      // iv_content.
      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_exclusive;
      ImageView ivExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusive == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only here. A root of another type throws ClassCastException after
      // all lookups succeed, and the two TextViews must stay in constructor order.
      return new ItemFunctionCardDetailBinding((ConstraintLayout) rootView, ivContent, ivExclusive,
          tvExpireTime, tvName);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
