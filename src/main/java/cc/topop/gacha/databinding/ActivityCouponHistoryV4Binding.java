/*
 * Binds the activity_coupon_history_v4 layout: a PagerSlidingTabStrip, an included title and a
 * ViewPager under a ConstraintLayout root. inflate builds the tree and passes the root to bind.
 * bind checks the three children in a fixed order and stores them in final fields. The tab strip
 * is looked up before the title here, so the order of fields and constructor arguments differs
 * from ActivityCollectBookBinding.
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
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip;

public final class ActivityCouponHistoryV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip slidingTabStrip;

  /**
   * Holds the included title wrapped in its own binding, so its child views are reached through
   * this field.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final ViewPager viewPager;

  public ActivityCouponHistoryV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull PagerSlidingTabStrip slidingTabStrip, @NonNull ItemCommonTitleBinding titleBinding,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTabStrip = slidingTabStrip;
    this.titleBinding = titleBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponHistoryV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponHistoryV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done separately when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_history_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponHistoryV4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // id is set before each search so a break reports the failing ID. If sliding_tabtrip and title
    // were both absent, sliding_tabtrip would be named because it is checked first.
    missingId: {
      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip slidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabStrip == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

      id = R.id.vp_content;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments follow the lookup order: tab strip, then title, then pager. The cast needs
      // the layout's root to be a ConstraintLayout.
      return new ActivityCouponHistoryV4Binding((ConstraintLayout) rootView, slidingTabStrip,
          titleBinding, viewPager);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
