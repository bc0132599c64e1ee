/*
 * Binds the recomd_tab layout: a LinearLayout and three TextViews under a ConstraintLayout root.
 * The inflate overloads build the tree and pass its root to bind. bind looks up ll_move_layout,
 * then casts the root, then looks up tv_bg_offset, tv_tab_1 and tv_tab_2. Any child that cannot be
 * found ends in a NullPointerException naming its resource. contentRoot is the root itself, not a
 * separate child.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecomdTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout llMoveLayout;

  /**
   * Same object as root; bind sets both from the cast rootView.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView tvBgOffset;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  public RecomdTabBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llMoveLayout,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView tvBgOffset,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2) {
    this.root = root;
    this.llMoveLayout = llMoveLayout;
    this.contentRoot = contentRoot;
    this.tvBgOffset = tvBgOffset;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecomdTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomdTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recomd_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomdTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Stops at the first missing child; with tv_tab_1 and tv_tab_2 both absent, the error names
    // tv_tab_1.
    missingId: {
      id = R.id.ll_move_layout;
      LinearLayout llMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMoveLayout == null) {
        break missingId;
      }

      // This cast sits after the ll_move_layout check, so a missing ll_move_layout is reported
      // before a wrong root type can throw ClassCastException.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.tv_bg_offset;
      TextView tvBgOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvBgOffset == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      // Argument order must match the constructor, because tvBgOffset, tvTab1 and tvTab2 share a
      // type and a swap would still compile.
      return new RecomdTabBinding((ConstraintLayout) rootView, llMoveLayout, contentRoot,
          tvBgOffset, tvTab1, tvTab2);
    }
    // id still holds the lookup that failed, which is turned into the resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
