/*
 * Binds the activity_collect_book layout: an included title block, a PagerSlidingTabStrip and a
 * ViewPager under a ConstraintLayout root. inflate creates the view tree and passes its root to
 * bind. bind resolves the three children in order and either returns a binding holding all of them
 * or throws an exception naming the first ID it could not find.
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

public final class ActivityCollectBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the included title view in its own binding instead of keeping the raw View, which gives
   * typed access to that layout's children.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final PagerSlidingTabStrip slidingTabStrip;

  @NonNull
  public final ViewPager viewPager;

  public ActivityCollectBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding titleBinding,
      @NonNull PagerSlidingTabStrip slidingTabStrip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.slidingTabStrip = slidingTabStrip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. The view is attached in
    // the next step, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The include is looked up and wrapped before the other views. If the title and vp_content
      // were both absent, the message would name includ_title.
      id = R.id.includ_title;
      View includTitle = ViewBindings.findChildViewById(rootView, id);
      if (includTitle == null) {
        break missingId;
      }
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(includTitle);

      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip slidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabStrip == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the root element of activity_collect_book to be a ConstraintLayout.
      return new ActivityCollectBookBinding((ConstraintLayout) rootView, titleBinding,
          slidingTabStrip, viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
