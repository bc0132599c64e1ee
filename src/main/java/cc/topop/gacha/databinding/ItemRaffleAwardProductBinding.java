/*
 * Binds the five required children of R.layout.item_raffle_award_product to final fields under a
 * ConstraintLayout root: a HelpTitle header, a rounded cover image, a top view and two text views.
 * inflate builds the tree and calls bind. bind finds each child by ID in order and throws naming
 * the first one absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.HelpTitle;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRaffleAwardProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HelpTitle headTitle;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views; no lookup or null checking happens here.
   */
  public ItemRaffleAwardProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelpTitle headTitle, @NonNull RoundImageView ivCover, @NonNull View top,
      @NonNull TextView tvGoBuy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ivCover = ivCover;
    this.top = top;
    this.tvGoBuy = tvGoBuy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaffleAwardProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaffleAwardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root parent-specific layout
    // params; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_raffle_award_product, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaffleAwardProductBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error after a break reports that view.
    int id;
    missingId: {
      id = R.id.ht_title;
      HelpTitle headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The search order ht_title, iv_cover, top, tv_go_buy, tv_title decides which view is
      // reported when several are absent; only the first missing one is named.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemRaffleAwardProductBinding((ConstraintLayout) rootView, headTitle, ivCover, top,
          tvGoBuy, tvTitle);
    }
    // Reached only via break; converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
