/*
 * Binds the inflated custom control layout to typed fields: a root FrameLayout holding a play
 * button, a sound icon and a content container. inflate turns the layout resource into views and
 * hands the root to bind, which finds each required child by ID and builds the binding, or throws
 * naming the first ID it could not find.
 */
package com.le.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.le.videoplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomControlLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView btnPlay;

  public final FrameLayout flContentController;

  public final ImageView ivSound;

  public CustomControlLayoutBinding(FrameLayout rootView, ImageView btnPlay,
      FrameLayout flContentController, ImageView ivSound) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.flContentController = flContentController;
    this.ivSound = ivSound;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CustomControlLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomControlLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomControlLayoutBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // set to the first missing view, and the message below names it.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.fl_content_controller;
      FrameLayout flContentController = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContentController == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new CustomControlLayoutBinding((FrameLayout) rootView, btnPlay, flContentController,
          ivSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
