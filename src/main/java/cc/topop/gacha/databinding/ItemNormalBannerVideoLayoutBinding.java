/*
 * Holds the item_normal_banner_video_layout tree: a FrameLayout root and a GachaPlayerView child
 * found by id. inflate builds the layout and passes its root to bind. bind throws if the player
 * view is missing, so a returned binding always has both fields set.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

import com.le.videoplayer.GachaPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNormalBannerVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GachaPlayerView videoView;

  public ItemNormalBannerVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull GachaPlayerView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalBannerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalBannerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_normal_banner_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does a single lookup. If no child has the id video_view, the labeled block is left and the
   * error names that id.
   */
  @NonNull
  public static ItemNormalBannerVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.video_view;
      // The found view is cast to GachaPlayerView, so a different view class under video_view
      // throws ClassCastException.
      GachaPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the player view has been found.
      return new ItemNormalBannerVideoLayoutBinding((FrameLayout) rootView, videoView);
    }
    // Reached only when video_view is missing. getResourceName gives its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
