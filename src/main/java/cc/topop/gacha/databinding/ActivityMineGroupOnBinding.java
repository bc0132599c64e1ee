/*
 * Binds the activity_mine_group_on layout to three views: a nested title, a PagerSlidingTabStrip
 * and a ViewPager. inflate creates the tree, and bind resolves the ids in order and stops at the
 * first one missing with a NullPointerException that names it. It uses the same includ_title,
 * sliding_tabtrip and vp_content ids as the feedback layout, but each lookup searches only the
 * root passed to bind.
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
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMineGroupOnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemCommonTitleBinding title;

  @NonNull
  public final PagerSlidingTabStrip slidingTabStrip;

  @NonNull
  public final ViewPager contentPager;

  public ActivityMineGroupOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding title, @NonNull PagerSlidingTabStrip slidingTabStrip,
      @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.title = title;
    this.slidingTabStrip = slidingTabStrip;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineGroupOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineGroupOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView below is the only point where the view joins parent.
    View root = inflater.inflate(R.layout.activity_mine_group_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineGroupOnBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failed one is reported by its own id.
    int id;
    missingId: {
      id = R.id.includ_title;
      View includTitle = ViewBindings.findChildViewById(rootView, id);
      if (includTitle == null) {
        break missingId;
      }
      // Wrapped right after includ_title is found, so the later lookups do not affect it.
      ItemCommonTitleBinding binding_includTitle = ItemCommonTitleBinding.bind(includTitle);

      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip slidingTabtrip =
          ViewBindings.findChildViewById(rootView, id);
      if (slidingTabtrip == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityMineGroupOnBinding((ConstraintLayout) rootView, binding_includTitle,
          slidingTabtrip, vpContent);
    }
    // Example: with includ_title and sliding_tabtrip present but vp_content absent, id is
    // R.id.vp_content when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
