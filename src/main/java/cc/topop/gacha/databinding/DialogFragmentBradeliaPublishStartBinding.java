/*
 * Gives typed access to the dialog_fragment_bradelia_publish_start layout. It has a close icon and
 * three parallel groups, consignment, swapping and want, each with a container, an icon and title
 * and description texts. inflate builds the view tree and delegates to bind. bind resolves every
 * child by id and only then constructs the binding, so a caller never receives one with a null
 * field. Lookup order follows field order, which decides which id the error message names when
 * more than one is missing.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.dialog_fragment_bradelia_publish_start. All thirteen child views are required
 * and are resolved once in bind.
 */
public final class DialogFragmentBradeliaPublishStartBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. bind casts it instead of finding it by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConsignment;

  @NonNull
  public final ConstraintLayout clSwapping;

  @NonNull
  public final ConstraintLayout clWant;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConsignment;

  @NonNull
  public final ImageView ivSwapping;

  @NonNull
  public final ImageView ivWant;

  @NonNull
  public final TextView tvConsignmentDesc;

  @NonNull
  public final TextView tvConsignmentTitle;

  @NonNull
  public final TextView tvSwapDesc;

  @NonNull
  public final TextView tvSwapTitle;

  @NonNull
  public final TextView tvWantDesc;

  @NonNull
  public final TextView tvWantTitle;

  public DialogFragmentBradeliaPublishStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConsignment, @NonNull ConstraintLayout clSwapping,
      @NonNull ConstraintLayout clWant, @NonNull ImageView ivClose,
      @NonNull ImageView ivConsignment, @NonNull ImageView ivSwapping, @NonNull ImageView ivWant,
      @NonNull TextView tvConsignmentDesc, @NonNull TextView tvConsignmentTitle,
      @NonNull TextView tvSwapDesc, @NonNull TextView tvSwapTitle, @NonNull TextView tvWantDesc,
      @NonNull TextView tvWantTitle) {
    this.rootView = rootView;
    this.clConsignment = clConsignment;
    this.clSwapping = clSwapping;
    this.clWant = clWant;
    this.ivClose = ivClose;
    this.ivConsignment = ivConsignment;
    this.ivSwapping = ivSwapping;
    this.ivWant = ivWant;
    this.tvConsignmentDesc = tvConsignmentDesc;
    this.tvConsignmentTitle = tvConsignmentTitle;
    this.tvSwapDesc = tvSwapDesc;
    this.tvSwapTitle = tvSwapTitle;
    this.tvWantDesc = tvWantDesc;
    this.tvWantTitle = tvWantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast, typed as ConstraintLayout so callers need no cast of their
    // own.
    return rootView;
  }

  @NonNull
  public static DialogFragmentBradeliaPublishStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root that has no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBradeliaPublishStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here because attaching is done explicitly below. With a null parent and attachToParent
    // set to true, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_bradelia_publish_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBradeliaPublishStartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of this block with id set to that lookup. If a layout
    // lacks both iv_want and tv_want_title, the break comes at iv_want, the seventh lookup, and
    // tv_want_title is never checked.
    missingId: {
      id = R.id.cl_consignment;
      // The view type is inferred from the assignment. A view of another class under this id
      // throws ClassCastException here instead of producing null.
      ConstraintLayout clConsignment = ViewBindings.findChildViewById(rootView, id);
      if (clConsignment == null) {
        break missingId;
      }

      id = R.id.cl_swapping;
      ConstraintLayout clSwapping = ViewBindings.findChildViewById(rootView, id);
      if (clSwapping == null) {
        break missingId;
      }

      id = R.id.cl_want;
      ConstraintLayout clWant = ViewBindings.findChildViewById(rootView, id);
      if (clWant == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_consignment;
      ImageView ivConsignment = ViewBindings.findChildViewById(rootView, id);
      if (ivConsignment == null) {
        break missingId;
      }

      id = R.id.iv_swapping;
      ImageView ivSwapping = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapping == null) {
        break missingId;
      }

      id = R.id.iv_want;
      ImageView ivWant = ViewBindings.findChildViewById(rootView, id);
      if (ivWant == null) {
        break missingId;
      }

      id = R.id.tv_consignment_desc;
      TextView tvConsignmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignmentDesc == null) {
        break missingId;
      }

      id = R.id.tv_consignment_title;
      TextView tvConsignmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_swap_desc;
      TextView tvSwapDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapDesc == null) {
        break missingId;
      }

      id = R.id.tv_swap_title;
      TextView tvSwapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapTitle == null) {
        break missingId;
      }

      id = R.id.tv_want_desc;
      TextView tvWantDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWantDesc == null) {
        break missingId;
      }

      id = R.id.tv_want_title;
      TextView tvWantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWantTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root cast happens here, so a root that is not a
      // ConstraintLayout shows up as ClassCastException after all child lookups.
      return new DialogFragmentBradeliaPublishStartBinding((ConstraintLayout) rootView,
          clConsignment, clSwapping, clWant, ivClose, ivConsignment, ivSwapping, ivWant,
          tvConsignmentDesc, tvConsignmentTitle, tvSwapDesc, tvSwapTitle, tvWantDesc, tvWantTitle);
    }
    // id still holds the lookup that returned null, and its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
