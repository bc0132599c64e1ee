/*
 * Binds the activity_machine_rank layout. inflate inflates it without attaching it and then calls
 * bind, which finds the navigation view, the included title and the view pager below the root and
 * hands them to the constructor. The included title is wrapped in ItemCommonTitleBinding and
 * exposed through two fields that hold the same object. A missing child makes bind throw with the
 * resource name of the first absent id.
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
import cc.topop.gacha.ui.widget.navigation.NavigationView;

public final class ActivityMachineRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ItemCommonTitleBinding title;

  /**
   * The constructor assigns this the same instance as title, so both fields reach the same views
   * and either can be used.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMachineRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView, @NonNull ItemCommonTitleBinding title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.title = title;
    this.titleBinding = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMachineRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when attachToParent is true.
    // That case needs a non-null parent, because addView on null throws.
    View root = inflater.inflate(R.layout.activity_machine_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMachineRankBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing id is reported.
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
      // The nested bind runs before view_pager is looked up, so a child missing inside the title
      // layout is reported first.
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMachineRankBinding((ConstraintLayout) rootView, navigationView,
          binding_title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
