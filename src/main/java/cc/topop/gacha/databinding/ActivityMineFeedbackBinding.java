/*
 * Binds the activity_mine_feedback layout: a nested title, a PagerSlidingTabStrip, a
 * separator-like view and a ViewPager. inflate builds the tree, and bind looks up four ids in
 * order. The title is wrapped as soon as it is found. A missing view aborts binding with a
 * NullPointerException that names the first missing id.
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

public final class ActivityMineFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the view with id includ_title.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  /**
   * Comes from the view with id sliding_tabtrip.
   */
  @NonNull
  public final PagerSlidingTabStrip slidingTabStrip;

  /**
   * Comes from the view with id view_white_ge.
   */
  @NonNull
  public final View viewWhite;

  @NonNull
  public final ViewPager contentPager;

  public ActivityMineFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding title, @NonNull PagerSlidingTabStrip slidingTabStrip,
      @NonNull View viewWhite, @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.title = title;
    this.slidingTabStrip = slidingTabStrip;
    this.viewWhite = viewWhite;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFeedbackBinding bind(@NonNull View rootView) {
    // Keeps the id currently sought; breaking out of the labelled block leaves it set for the
    // message below.
    int id;
    missingId: {
      id = R.id.includ_title;
      View includTitle = ViewBindings.findChildViewById(rootView, id);
      if (includTitle == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_includTitle = ItemCommonTitleBinding.bind(includTitle);

      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip slidingTabtrip =
          ViewBindings.findChildViewById(rootView, id);
      if (slidingTabtrip == null) {
        break missingId;
      }

      id = R.id.view_white_ge;
      View viewWhiteGe = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteGe == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityMineFeedbackBinding((ConstraintLayout) rootView, binding_includTitle,
          slidingTabtrip, viewWhiteGe, vpContent);
    }
    // Example: if view_white_ge is absent, the sliding_tabtrip lookup has already passed and the
    // report names view_white_ge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
