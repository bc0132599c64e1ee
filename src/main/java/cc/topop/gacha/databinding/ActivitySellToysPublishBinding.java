/*
 * Binds the sell-and-publish screen: a cover image, product name and description, a price input,
 * fee and service-charge texts, cancel and publish actions, a scroll view, a keyboard container
 * and three divider views. The inflate overloads load the layout and pass its root to bind, or
 * callers call bind directly on a root they already hold. bind resolves the required children in
 * declaration order, treating the root itself as the constraintLayout field instead of looking it
 * up. It throws naming the first missing id, so a returned binding has every field set. The
 * constructor maps twenty positional arguments to fields.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySellToysPublishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An EditText under et_offering_price_label, distinct from the TextView tvOfferingPriceLabel
   * found under tv_offering_price_label.
   */
  @NonNull
  public final EditText etOfferingPriceLabel;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout layoutKeyBoard;

  /**
   * Holds the root itself cast to ConstraintLayout, so it is the same object as rootView and has
   * no id of its own.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Resolved from the id tv_handlling_fee, spelled as it stands in the lookup.
   */
  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvOfferingPriceLabel;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSellCancel;

  @NonNull
  public final TextView tvSellDesc;

  @NonNull
  public final TextView tvSellDescTitle;

  @NonNull
  public final TextView tvSellPublish;

  /**
   * Filled from the constructor parameter tvServiceCharge, which bind finds under the id
   * tv_service_charge; field name and id differ.
   */
  @NonNull
  public final TextView tvEstimatedServiceCharge;

  @NonNull
  public final TextView tvServiceChargeLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Fifteen parameters are TextView or plain View, so swapping two of them still compiles but
   * points fields at the wrong views; argument order must match this list.
   */
  public ActivitySellToysPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOfferingPriceLabel, @NonNull RoundImageView ivCover,
      @NonNull LinearLayout layoutKeyBoard, @NonNull ConstraintLayout constraintLayout,
      @NonNull ScrollView scrollView, @NonNull TextView tvHandlingFee,
      @NonNull TextView tvOfferingPriceLabel, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductName, @NonNull TextView tvSellCancel,
      @NonNull TextView tvSellDesc, @NonNull TextView tvSellDescTitle,
      @NonNull TextView tvSellPublish, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvServiceChargeLabel, @NonNull TextView tvTitle, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.etOfferingPriceLabel = etOfferingPriceLabel;
    this.ivCover = ivCover;
    this.layoutKeyBoard = layoutKeyBoard;
    this.constraintLayout = constraintLayout;
    this.scrollView = scrollView;
    this.tvHandlingFee = tvHandlingFee;
    this.tvOfferingPriceLabel = tvOfferingPriceLabel;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvSellCancel = tvSellCancel;
    this.tvSellDesc = tvSellDesc;
    this.tvSellDescTitle = tvSellDescTitle;
    this.tvSellPublish = tvSellPublish;
    this.tvEstimatedServiceCharge = tvServiceCharge;
    this.tvServiceChargeLabel = tvServiceChargeLabel;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellToysPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellToysPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; only the explicit addView below adds the view, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sell_toys_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellToysPublishBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches. A null result breaks out with id naming the first
    // missing view, and later ids are not checked. For example, if tv_sell_desc is absent, the
    // nine lookups before it succeed and the error names tv_sell_desc.
    missingId: {
      id = R.id.et_offering_price_label;
      EditText etOfferingPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (etOfferingPriceLabel == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_key_board;
      LinearLayout layoutKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyBoard == null) {
        break missingId;
      }

      // The cast runs between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, even if a later required id is also missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_handlling_fee;
      TextView tvHandlingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFee == null) {
        break missingId;
      }

      id = R.id.tv_offering_price_label;
      TextView tvOfferingPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferingPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sell_cancel;
      TextView tvSellCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCancel == null) {
        break missingId;
      }

      id = R.id.tv_sell_desc;
      TextView tvSellDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSellDesc == null) {
        break missingId;
      }

      id = R.id.tv_sell_desc_title;
      TextView tvSellDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_publish;
      TextView tvSellPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPublish == null) {
        break missingId;
      }

      // The local tvServiceCharge later becomes the tvEstimatedServiceCharge field through the
      // constructor.
      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_label;
      TextView tvServiceChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three divider lookups accept any View subclass, since they are typed as plain View.
      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // The root is cast again for rootView. This is the same object passed as constraintLayout,
      // so both fields point at the root.
      return new ActivitySellToysPublishBinding((ConstraintLayout) rootView, etOfferingPriceLabel,
          ivCover, layoutKeyBoard, constraintLayout, scrollView, tvHandlingFee,
          tvOfferingPriceLabel, tvProductDesc, tvProductName, tvSellCancel, tvSellDesc,
          tvSellDescTitle, tvSellPublish, tvServiceCharge, tvServiceChargeLabel, tvTitle, vLine1,
          vLine2, vLine3);
    }
    // Reached only through a break, so id is the one required id that had no matching descendant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
