/*
 * Binds R.layout.layout_msg_top_item, a ConstraintLayout root with five required children: an
 * inner ConstraintLayout, an image, two text views and the plain View viewVerGe. inflate creates
 * the views and hands the root to bind. bind checks the children one by one, in a set order, and
 * constructs the binding only if none is missing. The first gap raises a NullPointerException
 * carrying that view's resource name.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMsgTopItemBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout conInnerContent;

  @NonNull public final ImageView ivContent;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvNotifyCount;

  @NonNull public final View viewVerGe;

  public LayoutMsgTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conInnerContent, @NonNull ImageView ivContent,
      @NonNull TextView tvContent, @NonNull TextView tvNotifyCount, @NonNull View viewVerGe) {
    this.rootView = rootView;
    this.conInnerContent = conInnerContent;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
    this.tvNotifyCount = tvNotifyCount;
    this.viewVerGe = viewVerGe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, which bind needs; attaching, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.layout_msg_top_item, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgTopItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the child that could not be
    // found. Lookups after that one do not run.
    missingId: {
      id = R.id.con_inner_content;
      ConstraintLayout conInnerContent =
          ViewBindings.findChildViewById(rootView, id);
      if (conInnerContent == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_count;
      TextView tvNotifyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCount == null) {
        break missingId;
      }

      id = R.id.view_ver_ge;
      View viewVerGe = ViewBindings.findChildViewById(rootView, id);
      if (viewVerGe == null) {
        break missingId;
      }

      // Only reachable once all five children exist; the cast needs the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new LayoutMsgTopItemBinding((ConstraintLayout) rootView, conInnerContent, ivContent,
          tvContent, tvNotifyCount, viewVerGe);
    }
    // For a missing tv_notify_count, for example, the message ends with a name of the form
    // package:id/tv_notify_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
