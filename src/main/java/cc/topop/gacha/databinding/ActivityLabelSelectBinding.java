/*
 * Binds R.layout.activity_label_select: an AddLabelView, an included common title, a
 * PagerSlidingTabStrip3 and a ViewPager under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind looks up the four children in that order and builds the binding only when every
 * one is found. Callers that already hold the inflated tree can call bind directly.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.AddLabelView;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLabelSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AddLabelView addLabelView;

  /**
   * Held as ItemCommonTitleBinding rather than as the include's raw View; bind creates it from the
   * view found by include_title.
   */
  @NonNull
  public final ItemCommonTitleBinding includeTitle;

  @NonNull
  public final PagerSlidingTabStrip3 pagerSlidingTabStrip;

  @NonNull
  public final ViewPager viewPager;

  public ActivityLabelSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddLabelView addLabelView, @NonNull ItemCommonTitleBinding includeTitle,
      @NonNull PagerSlidingTabStrip3 pagerSlidingTabStrip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addLabelView = addLabelView;
    this.includeTitle = includeTitle;
    this.pagerSlidingTabStrip = pagerSlidingTabStrip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root here because attachToRoot is false. Passing true
    // would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_label_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      // Checked first, so a layout lacking both add_label_view and view_pager reports
      // add_label_view.
      id = R.id.add_label_view;
      AddLabelView addLabelView = ViewBindings.findChildViewById(rootView, id);
      if (addLabelView == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.pager_sliding_tab_strip;
      PagerSlidingTabStrip3 pagerSlidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlidingTabStrip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLabelSelectBinding((ConstraintLayout) rootView, addLabelView,
          binding_includeTitle, pagerSlidingTabStrip, viewPager);
    }
    // Runs only after a break. getResourceName turns the failing id into its package:type/entry
    // name for the message, which ends in id/view_pager when the ViewPager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
