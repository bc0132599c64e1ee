/*
 * Binds the image viewer overlay layout, whose root is a DispatchFrameLayout containing a bottom
 * bar, a download icon, a more icon, a page index text and a reserve text. inflate builds the tree
 * and can add it to a parent, then bind looks up the five child views by id. The root is bound to
 * two fields, rootView and dispatchFrame, both holding the same object.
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
import cc.topop.gacha.ui.widget.imagewatcher.DispatchFrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ImageWatcherLayoutBinding implements ViewBinding {
  @NonNull
  public final DispatchFrameLayout rootView;

  @NonNull
  public final ConstraintLayout conBottomView;

  /**
   * The same object as rootView. bind takes it from the root rather than by id lookup, because
   * findChildViewById searches only below the root and would not return the root itself.
   */
  @NonNull
  public final DispatchFrameLayout dispatchFrame;

  @NonNull
  public final ImageView ivDownLoadImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView tvReserveText;

  /**
   * dispatchFrame is expected to be the same instance as rootView. bind always passes the root for
   * both.
   */
  public ImageWatcherLayoutBinding(@NonNull DispatchFrameLayout rootView,
      @NonNull ConstraintLayout conBottomView, @NonNull DispatchFrameLayout dispatchFrame,
      @NonNull ImageView ivDownLoadImg, @NonNull ImageView ivMore, @NonNull TextView tvPageIndex,
      @NonNull TextView tvReserveText) {
    this.rootView = rootView;
    this.conBottomView = conBottomView;
    this.dispatchFrame = dispatchFrame;
    this.ivDownLoadImg = ivDownLoadImg;
    this.ivMore = ivMore;
    this.tvPageIndex = tvPageIndex;
    this.tvReserveText = tvReserveText;
  }

  @Override
  @NonNull
  public DispatchFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageWatcherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageWatcherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root returned is the layout's own DispatchFrameLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.image_watcher_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageWatcherLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the root is cast. A missing con_bottom_view is reported as a missing id
      // even when the root has the wrong type.
      id = R.id.con_bottom_view;
      ConstraintLayout conBottomView = ViewBindings.findChildViewById(rootView, id);
      if (conBottomView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DispatchFrameLayout.
      DispatchFrameLayout dispatchFrame = (DispatchFrameLayout) rootView;

      id = R.id.iv_down_load_img;
      ImageView ivDownLoadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDownLoadImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      TextView tvPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndex == null) {
        break missingId;
      }

      id = R.id.tv_reserve_text;
      TextView tvReserveText = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveText == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. It is the same object as dispatchFrame.
      return new ImageWatcherLayoutBinding((DispatchFrameLayout) rootView, conBottomView,
          dispatchFrame, ivDownLoadImg, ivMore, tvPageIndex, tvReserveText);
    }
    // getResourceName gives the failing id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
