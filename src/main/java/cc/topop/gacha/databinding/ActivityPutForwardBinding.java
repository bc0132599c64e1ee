/*
 * Binds the activity_put_forward layout: a ConstraintLayout root holding an empty-state view, the
 * shared title bar, a tab strip, two text views, three plain views and a ViewPager. Inflate builds
 * the layout and hands its root to bind. Bind resolves each id in order and either returns a
 * filled binding or throws, naming the first id it could not find. The title bar is exposed as a
 * nested ItemCommonTitleBinding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.DefaultEmptyView;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPutForwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DefaultEmptyView emptyView;

  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final PagerSlidingTabStrip slidingTabtrip;

  @NonNull
  public final TextView profitPlusText;

  @NonNull
  public final TextView tipText;

  /**
   * vMiddle, tabStripBackground and vTip are typed as plain View, so a caller that needs a
   * narrower type must cast.
   */
  @NonNull
  public final View vMiddle;

  /**
   * Comes from the id v_tabrip_bg, passed in as vTabripBg.
   */
  @NonNull
  public final View tabStripBackground;

  @NonNull
  public final View vTip;

  @NonNull
  public final ViewPager contentPager;

  /**
   * Only assigns fields. The non-null guarantee comes from bind, not from this constructor.
   */
  public ActivityPutForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultEmptyView emptyView, @NonNull ItemCommonTitleBinding includeTitle,
      @NonNull PagerSlidingTabStrip slidingTabtrip, @NonNull TextView tvProfitPlus,
      @NonNull TextView tvTip, @NonNull View vMiddle, @NonNull View vTabripBg, @NonNull View vTip,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.titleBinding = includeTitle;
    this.slidingTabtrip = slidingTabtrip;
    this.profitPlusText = tvProfitPlus;
    this.tipText = tvTip;
    this.vMiddle = vMiddle;
    this.tabStripBackground = vTabripBg;
    this.vTip = vTip;
    this.contentPager = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPutForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_put_forward, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutForwardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Any null lookup breaks out with id left on the failing id. For example, if sliding_tabtrip
    // is absent, the exception names sliding_tabtrip and none of the later lookups run.
    missingId: {
      id = R.id.empty_view;
      DefaultEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built from the include's root view before sliding_tabtrip is looked up.
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip slidingTabtrip = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabtrip == null) {
        break missingId;
      }

      id = R.id.tv_profit_plus;
      TextView tvProfitPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPlus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.v_tabrip_bg;
      View vTabripBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabripBg == null) {
        break missingId;
      }

      id = R.id.v_tip;
      View vTip = ViewBindings.findChildViewById(rootView, id);
      if (vTip == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Otherwise a ClassCastException is thrown after
      // all lookups have succeeded.
      return new ActivityPutForwardBinding((ConstraintLayout) rootView, emptyView,
          binding_includeTitle, slidingTabtrip, tvProfitPlus, tvTip, vMiddle, vTabripBg, vTip,
          vpContent);
    }
    // Reached only through a break, because a successful run of the block returns from inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
