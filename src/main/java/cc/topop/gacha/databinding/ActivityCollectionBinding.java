/*
 * Binds the activity_collection layout: an included title, a PagerSlidingTabStrip, a
 * BottomNotificationTip and a ViewPager, all under a ConstraintLayout root. Callers either
 * inflate, which builds the tree and then calls bind, or call bind on a tree they already have.
 * bind checks the four children in a fixed order and stores them in final fields. getRoot returns
 * the root so it can be passed to setContentView or added to a container.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BottomNotificationTip;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final PagerSlidingTabStrip slidingTabStrip;

  /**
   * The tip view is kept with its own type, so callers can use BottomNotificationTip methods
   * without a cast.
   */
  @NonNull
  public final BottomNotificationTip tvNotificationBottomTip;

  @NonNull
  public final ViewPager viewPager;

  public ActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding titleBinding,
      @NonNull PagerSlidingTabStrip slidingTabStrip,
      @NonNull BottomNotificationTip tvNotificationBottomTip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.slidingTabStrip = slidingTabStrip;
    this.tvNotificationBottomTip = tvNotificationBottomTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below, and only when
    // requested, so a null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // The search order is includ_title, sliding_tabtrip, tv_notification_bottom_tip, vp_content.
    // The first one not found is the one named in the exception.
    missingId: {
      id = R.id.includ_title;
      View includTitle = ViewBindings.findChildViewById(rootView, id);
      if (includTitle == null) {
        break missingId;
      }
      // The include is wrapped right after it is found, so any access to the title's children goes
      // through titleBinding.
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(includTitle);

      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip slidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabStrip == null) {
        break missingId;
      }

      id = R.id.tv_notification_bottom_tip;
      BottomNotificationTip tvNotificationBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBottomTip == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, titleBinding,
          slidingTabStrip, tvNotificationBottomTip, viewPager);
    }
    // The ID is turned back into its resource name only on failure, so a successful bind never
    // does that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
