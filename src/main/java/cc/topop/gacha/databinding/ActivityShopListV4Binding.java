/*
 * Binds the views of the activity_shop_list_v4 layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either use one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind resolves each child by id in a
 * fixed order and wraps the search and title includes in their own binding classes. It throws as
 * soon as a required view is absent, so a binding returned by bind has every field set.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShopListV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ItemGachaV4SearchBinding searchBinding;

  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final ViewPager viewPager;

  public ActivityShopListV4Binding(@NonNull ConstraintLayout root, @NonNull ImageView ivIp,
      @NonNull NavigationView navigationView, @NonNull ItemGachaV4SearchBinding search,
      @NonNull ItemCommonTitleBinding title, @NonNull ViewPager viewPager) {
    this.root = root;
    this.ivIp = ivIp;
    this.navigationView = navigationView;
    this.searchBinding = search;
    this.titleBinding = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShopListV4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the layout no parent layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopListV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the layout's own root, which bind needs;
    // attaching, if asked, happens by hand just below, and parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_shop_list_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopListV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to try before the null check. A break therefore leaves
    // id naming the first absent view: if iv_ip is found but navigation_view is not, id still
    // holds R.id.navigation_view at the throw.
    missingId: {
      id = R.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      ItemGachaV4SearchBinding searchBinding = ItemGachaV4SearchBinding.bind(search);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new ActivityShopListV4Binding((ConstraintLayout) rootView, ivIp, navigationView,
          searchBinding, titleBinding, viewPager);
    }
    // Reached only through a break; the recorded id becomes its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
