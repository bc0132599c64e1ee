/*
 * Binds three child views of a layout that is inflated straight into a caller-given parent, so the
 * parent itself becomes the binding's root. bind looks up each child by id in a fixed order and
 * either returns a binding holding all three or throws, naming the first id it could not find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cc.topop.gacha.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGachaLottieViewBinding implements ViewBinding {
  public final View rootView;

  public final FrameLayout flContent;

  public final LottieAnimationView lottieView;

  public final View vMaskBg;

  public ItemGachaLottieViewBinding(View rootView, FrameLayout flContent,
      LottieAnimationView lottieView, View vMaskBg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.lottieView = lottieView;
    this.vMaskBg = vMaskBg;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemGachaLottieViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's content to parent directly, which is why
    // parent must not be null and why bind is then run on parent rather than on a returned view.
    inflater.inflate(R.layout.item_gacha_lottie_view, parent);
    return bind(parent);
  }

  public static ItemGachaLottieViewBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the error below with id still set to the missing view; e.g. if fl_content is found but
    // lottie_view is not, the message names lottie_view and v_mask_bg is never searched.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.v_mask_bg;
      View vMaskBg = ViewBindings.findChildViewById(rootView, id);
      if (vMaskBg == null) {
        break missingId;
      }

      return new ItemGachaLottieViewBinding(rootView, flContent, lottieView, vMaskBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
