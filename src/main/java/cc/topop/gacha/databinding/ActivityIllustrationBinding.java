/*
 * Holds typed references into R.layout.activity_illustration: a title include, a
 * PagerSlidingTabStrip, a plain View and a ViewPager. inflate builds the tree and hands it to
 * bind, which looks up each child by id in order. bind returns the binding only if all four are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityIllustrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemCommonTitleBinding includeTitle;

  @NonNull
  public final PagerSlidingTabStrip slidingTabStrip;

  /**
   * Held only as a View, so no type-specific method is available without a cast; bind still
   * requires it.
   */
  @NonNull
  public final View viewGe;

  @NonNull
  public final ViewPager vpContent;

  public ActivityIllustrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding includeTitle,
      @NonNull PagerSlidingTabStrip slidingTabStrip, @NonNull View viewGe,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.slidingTabStrip = slidingTabStrip;
    this.viewGe = viewGe;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root only because attachToRoot is false; attaching, when
    // requested, is left to addView so that bind always searches the right tree.
    View root = inflater.inflate(R.layout.activity_illustration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIllustrationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      // Here the ids differ from the field names: includ_title fills includeTitle and
      // sliding_tabtrip fills slidingTabStrip, so the layout must keep these exact id spellings.
      id = R.id.includ_title;
      View includ_title = ViewBindings.findChildViewById(rootView, id);
      if (includ_title == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includ_title);

      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip slidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabStrip == null) {
        break missingId;
      }

      id = R.id.view_ge;
      View viewGe = ViewBindings.findChildViewById(rootView, id);
      if (viewGe == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is anything other than
      // a ConstraintLayout.
      return new ActivityIllustrationBinding((ConstraintLayout) rootView, binding_includeTitle,
          slidingTabStrip, viewGe, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
