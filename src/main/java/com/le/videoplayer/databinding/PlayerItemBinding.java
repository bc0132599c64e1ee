/*
 * Binds the player item layout: a root FrameLayout holding an ExoPlayer PlayerView and an included
 * control layout, which gets its own nested CustomControlLayoutBinding. bind checks control_layout
 * first, then player_view, and throws naming the first ID that is missing.
 */
package com.le.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.le.videoplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final CustomControlLayoutBinding controlLayout;

  public final FrameLayout frameLayout;

  public final PlayerView playerView;

  public PlayerItemBinding(FrameLayout rootView,
      CustomControlLayoutBinding controlLayout, FrameLayout frameLayout,
      PlayerView playerView) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.frameLayout = frameLayout;
    this.playerView = playerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PlayerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlayerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As in the control binding, addView does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlayerItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.control_layout;
      View controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the included view lacks btn_play,
      // fl_content_controller or iv_sound, and it does so before player_view is checked.
      CustomControlLayoutBinding binding_controlLayout = CustomControlLayoutBinding.bind(controlLayout);

      // frameLayout is the root itself, so it and rootView refer to the same view; a root that is
      // not a FrameLayout fails here with ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new PlayerItemBinding((FrameLayout) rootView, binding_controlLayout, frameLayout,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
