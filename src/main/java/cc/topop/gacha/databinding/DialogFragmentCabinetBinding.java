/*
 * Holds typed references to the views of the dialog_fragment_cabinet layout so callers can reach
 * them without repeated lookups. The inflate overloads build the layout from
 * R.layout.dialog_fragment_cabinet and pass its root to bind. bind looks up each of the seventeen
 * child ids in a fixed order and fails fast, naming the resource of the first one not found. Only
 * when every lookup succeeds does bind call the constructor, so a returned binding has every field
 * non-null, each pointing into one view tree whose root is a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.ProtectButton;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class DialogFragmentCabinetBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind obtains it by casting the view it is
   * given, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final RoundImageView ivContentStroke;

  @NonNull
  public final ImageView ivDonationLabel;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProtectButton pbProtect;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvConsignmentSoldOut;

  @NonNull
  public final TextView tvConsignmentSoldOutLabel;

  /**
   * Holds the TextView found under R.id.tv_keep; the constructor takes it as the tvKeep parameter
   * but stores it under this name, so code reaching it must use keep.
   */
  @NonNull
  public final TextView keep;

  @NonNull
  public final TextView tvKeepLabel;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvReceiverUserName;

  @NonNull
  public final ConstraintLayout vContentBgInner;

  /**
   * Stores the views bind has already found and checks nothing itself, so a caller building a
   * binding directly must supply non-null views in this parameter order.
   */
  public DialogFragmentCabinetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserLayout, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivContent, @NonNull RoundImageView ivContentStroke,
      @NonNull ImageView ivDonationLabel, @NonNull RoundImageView ivUserAvatar,
      @NonNull LinearLayout llBottom, @NonNull ProtectButton pbProtect, @NonNull TextView tvCaption,
      @NonNull TextView tvCommit, @NonNull TextView tvConsignmentSoldOut,
      @NonNull TextView tvConsignmentSoldOutLabel, @NonNull TextView tvKeep,
      @NonNull TextView tvKeepLabel, @NonNull TextView tvProductPrice,
      @NonNull TextView tvReceiverUserName, @NonNull ConstraintLayout vContentBgInner) {
    this.rootView = rootView;
    this.clUserLayout = clUserLayout;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivContentStroke = ivContentStroke;
    this.ivDonationLabel = ivDonationLabel;
    this.ivUserAvatar = ivUserAvatar;
    this.llBottom = llBottom;
    this.pbProtect = pbProtect;
    this.tvCaption = tvCaption;
    this.tvCommit = tvCommit;
    this.tvConsignmentSoldOut = tvConsignmentSoldOut;
    this.tvConsignmentSoldOutLabel = tvConsignmentSoldOutLabel;
    // The tvKeep argument lands in the field named keep; every other parameter is stored under its
    // own name.
    this.keep = tvKeep;
    this.tvKeepLabel = tvKeepLabel;
    this.tvProductPrice = tvProductPrice;
    this.tvReceiverUserName = tvReceiverUserName;
    this.vContentBgInner = vContentBgInner;
  }

  /**
   * Returns the same ConstraintLayout on every call; this is the view to place in a parent when
   * the layout was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static DialogFragmentCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true the root is also added to parent
   * as its last child.
   */
  @NonNull
  public static DialogFragmentCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent while leaving the root detached, so it can be added below and then bound.
    View root = inflater.inflate(R.layout.dialog_fragment_cabinet, parent, false);
    // Adding here instead of through the inflater keeps the returned view the layout's own root,
    // because with attachToRoot true LayoutInflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children by id under rootView, and each miss leaves the labelled block,
   * so the first missing view in this order is the one reported. For example, if iv_close were
   * absent, id still holds R.id.iv_close when the break happens and the message names that
   * resource.
   */
  @NonNull
  public static DialogFragmentCabinetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.cl_user_layout;
      ConstraintLayout clUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (clUserLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_content_stroke;
      RoundImageView ivContentStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivContentStroke == null) {
        break missingId;
      }

      id = R.id.iv_donation_label;
      ImageView ivDonationLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivDonationLabel == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb_protect;
      ProtectButton pbProtect = ViewBindings.findChildViewById(rootView, id);
      if (pbProtect == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_consignment_sold_out;
      TextView tvConsignmentSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignmentSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_consignment_sold_out_label;
      TextView tvConsignmentSoldOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignmentSoldOutLabel == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep == null) {
        break missingId;
      }

      id = R.id.tv_keep_label;
      TextView tvKeepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_receiver_user_name;
      TextView tvReceiverUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverUserName == null) {
        break missingId;
      }

      id = R.id.v_content_bg_inner;
      ConstraintLayout vContentBgInner = ViewBindings.findChildViewById(rootView, id);
      if (vContentBgInner == null) {
        break missingId;
      }

      // rootView is cast only after all seventeen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new DialogFragmentCabinetBinding((ConstraintLayout) rootView, clUserLayout, ivClose,
          ivContent, ivContentStroke, ivDonationLabel, ivUserAvatar, llBottom, pbProtect, tvCaption,
          tvCommit, tvConsignmentSoldOut, tvConsignmentSoldOutLabel, tvKeep, tvKeepLabel,
          tvProductPrice, tvReceiverUserName, vContentBgInner);
    }
    // Reached only through a break, so id holds the id of the view that was not found;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
