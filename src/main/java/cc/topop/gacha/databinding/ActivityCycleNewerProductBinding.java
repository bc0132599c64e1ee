/*
 * Binds the cycle-newer-product layout: a NavigationView, a title include and a ViewPager under a
 * ConstraintLayout root. inflate hands the inflated root to bind, which looks up each id and wraps
 * the title in ItemCommonTitleBinding. On the first missing id, bind throws a NullPointerException
 * naming it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCycleNewerProductBinding implements ViewBinding {
  public final NavigationView navigationView;

  /**
   * title and titleBinding are both assigned the same binding object in the constructor, so either
   * name reaches the same views.
   */
  public final ItemCommonTitleBinding title;
  public final ItemCommonTitleBinding titleBinding;

  public final ViewPager contentPager;

  public final ConstraintLayout root;

  /**
   * The pager arrives as vpContent and is stored as contentPager; the title argument fills two
   * fields at once.
   */
  public ActivityCycleNewerProductBinding(ConstraintLayout root, NavigationView navigationView,
      ItemCommonTitleBinding title, ViewPager vpContent) {
    this.root = root;
    this.navigationView = navigationView;
    this.title = title;
    this.titleBinding = title;
    this.contentPager = vpContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityCycleNewerProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCycleNewerProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and passed to bind;
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cycle_newer_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCycleNewerProductBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all three lookups have succeeded.
      return new ActivityCycleNewerProductBinding((ConstraintLayout) rootView, navigationView,
          binding_title, vpContent);
    }
    // On break, id names the view that was missing; getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
