/*
 * Binds the page_banner_layout layout, whose root must be a ConstraintLayout, to an object
 * exposing a NormalBannerLayout and a page TextView. inflate creates the tree without attaching
 * it, adds it to parent only when asked, then calls bind. bind finds both children by ID or throws
 * a NullPointerException naming the first missing one.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.NormalBannerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageBannerLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final NormalBannerLayout bannerLayout;

  public final TextView tvPage;

  public PageBannerLayoutBinding(ConstraintLayout rootView, NormalBannerLayout bannerLayout,
      TextView tvPage) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.tvPage = tvPage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PageBannerLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // banner_layout is checked first, so if both children are absent only banner_layout is
      // reported.
      id = R.id.banner_layout;
      NormalBannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups have succeeded.
      return new PageBannerLayoutBinding((ConstraintLayout) rootView, bannerLayout, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PageBannerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  public static PageBannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
