/*
 * Binds the home banner layout: a ConstraintLayout root with one RoundImageView child. inflate
 * creates the layout, optionally attaches it to a parent, and passes the new root to bind. bind
 * finds iv_arc or throws naming it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView arc;

  public ItemHomeBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView arc) {
    this.rootView = rootView;
    this.arc = arc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container-derived layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_arc;
      RoundImageView arc = ViewBindings.findChildViewById(rootView, id);
      if (arc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemHomeBannerLayoutBinding((ConstraintLayout) rootView, arc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
