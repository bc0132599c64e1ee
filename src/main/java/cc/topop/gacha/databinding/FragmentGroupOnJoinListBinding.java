/*
 * Holds typed references to the close icon, list and tip views of the fragment_group_on_join_list
 * layout. Both inflate overloads build the view tree and hand its root to bind. bind resolves
 * every child once and either returns a fully populated binding or throws, and the fields never
 * change after that.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * FragmentGroupOnJoinListBinding 拼团参与列表binding
 *
 */
public final class FragmentGroupOnJoinListBinding implements ViewBinding {
  /** 顶层根布局 */
  @NonNull
  public final ConstraintLayout rootView;

  /** 关闭图标View */
  @NonNull
  public final ImageView ivClose;

  /** 参与拼团列表View */
  @NonNull
  public final RecyclerView rvData;

  /** 小提示View */
  @NonNull
  public final TextView tvTip;

  /**
   * Only stores the given views. No lookup or null check happens here, so the non-null contract
   * rests on the caller.
   */
  public FragmentGroupOnJoinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvData, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupOnJoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupOnJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params from the parent
    // without being attached. Attaching is then done by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_on_join_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order iv_close, rv_data, tv_tip. Only the first one that findChildViewById
   * yields null for is named, even if several are absent.
   */
  @NonNull
  public static FragmentGroupOnJoinListBinding bind(@NonNull View rootView) {
    // A missing required child view leaves the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentGroupOnJoinListBinding((ConstraintLayout) rootView, ivClose, rvData,
          tvTip);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
