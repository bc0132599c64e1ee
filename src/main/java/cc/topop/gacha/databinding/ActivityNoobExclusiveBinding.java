/*
 * Binds the activity_noob_exclusive layout, which holds a header view, a RecyclerView, a
 * GachaSwipeRefreshLayout and an included title. inflate creates the tree from the layout resource
 * and passes its root to bind. bind finds the four children by id, building the title's own
 * binding from its view, then constructs this object. Any missing id ends in a
 * NullPointerException that names it.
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
import cc.topop.gacha.ui.noob.widget.NewComerHeaderView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNoobExclusiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewComerHeaderView headerLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ItemCommonTitleBinding titleLayout;

  /**
   * Same reference as titleLayout; both fields point at one nested title binding.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  public ActivityNoobExclusiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewComerHeaderView headerLayout, @NonNull RecyclerView rvData,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ItemCommonTitleBinding titleLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.rvData = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
    this.titleBinding = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoobExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoobExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root. addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_noob_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoobExclusiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order header, list, refresh layout, title. The first null exits this
    // block, leaving id set to the missing view for the message below.
    missingId: {
      id = R.id.header_layout;
      NewComerHeaderView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This screen looks the include up under R.id.title_layout, whereas the other title screens
      // shown use R.id.title, so the layout must carry this exact id.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_titleLayout = ItemCommonTitleBinding.bind(titleLayout);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityNoobExclusiveBinding((ConstraintLayout) rootView, headerLayout, rvData,
          swipeRefreshLayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
