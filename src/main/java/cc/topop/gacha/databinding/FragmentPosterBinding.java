/*
 * Gives typed, final access to the fourteen child views of the fragment_poster layout: image
 * buttons with their text labels, a PhotoView, a FrameLayout and a background view. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each id in a fixed order,
 * stops at the first one that is absent and throws with its resource name. Only when all fourteen
 * are found does it cast the root to ConstraintLayout and call the constructor, so a returned
 * binding never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentPosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyToysStore;

  @NonNull
  public final ImageView ivClose;

  /**
   * A PhotoView from the photoview library, filled from the view with id iv_result.
   */
  @NonNull
  public final PhotoView resultImage;

  @NonNull
  public final ImageView ivShareDownload;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final ImageView ivShareWechatMoments;

  /**
   * Declared as a FrameLayout and filled from the view with id ll_poster_list; a view of another
   * class under that id fails in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout llPosterList;

  /**
   * Filled from the view with id tv_dialog_sell_tip.
   */
  @NonNull
  public final TextView dialogSellTipText;

  /**
   * Filled from the view with id tv_dialog_title.
   */
  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final TextView tvShareDownload;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatMoments;

  @NonNull
  public final TextView tvToGoMyToysStore;

  @NonNull
  public final View vShareBg;

  /**
   * Stores each argument as given; parameter names follow the layout ids, while several fields are
   * named differently, e.g. ivResult becomes resultImage.
   */
  public FragmentPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyToysStore, @NonNull ImageView ivClose,
      @NonNull PhotoView ivResult, @NonNull ImageView ivShareDownload,
      @NonNull ImageView ivShareWechat, @NonNull ImageView ivShareWechatMoments,
      @NonNull FrameLayout llPosterList, @NonNull TextView tvDialogSellTip,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvShareDownload,
      @NonNull TextView tvShareWechat, @NonNull TextView tvShareWechatMoments,
      @NonNull TextView tvToGoMyToysStore, @NonNull View vShareBg) {
    this.rootView = rootView;
    this.clMyToysStore = clMyToysStore;
    this.ivClose = ivClose;
    this.resultImage = ivResult;
    this.ivShareDownload = ivShareDownload;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWechatMoments = ivShareWechatMoments;
    this.llPosterList = llPosterList;
    this.dialogSellTipText = tvDialogSellTip;
    this.dialogTitleText = tvDialogTitle;
    this.tvShareDownload = tvShareDownload;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatMoments = tvShareWechatMoments;
    this.tvToGoMyToysStore = tvToGoMyToysStore;
    this.vShareBg = vShareBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes the root's layout params, and attaching
    // happens through the addView below, which fails with a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose top view is a ConstraintLayout; the cast happens only
   * after all fourteen lookups pass, so a wrong root type throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentPosterBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id.
    int id;
    // Because id is set before each lookup, a break reports the earliest missing view in this
    // order; if iv_close and v_share_bg are both absent, the message names iv_close.
    missingId: {
      id = R.id.cl_my_toys_store;
      // findChildViewById searches the root's descendants and returns null on no match; the result
      // is cast to the declared type on assignment.
      ConstraintLayout clMyToysStore = ViewBindings.findChildViewById(rootView, id);
      if (clMyToysStore == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_result;
      // Assigning to PhotoView means the iv_result view in the layout must be a PhotoView or a
      // subclass of it.
      PhotoView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_share_download;
      ImageView ivShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDownload == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat_moments;
      ImageView ivShareWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechatMoments == null) {
        break missingId;
      }

      id = R.id.ll_poster_list;
      FrameLayout llPosterList = ViewBindings.findChildViewById(rootView, id);
      if (llPosterList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sell_tip;
      TextView tvDialogSellTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSellTip == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_download;
      TextView tvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_moments;
      TextView tvShareWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechatMoments == null) {
        break missingId;
      }

      id = R.id.tv_to_go_my_toys_store;
      TextView tvToGoMyToysStore = ViewBindings.findChildViewById(rootView, id);
      if (tvToGoMyToysStore == null) {
        break missingId;
      }

      id = R.id.v_share_bg;
      View vShareBg = ViewBindings.findChildViewById(rootView, id);
      if (vShareBg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since several
      // neighbouring parameters share a type and a swap would still compile.
      return new FragmentPosterBinding((ConstraintLayout) rootView, clMyToysStore, ivClose,
          ivResult, ivShareDownload, ivShareWechat, ivShareWechatMoments, llPosterList,
          tvDialogSellTip, tvDialogTitle, tvShareDownload, tvShareWechat, tvShareWechatMoments,
          tvToGoMyToysStore, vShareBg);
    }
    // Turns the failing numeric id into its full resource name, so the message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
