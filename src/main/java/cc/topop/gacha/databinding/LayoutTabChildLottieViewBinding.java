/*
 * Binds the layout_tab_child_lottie_view layout into a parent the caller supplies. The layout's
 * views are added to parent, and parent itself becomes the binding's root, holding one
 * LottieAnimationView.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutTabChildLottieViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  public LayoutTabChildLottieViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabChildLottieViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it becomes the binding's root; there is no overload without a
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent, and bind then looks up
    // lottie_view among parent's children.
    inflater.inflate(R.layout.layout_tab_child_lottie_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTabChildLottieViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, since it is whatever parent the caller
      // passed.
      return new LayoutTabChildLottieViewBinding(rootView, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
