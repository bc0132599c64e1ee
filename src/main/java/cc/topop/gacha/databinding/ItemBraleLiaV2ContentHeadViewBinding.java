/*
 * Binds the item_machine_box_v2_content_head_view layout: a description container, a title
 * background image, a product list, five text views and a video player view under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks up nine required
 * children in order and constructs the binding only when all are found. It sets no adapter on the
 * list and does not start, stop or release the player; it only hands back references.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import com.le.videoplayer.GachaPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBraleLiaV2ContentHeadViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final ImageView descriptionTitleBg;

  /**
   * A RecyclerView reference only: bind attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView allStyleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTitleText;

  @NonNull
  public final TextView productDetailLabel;

  @NonNull
  public final TextView videoLabel;

  /**
   * Typed as GachaPlayerView, so the XML element must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final GachaPlayerView videoPlayer;

  public ItemBraleLiaV2ContentHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout descriptionLayout, @NonNull ImageView descriptionTitleBg,
      @NonNull RecyclerView productList, @NonNull TextView allStyleText,
      @NonNull TextView descriptionText, @NonNull TextView descriptionTitleText,
      @NonNull TextView productDetailLabel, @NonNull TextView videoLabel,
      @NonNull GachaPlayerView videoPlayer) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTitleBg = descriptionTitleBg;
    this.productList = productList;
    this.allStyleText = allStyleText;
    this.descriptionText = descriptionText;
    this.descriptionTitleText = descriptionTitleText;
    this.productDetailLabel = productDetailLabel;
    this.videoLabel = videoLabel;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2ContentHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static ItemBraleLiaV2ContentHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, not parent. parent, if given,
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_machine_box_v2_content_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A required id absent from the layout makes this throw NullPointerException naming that id. A
   * view of the wrong class throws ClassCastException at its assignment.
   */
  @NonNull
  public static ItemBraleLiaV2ContentHeadViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_description;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.iv_description_title_bg;
      ImageView descriptionTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleBg == null) {
        break missingId;
      }

      // Lookups search every descendant of rootView, so the list is found even inside a nested
      // container such as descriptionLayout.
      id = R.id.rv_product;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_all_style;
      TextView allStyleText = ViewBindings.findChildViewById(rootView, id);
      if (allStyleText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView descriptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleText == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_label;
      TextView productDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailLabel == null) {
        break missingId;
      }

      id = R.id.tv_video_label;
      TextView videoLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoLabel == null) {
        break missingId;
      }

      // The last lookup. If several ids are missing, only the earliest in this sequence is
      // reported.
      id = R.id.video_view;
      GachaPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException after all
      // nine children were found.
      return new ItemBraleLiaV2ContentHeadViewBinding((ConstraintLayout) rootView,
          descriptionLayout, descriptionTitleBg, productList, allStyleText, descriptionText,
          descriptionTitleText, productDetailLabel, videoLabel, videoPlayer);
    }
    // id is the one whose lookup failed, because each failing check breaks out before id is
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
