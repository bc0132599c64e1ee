/*
 * Binds the item_view_fanpai_tab layout by inflating it straight into a caller-supplied parent and
 * then treating that parent as the root. bind finds five children in order and throws, naming the
 * first one missing. Otherwise it stores the view it was given as rootView. There is no
 * parent-less inflate, because bind reads the children from the parent after they have been added
 * to it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.fanpai.view.FanPaiTabButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewFanpaiTabBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because it is whatever view was passed to bind, and
   * through inflate that is the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView tabBgImage;

  @NonNull
  public final FanPaiTabButton tabGridButton;

  @NonNull
  public final FanPaiTabButton tabPrizeButton;

  @NonNull
  public final FanPaiTabButton tabResultButton;

  @NonNull
  public final ImageView selectBackgroundImage;

  public ItemViewFanpaiTabBinding(@NonNull View rootView, @NonNull ImageView tabBgImage,
      @NonNull FanPaiTabButton tabGridButton, @NonNull FanPaiTabButton tabPrizeButton,
      @NonNull FanPaiTabButton tabResultButton, @NonNull ImageView selectBackgroundImage) {
    this.rootView = rootView;
    this.tabBgImage = tabBgImage;
    this.tabGridButton = tabGridButton;
    this.tabPrizeButton = tabPrizeButton;
    this.tabResultButton = tabResultButton;
    this.selectBackgroundImage = selectBackgroundImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFanpaiTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so this explicit check throws with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind below can
    // find them under parent.
    inflater.inflate(R.layout.item_view_fanpai_tab, parent);
    // Because bind receives parent, the binding's rootView is the parent itself, not a newly
    // inflated view.
    return bind(parent);
  }

  @NonNull
  public static ItemViewFanpaiTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_tab_bg;
      ImageView tabBgImage = ViewBindings.findChildViewById(rootView, id);
      if (tabBgImage == null) {
        break missingId;
      }

      id = R.id.iv_tab_grid;
      FanPaiTabButton tabGridButton = ViewBindings.findChildViewById(rootView, id);
      if (tabGridButton == null) {
        break missingId;
      }

      id = R.id.iv_tab_prize;
      FanPaiTabButton tabPrizeButton = ViewBindings.findChildViewById(rootView, id);
      if (tabPrizeButton == null) {
        break missingId;
      }

      id = R.id.iv_tab_result;
      FanPaiTabButton tabResultButton = ViewBindings.findChildViewById(rootView, id);
      if (tabResultButton == null) {
        break missingId;
      }

      id = R.id.v_tab_button_select_background;
      ImageView selectBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (selectBackgroundImage == null) {
        break missingId;
      }

      // rootView is passed through uncast, so unlike the other bindings any View type is accepted
      // as root.
      return new ItemViewFanpaiTabBinding(rootView, tabBgImage, tabGridButton, tabPrizeButton,
          tabResultButton, selectBackgroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
