/*
 * Binds the page_post_banner_layout layout, whose root must be a ConstraintLayout, to an object
 * exposing a PostBannerLayout, a PostIndicatorLayout and a page TextView. inflate builds the tree
 * unattached, optionally adds it to parent, then calls bind. bind searches the three children in
 * field order and throws a NullPointerException naming the first one missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.post.view.PostIndicatorLayout;
import cc.topop.gacha.ui.widget.PostBannerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagePostBannerLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Shares the banner_layout ID with PageBannerLayoutBinding but must be a PostBannerLayout here;
   * a view of another class throws ClassCastException in bind.
   */
  public final PostBannerLayout bannerLayout;

  public final PostIndicatorLayout pilIndicator;

  public final TextView tvPage;

  public PagePostBannerLayoutBinding(ConstraintLayout rootView, PostBannerLayout bannerLayout,
      PostIndicatorLayout pilIndicator, TextView tvPage) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.pilIndicator = pilIndicator;
    this.tvPage = tvPage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PagePostBannerLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step sets id before its search, so a break leaves the missing ID in id for the error
      // message.
      id = R.id.banner_layout;
      PostBannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.pil_indicator;
      PostIndicatorLayout pilIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pilIndicator == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups have succeeded.
      return new PagePostBannerLayoutBinding((ConstraintLayout) rootView, bannerLayout, pilIndicator,
          tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PagePostBannerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is otherwise called on it.
   */
  public static PagePostBannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_post_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
