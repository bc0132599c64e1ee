/*
 * Binds the point_layout views: an icon, a LinearLayout and two TextViews, found by id under the
 * inflated root. The inflate overloads create the tree and hand it to bind, which checks each
 * child in turn and throws a NullPointerException naming the first one missing. Two extra fields,
 * pointsText and signButton, are set from the same TextViews as tvPoint and tvPointGet. Each such
 * pair is therefore one view reachable under two names.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPoint;

  /**
   * Same instance as tvPoint, so text or listeners set through either name land on one view.
   */
  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView tvPointGet;

  /**
   * Same instance as tvPointGet.
   */
  @NonNull
  public final TextView signButton;

  /**
   * Only four children are passed in; the two alias fields are filled from these arguments and
   * need no parameter of their own.
   */
  public PointLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivPoint,
      @NonNull LinearLayout llContent, @NonNull TextView tvPoint, @NonNull TextView tvPointGet) {
    this.root = root;
    this.ivPoint = ivPoint;
    this.llContent = llContent;
    this.tvPoint = tvPoint;
    this.pointsText = tvPoint;
    this.tvPointGet = tvPointGet;
    this.signButton = tvPointGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView attaches it, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checks run iv_point, ll_content, tv_point, tv_point_get, and the first one absent is the one
    // reported.
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_get;
      TextView tvPointGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGet == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PointLayoutBinding((ConstraintLayout) rootView, ivPoint, llContent, tvPoint,
          tvPointGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
