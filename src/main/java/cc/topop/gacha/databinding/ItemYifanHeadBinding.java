/*
 * Inflates or wraps the item_yifan_head layout, exposing a banner, two RoundImageViews, an
 * AutoPollRecycleView, an inner ConstraintLayout and a nested ItemYifanBarBinding. bind resolves
 * the children in order. For the yifan_bar child it fetches a plain View and hands it to
 * ItemYifanBarBinding.bind, so the bar's own three ids must also be present. Each RoundImageView
 * is published under two field names that hold the same object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BizerVpBannerLayout;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.yifan.view.AutoPollRecycleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYifanHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BizerVpBannerLayout bannerHead;

  @NonNull
  public final RoundImageView ivImageLeft;

  /**
   * Same object as ivImageLeft, because the constructor fills both from one argument; ivImageright
   * mirrors ivImageRight the same way.
   */
  @NonNull
  public final RoundImageView ivImageleft;

  @NonNull
  public final RoundImageView ivImageRight;

  @NonNull
  public final RoundImageView ivImageright;

  @NonNull
  public final AutoPollRecycleView recycleView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ItemYifanBarBinding yifanBar;

  public ItemYifanHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull BizerVpBannerLayout bannerHead, @NonNull RoundImageView ivImageLeft,
      @NonNull RoundImageView ivImageRight, @NonNull AutoPollRecycleView recycleView,
      @NonNull ConstraintLayout topLayout, @NonNull ItemYifanBarBinding yifanBar) {
    this.rootView = rootView;
    this.bannerHead = bannerHead;
    this.ivImageLeft = ivImageLeft;
    this.ivImageleft = ivImageLeft;
    this.ivImageRight = ivImageRight;
    this.ivImageright = ivImageRight;
    this.recycleView = recycleView;
    this.topLayout = topLayout;
    this.yifanBar = yifanBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYifanHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYifanHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yifan_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYifanHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_head;
      BizerVpBannerLayout bannerHead = ViewBindings.findChildViewById(rootView, id);
      if (bannerHead == null) {
        break missingId;
      }

      // The single id iv_imageleft supplies the view for both the ivImageLeft and ivImageleft
      // fields.
      id = R.id.iv_imageleft;
      RoundImageView ivImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLeft == null) {
        break missingId;
      }

      id = R.id.iv_imageright;
      RoundImageView ivImageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRight == null) {
        break missingId;
      }

      id = R.id.recycleview;
      AutoPollRecycleView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.yifan_bar;
      // The included bar is fetched as a plain View because its children are bound separately, so
      // only its presence is checked here.
      View yifanBar = ViewBindings.findChildViewById(rootView, id);
      if (yifanBar == null) {
        break missingId;
      }
      // If the bar lacks cl_price, cl_progress or cl_recommend, this call throws its own
      // NullPointerException naming that id, bypassing this method's missing-id handling.
      ItemYifanBarBinding binding__yifanBar = ItemYifanBarBinding.bind(yifanBar);

      return new ItemYifanHeadBinding((ConstraintLayout) rootView, bannerHead, ivImageLeft,
          ivImageRight, recycleView, topLayout, binding__yifanBar);
    }
    // Reached only from a break, so id names the first missing id among banner_head, iv_imageleft,
    // iv_imageright, recycleview, top and yifan_bar. Failures inside the bar come from the nested
    // bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
