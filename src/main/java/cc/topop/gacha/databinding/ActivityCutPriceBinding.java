/*
 * Binds the cut-price layout: a title include, a tab strip and a ViewPager under a
 * ConstraintLayout root. inflate always routes to bind, which finds each view by id and wraps the
 * title in ItemCommonTitleBinding. If any view cannot be found, bind throws a NullPointerException
 * naming the first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCutPriceBinding implements ViewBinding {
  public final ViewPager contentPager;

  public final PagerSlidingTabStrip tabStrip;

  public final ItemCommonTitleBinding titleBinding;

  public final ConstraintLayout root;

  public ActivityCutPriceBinding(ConstraintLayout root, ItemCommonTitleBinding titleBinding,
      PagerSlidingTabStrip tabStrip, ViewPager contentPager) {
    this.root = root;
    this.titleBinding = titleBinding;
    this.tabStrip = tabStrip;
    this.contentPager = contentPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityCutPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCutPriceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; attachment, if asked for,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cut_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCutPriceBinding bind(View rootView) {
    int id;
    missingId: {
      // This layout's title include id is includ_title and its tab strip id is sliding_tabtrip;
      // lookups use these ids exactly as spelled.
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

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's order of title binding, tab strip, then pager; rootView
      // is cast only here, after all three lookups succeed.
      return new ActivityCutPriceBinding((ConstraintLayout) rootView, binding_includTitle,
          slidingTabtrip, vpContent);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, and is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
