/*
 * Binds item_egg_cabinet_no_data, a ConstraintLayout holding a DefaultEmptyView, one text view and
 * two image views. inflate builds the layout and passes it to bind. bind finds the four children
 * in order and returns a binding only when every one exists. Otherwise it throws with the resource
 * name of the first id that is missing.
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
import cc.topop.gacha.ui.widget.DefaultEmptyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIxriNoNoDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DefaultEmptyView emptyView;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final ImageView recommendLeft;

  @NonNull
  public final ImageView recommendRight;

  /**
   * The constructor takes the views in bind's lookup order and does no checks of its own. Views
   * passed to it directly are stored exactly as given.
   */
  public ItemIxriNoNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultEmptyView emptyView, @NonNull TextView recommendText,
      @NonNull ImageView recommendLeft, @NonNull ImageView recommendRight) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recommendText = recommendText;
    this.recommendLeft = recommendLeft;
    this.recommendRight = recommendRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIxriNoNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIxriNoNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params because attachToRoot is false. Attaching happens
    // in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_egg_cabinet_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIxriNoNoDataBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A missing child breaks out here, past the return, with id holding the id of the view not
    // found.
    missingId: {
      id = R.id.iv_image_no_data;
      // The generic lookup takes this variable's type, so the view under this id must be a
      // DefaultEmptyView or the assignment throws ClassCastException.
      DefaultEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.tv_recommend_left;
      ImageView recommendLeft = ViewBindings.findChildViewById(rootView, id);
      if (recommendLeft == null) {
        break missingId;
      }

      id = R.id.tv_recommend_right;
      ImageView recommendRight = ViewBindings.findChildViewById(rootView, id);
      if (recommendRight == null) {
        break missingId;
      }

      // This is reached only when all four children were found. The cast requires a
      // ConstraintLayout root.
      return new ItemIxriNoNoDataBinding((ConstraintLayout) rootView, emptyView,
          recommendText, recommendLeft, recommendRight);
    }
    // The name has the form package:type/entry. For example, a missing tv_recommend_right is
    // reported with a message ending in id/tv_recommend_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
