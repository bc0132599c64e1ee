/*
 * Binds the second-hand screen: an included title bar, a data list and a swipe-refresh container.
 * A caller inflates through either inflate overload or calls bind on an existing root. bind checks
 * the three children in order, wraps the title include in its own binding, and throws naming the
 * first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySecondHandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as the included layout's own binding, so the title's children are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutBradeLiaDeafultTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  public ActivitySecondHandBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBradeLiaDeafultTitleBinding layoutTitle, @NonNull RecyclerView recyData,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyData = recyData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided only by the explicit addView below; a true attachToParent with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_second_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHandBinding bind(@NonNull View rootView) {
    int id;
    // If layout_title is missing, the loop stops before LayoutBradeLiaDeafultTitleBinding.bind is
    // called, so that call never sees null.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutBradeLiaDeafultTitleBinding binding_layoutTitle = LayoutBradeLiaDeafultTitleBinding
          .bind(layoutTitle);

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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySecondHandBinding((ConstraintLayout) rootView, binding_layoutTitle,
          recyData, swipeRefreshLayout);
    }
    // id still holds the id whose lookup came back null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
