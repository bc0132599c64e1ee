/*
 * Binds the coll_list_dlg_layout views. inflate builds the layout and hands its root to bind,
 * which looks up the download image and the PhotoView beneath that root and returns them with the
 * root in one final holder. A missing child stops bind with a NullPointerException that names that
 * view's resource. A root that is not a ConstraintLayout fails the cast instead.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

import com.github.chrisbanes.photoview.PhotoView;

@SuppressWarnings("all")
public final class CollListDlgLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivDownLoadImg;

  @NonNull
  public final PhotoView photoView;

  public CollListDlgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivDownLoadImg,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivDownLoadImg = ivDownLoadImg;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollListDlgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollListDlgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. The
    // view is added only when attachToParent is true, which then needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.coll_list_dlg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollListDlgLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as constraintLayout, so both fields hold the same object.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_down_load_img;
      ImageView ivDownLoadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDownLoadImg == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new CollListDlgLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          ivDownLoadImg, photoView);
    }
    // id holds whichever lookup failed. For example, if the image is found but photo_view is not,
    // id is still R.id.photo_view and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
