/*
 * Binds R.layout.layout_nav_tab2_child, a ConstraintLayout root with four required children, one
 * of them a TabChildLottieView. inflate creates the views and gives the root to bind. bind finds
 * each child in turn and returns a binding only when all four exist; otherwise it throws a
 * NullPointerException that names the first missing id.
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
import cc.topop.gacha.ui.widget.TabChildLottieView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNavTab2ChildBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView ivSkinTab;

  @NonNull public final TabChildLottieView tabChildLottieView;

  @NonNull public final TextView tvNavTitle;

  @NonNull public final View viewTopGeNav;

  public LayoutNavTab2ChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSkinTab, @NonNull TabChildLottieView tabChildLottieView,
      @NonNull TextView tvNavTitle, @NonNull View viewTopGeNav) {
    this.rootView = rootView;
    this.ivSkinTab = ivSkinTab;
    this.tabChildLottieView = tabChildLottieView;
    this.tvNavTitle = tvNavTitle;
    this.viewTopGeNav = viewTopGeNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavTab2ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavTab2ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so that it returns this layout's root, not parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_nav_tab2_child, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavTab2ChildBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still holding its id, so only that view is reported
    // and the remaining lookups do not run.
    missingId: {
      id = R.id.iv_skin_tab;
      ImageView ivSkinTab = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinTab == null) {
        break missingId;
      }

      // The view under this id is assigned to TabChildLottieView; a view of any other class here
      // throws ClassCastException.
      id = R.id.tab_child_lottie_view;
      TabChildLottieView tabChildLottieView =
          ViewBindings.findChildViewById(rootView, id);
      if (tabChildLottieView == null) {
        break missingId;
      }

      id = R.id.tv_nav_title;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.view_top_ge_nav;
      View viewTopGeNav = ViewBindings.findChildViewById(rootView, id);
      if (viewTopGeNav == null) {
        break missingId;
      }

      // Built only when all four children were found; a root that is not a ConstraintLayout fails
      // this cast.
      return new LayoutNavTab2ChildBinding((ConstraintLayout) rootView, ivSkinTab,
          tabChildLottieView, tvNavTitle, viewTopGeNav);
    }
    // getResourceName gives a readable name such as package:id/tv_nav_title for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
