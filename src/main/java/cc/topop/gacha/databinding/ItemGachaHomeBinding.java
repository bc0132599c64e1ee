/*
 * Collects a content FrameLayout, an image and two nested bindings from the item_gacha_home
 * layout. One nested binding is for the search area and one for the title. The inflate overloads
 * create the layout and pass its root to bind. bind resolves the direct children by id and hands
 * the search and title views to their own binding classes. A missing view at either level throws
 * with its resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemGachaHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivIp;

  /**
   * A nested binding built from the view with id search; its child fields come from
   * ItemGachaV4SearchBinding.
   */
  @NonNull
  public final ItemGachaV4SearchBinding searchContainer;

  /**
   * A nested binding built from the view with id title through ItemCommonTitleBinding.bind.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  public ItemGachaHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivIp,
      @NonNull ItemGachaV4SearchBinding searchBinding,
      @NonNull ItemCommonTitleBinding titleBinding) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivIp = ivIp;
    this.searchContainer = searchBinding;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGachaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGachaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_gacha_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGachaHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = R.id.search;
      // Found as a plain View, because only its own binding class knows the concrete type.
      View searchBinding = ViewBindings.findChildViewById(rootView, id);
      if (searchBinding == null) {
        break missingId;
      }
      // The nested bind searches this view's children and may throw its own missing-view error,
      // naming an id inside the search view.
      ItemGachaV4SearchBinding binding_searchBinding = ItemGachaV4SearchBinding.bind(searchBinding);

      id = R.id.title;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The title view is resolved only after the search binding is complete, so a fault in the
      // search view is reported first.
      ItemCommonTitleBinding binding_titleBinding = ItemCommonTitleBinding.bind(titleBinding);

      // The ConstraintLayout cast of the root runs only after both nested bindings succeed.
      return new ItemGachaHomeBinding((ConstraintLayout) rootView, flContent, ivIp,
          binding_searchBinding, binding_titleBinding);
    }
    // Covers only fl_content, iv_ip, search and title; failures inside the nested views are raised
    // by their own bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
