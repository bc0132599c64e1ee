/*
 * Wraps the item_recommend_banner layout. inflate builds the view tree and hands its root to bind,
 * which looks up the banner image and the title by id. bind then returns a binding holding both,
 * or throws naming the first id it could not find; the binding keeps no other state.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendBannerBinding implements ViewBinding {
  /**
   * Same object as rootAlias: bind casts the one root it is given and passes it for both, so
   * getRoot and rootAlias are interchangeable.
   */
  public final ConstraintLayout rootView;

  public final RoundImageView banner;

  public final ConstraintLayout rootAlias;

  public final TextView title;

  public ItemRecommendBannerBinding(ConstraintLayout rootView, ConstraintLayout rootAlias,
      RoundImageView banner, TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.rootAlias = rootAlias;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecommendBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false, so it only supplies layout params and
    // attaching happens below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendBannerBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.iv_banner;
      RoundImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_recom_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRecommendBannerBinding((ConstraintLayout) rootView, rootAlias, banner, title);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_recom_title when the banner was found
    // but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
