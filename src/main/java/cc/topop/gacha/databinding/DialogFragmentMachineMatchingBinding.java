/*
 * Wraps the dialog_fragment_machine_matching layout, exposing its ConstraintLayout root, an
 * ImageView, a LinearLayout and three TextViews as final fields. inflate creates the view tree and
 * hands its root to bind, and bind can also be called on a root inflated elsewhere. The binding is
 * built only after every required child has been found, and getRoot returns the same root given to
 * the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class DialogFragmentMachineMatchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMachineMatchingTip;

  /**
   * Typed as LinearLayout, so the generic lookup in bind is cast to this type on assignment; a
   * ll_layout_inner view of another class throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout llLayoutInner;

  @NonNull
  public final TextView tvTipsBottom;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTop;

  public DialogFragmentMachineMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMachineMatchingTip, @NonNull LinearLayout llLayoutInner,
      @NonNull TextView tvTipsBottom, @NonNull TextView tvTipsContent,
      @NonNull TextView tvTipsTop) {
    this.rootView = rootView;
    this.ivMachineMatchingTip = ivMachineMatchingTip;
    this.llLayoutInner = llLayoutInner;
    this.tvTipsBottom = tvTipsBottom;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTop = tvTipsTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMachineMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: there is no parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMachineMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the addView below is the only place the
    // root joins parent.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMachineMatchingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and reports its ID.
    int id;
    // The lookups run in this order: iv_machine_matching_tip, ll_layout_inner, tv_tips_bottom,
    // tv_tips_content, tv_tips_top. The earliest missing one in that order is the one reported.
    missingId: {
      id = R.id.iv_machine_matching_tip;
      ImageView ivMachineMatchingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineMatchingTip == null) {
        break missingId;
      }

      id = R.id.ll_layout_inner;
      LinearLayout llLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutInner == null) {
        break missingId;
      }

      id = R.id.tv_tips_bottom;
      TextView tvTipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBottom == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_top;
      TextView tvTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTop == null) {
        break missingId;
      }

      return new DialogFragmentMachineMatchingBinding((ConstraintLayout) rootView,
          ivMachineMatchingTip, llLayoutInner, tvTipsBottom, tvTipsContent, tvTipsTop);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing tv_tips_top yields
    // a message ending in id/tv_tips_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
