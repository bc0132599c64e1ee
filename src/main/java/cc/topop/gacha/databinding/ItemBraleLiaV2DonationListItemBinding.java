/*
 * Turns the item_machine_box_v2_donation_list_item layout into typed references: a
 * ConstraintLayout root with a RoundImageView cover and four TextViews for box name, label, time
 * and product name. inflate creates the tree and passes it to bind. bind finds the five children
 * by ID in a fixed order and builds the binding only when every one exists. The first missing
 * child stops the search and is named in a NullPointerException.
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
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemBraleLiaV2DonationListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvDonationLabel;

  @NonNull
  public final TextView tvDonationTime;

  @NonNull
  public final TextView tvProductName;

  /**
   * Keeps the references as passed with no lookup or null check, so the non-null guarantee on
   * these fields comes from bind.
   */
  public ItemBraleLiaV2DonationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView tvBoxName,
      @NonNull TextView tvDonationLabel, @NonNull TextView tvDonationTime,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvBoxName = tvBoxName;
    this.tvDonationLabel = tvDonationLabel;
    this.tvDonationTime = tvDonationTime;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2DonationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraleLiaV2DonationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root even when parent is given, which
    // bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.item_machine_box_v2_donation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaV2DonationListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // Each lookup assigns id first, so the ID still held when a break leaves the block is the
      // one that failed.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_box_name;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_donation_label;
      TextView tvDonationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationLabel == null) {
        break missingId;
      }

      // If only tv_donation_time is missing, the first three lookups pass, id becomes
      // R.id.tv_donation_time, the break skips tv_product_name, and the message names
      // tv_donation_time.
      id = R.id.tv_donation_time;
      TextView tvDonationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationTime == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemBraleLiaV2DonationListItemBinding((ConstraintLayout) rootView, ivCover,
          tvBoxName, tvDonationLabel, tvDonationTime, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
