/*
 * Builds typed references for the item_machine_box_v2_pager_layout2 layout. Either inflate
 * overload ends in bind, which looks up content_layout, iv_arrow_left and iv_arrow_right in that
 * order. bind constructs the binding only when every lookup returns a view; otherwise it throws
 * NullPointerException naming the first ID that failed.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2ContentLayout;

/**
 * Binding for a FrameLayout root holding a BraleLiaV2ContentLayout and two arrow images, all
 * required.
 */
public final class ItemBraleLiaV2PagerLayout2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BraleLiaV2ContentLayout contentLayout;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  public ItemBraleLiaV2PagerLayout2Binding(@NonNull FrameLayout rootView,
      @NonNull BraleLiaV2ContentLayout contentLayout, @NonNull AppCompatImageView ivArrowLeft,
      @NonNull AppCompatImageView ivArrowRight) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2PagerLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so inflation applies no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraleLiaV2PagerLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root rather than parent, which
    // the FrameLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.item_machine_box_v2_pager_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaV2PagerLayout2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_layout;
      // The lookup's generic return is cast by the assignment, so a content_layout of another
      // class throws ClassCastException instead of reaching the missing-view message.
      BraleLiaV2ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // This binding requires a FrameLayout root; any other root class throws ClassCastException
      // here, after all three children were found.
      return new ItemBraleLiaV2PagerLayout2Binding((FrameLayout) rootView, contentLayout,
          ivArrowLeft, ivArrowRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
