/*
 * Gives typed access to the eight children of the fragment_share_bottom layout: four ImageViews
 * and four TextViews under a FrameLayout root. The inflate overloads build the tree and hand its
 * root to bind. bind looks each id up in a fixed order, throws naming the first missing one, and
 * otherwise casts the root and returns the binding.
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

public final class FragmentShareBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivShareMoment;

  /**
   * Filled from the view with id iv_sharewx.
   */
  @NonNull
  public final ImageView ivSharewx;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvShareMoment;

  /**
   * Bound from tv_share_msg as a TextView; the guest variant of this layout binds iv_share_msg as
   * an ImageView instead and has no such TextView.
   */
  @NonNull
  public final TextView tvShareMsg;

  @NonNull
  public final TextView tvShareToTitle;

  /**
   * Stores the arguments as given; the ImageView and TextView groups each share one type, so their
   * order decides which field gets which view.
   */
  public FragmentShareBottomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCopyLink, @NonNull ImageView ivShareMoment,
      @NonNull ImageView ivSharewx, @NonNull TextView tvCopyLink,
      @NonNull TextView tvShareMoment, @NonNull TextView tvShareMsg,
      @NonNull TextView tvShareToTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCopyLink = ivCopyLink;
    this.ivShareMoment = ivShareMoment;
    this.ivSharewx = ivSharewx;
    this.tvCopyLink = tvCopyLink;
    this.tvShareMoment = tvShareMoment;
    this.tvShareMsg = tvShareMsg;
    this.tvShareToTitle = tvShareToTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_share_bottom, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, and a null parent with attachToParent
      // true fails at this call with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose top view is a FrameLayout; the cast happens after all eight
   * lookups pass.
   */
  @NonNull
  public static FragmentShareBottomBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id.
    int id;
    // id is set before each lookup, so a break reports only the earliest missing view; if iv_close
    // and tv_share_to_title are both absent, the message names iv_close.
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

      id = R.id.tv_share_moment;
      TextView tvShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoment == null) {
        break missingId;
      }

      id = R.id.tv_share_msg;
      TextView tvShareMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMsg == null) {
        break missingId;
      }

      id = R.id.tv_share_to_title;
      TextView tvShareToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new FragmentShareBottomBinding((FrameLayout) rootView, ivClose, ivCopyLink,
          ivShareMoment, ivSharewx, tvCopyLink, tvShareMoment, tvShareMsg, tvShareToTitle);
    }
    // Turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
