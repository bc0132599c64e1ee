/*
 * Gives typed access to the seven children of the fragment_share_bottom_for_guest layout: five
 * ImageViews and two TextViews under a FrameLayout root. The inflate overloads build the tree and
 * pass its root to bind. bind looks each id up in a fixed order, throws naming the first missing
 * one, and otherwise casts the root and returns the binding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class FragmentShareBottomForGuestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivShareMoment;

  /**
   * Filled from the view with id iv_share_msg, which this layout requires as an ImageView.
   */
  @NonNull
  public final ImageView ivShareMsg;

  @NonNull
  public final ImageView ivSharewx;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvShareToTitle;

  /**
   * Stores the arguments as given; five parameters are ImageViews, so only their position decides
   * which field each one fills.
   */
  public FragmentShareBottomForGuestBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCopyLink, @NonNull ImageView ivShareMoment,
      @NonNull ImageView ivShareMsg, @NonNull ImageView ivSharewx, @NonNull TextView tvCopyLink,
      @NonNull TextView tvShareToTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCopyLink = ivCopyLink;
    this.ivShareMoment = ivShareMoment;
    this.ivShareMsg = ivShareMsg;
    this.ivSharewx = ivSharewx;
    this.tvCopyLink = tvCopyLink;
    this.tvShareToTitle = tvShareToTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static FragmentShareBottomForGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBottomForGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_share_bottom_for_guest, parent, false);
    if (attachToParent) {
      // Attaching happens here, and a null parent with attachToParent true fails at this call with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose top view is a FrameLayout; the root cast runs only after all
   * seven lookups pass.
   */
  @NonNull
  public static FragmentShareBottomForGuestBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id.
    int id;
    // id is set before each lookup, so a break reports only the earliest missing view; if
    // iv_share_msg and tv_copy_link are both absent, the message names iv_share_msg.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the root's descendants, returns null on no match, and the
      // result is cast to the declared type on assignment.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy_link;
      ImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.iv_share_moment;
      ImageView ivShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMoment == null) {
        break missingId;
      }

      id = R.id.iv_share_msg;
      ImageView ivShareMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMsg == null) {
        break missingId;
      }

      id = R.id.iv_sharewx;
      ImageView ivSharewx = ViewBindings.findChildViewById(rootView, id);
      if (ivSharewx == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_share_to_title;
      TextView tvShareToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new FragmentShareBottomForGuestBinding((FrameLayout) rootView, ivClose, ivCopyLink,
          ivShareMoment, ivShareMsg, ivSharewx, tvCopyLink, tvShareToTitle);
    }
    // Turns the failing numeric id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
