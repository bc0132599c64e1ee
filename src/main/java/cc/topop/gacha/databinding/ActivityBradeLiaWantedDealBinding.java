/*
 * Binds the activity_flea_market_wanted_deal layout to typed final fields: a title container,
 * three ImageViews, a RecyclerView and a GachaSwipeRefreshLayout. The inflate methods inflate that
 * layout and call bind. bind resolves all six children in a fixed order and passes them to the
 * constructor, or throws NullPointerException naming the id it could not find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBradeLiaWantedDealBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clCameraTitleContainer;

  public final ImageView ivBack;

  /**
   * Holds the view with id iv_egg_cabinet.
   */
  public final ImageView ivIxriNo;

  public final ImageView ivHelp;

  /**
   * Holds the view with id recy_data, received as the constructor parameter recyData.
   */
  public final RecyclerView recyclerView;

  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  public ActivityBradeLiaWantedDealBinding(ConstraintLayout rootView,
      ConstraintLayout clCameraTitleContainer, ImageView ivBack, ImageView ivIxriNo,
      ImageView ivHelp, RecyclerView recyData, GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clCameraTitleContainer = clCameraTitleContainer;
    this.ivBack = ivBack;
    this.ivIxriNo = ivIxriNo;
    this.ivHelp = ivHelp;
    this.recyclerView = recyData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ActivityBradeLiaWantedDealBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityBradeLiaWantedDealBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so that bind always receives the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flea_market_wanted_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBradeLiaWantedDealBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out here, past the return, leaving id at the view that was not
    // found.
    missingId: {
      id = R.id.cl_camera_title_container;
      ConstraintLayout clCameraTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCameraTitleContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_egg_cabinet;
      ImageView ivIxriNo = ViewBindings.findChildViewById(rootView, id);
      if (ivIxriNo == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.recy_data;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root, otherwise this throws ClassCastException.
      return new ActivityBradeLiaWantedDealBinding((ConstraintLayout) rootView,
          clCameraTitleContainer, ivBack, ivIxriNo, ivHelp, recyData, swipeRefreshLayout);
    }
    // Reached only through a break. The message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
