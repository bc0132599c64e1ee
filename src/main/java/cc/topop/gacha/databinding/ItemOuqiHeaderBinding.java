/*
 * Binds the item_ouqi_header layout: a banner holder, a ConstraintLayout, two navigation rows and
 * two RecyclerView-style lists are fetched by id once and kept in final fields. The three-argument
 * inflate adds the root to the parent only on request and then calls bind. bind may also be used
 * directly on a view that already has this layout. A missing child ends bind with a
 * NullPointerException naming that child's id, and a root that is not a ConstraintLayout fails the
 * final cast.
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

import cc.topop.gacha.R;
import cc.topop.gacha.ui.recommend.view.RecommendNav;
import cc.topop.gacha.ui.widget.BizerVpBannerLayout;
import cc.topop.gacha.ui.yifan.view.AutoPollRecycleView;

public final class ItemOuqiHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is found under the id banner_head, which differs from the field name, so look up
   * that id in the layout when renaming either one.
   */
  @NonNull
  public final BizerVpBannerLayout banner;

  @NonNull
  public final ConstraintLayout flBanner;

  @NonNull
  public final RecommendNav navLine1;

  @NonNull
  public final RecommendNav navLine2;

  /**
   * recycleView and recycleView2 share one type and map to the ids recycleview and recycleview2.
   * Swapping their order here or in the constructor call would still compile but would exchange
   * the two lists.
   */
  @NonNull
  public final AutoPollRecycleView recycleView;

  @NonNull
  public final AutoPollRecycleView recycleView2;

  public ItemOuqiHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BizerVpBannerLayout banner, @NonNull ConstraintLayout flBanner,
      @NonNull RecommendNav navLine1, @NonNull RecommendNav navLine2,
      @NonNull AutoPollRecycleView recycleView, @NonNull AutoPollRecycleView recycleView2) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBanner = flBanner;
    this.navLine1 = navLine1;
    this.navLine2 = navLine2;
    this.recycleView = recycleView;
    this.recycleView2 = recycleView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOuqiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOuqiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ouqi_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOuqiHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No reference to the root is taken before the lookups. The root cast happens only when the
    // holder is built, after all six children are found.
    missingId: {
      id = R.id.banner_head;
      BizerVpBannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      ConstraintLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.nav_line1;
      RecommendNav navLine1 = ViewBindings.findChildViewById(rootView, id);
      if (navLine1 == null) {
        break missingId;
      }

      id = R.id.nav_line2;
      RecommendNav navLine2 = ViewBindings.findChildViewById(rootView, id);
      if (navLine2 == null) {
        break missingId;
      }

      id = R.id.recycleview;
      AutoPollRecycleView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycleview2;
      AutoPollRecycleView recycleView2 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView2 == null) {
        break missingId;
      }

      return new ItemOuqiHeaderBinding((ConstraintLayout) rootView, banner, flBanner, navLine1,
          navLine2, recycleView, recycleView2);
    }
    // id still holds the value set just before the failed lookup, so the message names the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
