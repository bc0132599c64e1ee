/*
 * Binds R.layout.layout_nav_tab2: a ConstraintLayout root holding a container, a foreground image,
 * five NavTabChildView children and an included layout. inflate builds the views, then bind looks
 * up all eight ids in order. For the included layout, bind passes the view it finds to
 * NotifyRedPointBinding.bind and keeps the nested binding in place of a raw view. bind returns a
 * binding only when every lookup succeeds; otherwise the first missing id is reported through a
 * NullPointerException.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.NavTabChildView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNavTab2Binding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout conNavTabChildContainer;

  @NonNull public final ImageView ivNavForeground;

  @NonNull public final NavTabChildView navTabChildCabinet;

  @NonNull public final NavTabChildView navTabChildHome;

  @NonNull public final NavTabChildView navTabChildMine;

  @NonNull public final NavTabChildView navTabChildPost;

  @NonNull public final NavTabChildView navTabChildSendSale;

  /**
   * Nested binding for the view found under R.id.view_title_notify_red_point; its children are
   * reached through this object, not through fields of this class.
   */
  @NonNull public final NotifyRedPointBinding titleNotifyRedPoint;

  public LayoutNavTab2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conNavTabChildContainer, @NonNull ImageView ivNavForeground,
      @NonNull NavTabChildView navTabChildCabinet, @NonNull NavTabChildView navTabChildHome,
      @NonNull NavTabChildView navTabChildMine, @NonNull NavTabChildView navTabChildPost,
      @NonNull NavTabChildView navTabChildSendSale,
      @NonNull NotifyRedPointBinding titleNotifyRedPoint) {
    this.rootView = rootView;
    this.conNavTabChildContainer = conNavTabChildContainer;
    this.ivNavForeground = ivNavForeground;
    this.navTabChildCabinet = navTabChildCabinet;
    this.navTabChildHome = navTabChildHome;
    this.navTabChildMine = navTabChildMine;
    this.navTabChildPost = navTabChildPost;
    this.navTabChildSendSale = navTabChildSendSale;
    this.titleNotifyRedPoint = titleNotifyRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root, the view bind expects, rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_nav_tab2, parent, false);
    // Requesting attachment with a null parent makes the addView call below throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavTab2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order written, and the first null one breaks out with id naming it.
    // For example, if nav_tab_child_mine is absent, the cabinet and home tabs have been found, and
    // post, send_sale and the red point are skipped.
    missingId: {
      id = R.id.con_nav_tab_child_container;
      ConstraintLayout conNavTabChildContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (conNavTabChildContainer == null) {
        break missingId;
      }

      id = R.id.iv_nav_foreground;
      ImageView ivNavForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivNavForeground == null) {
        break missingId;
      }

      // Each of the five tab lookups is assigned to NavTabChildView, so a view of another type
      // under one of these ids throws ClassCastException instead of returning null.
      id = R.id.nav_tab_child_cabinet;
      NavTabChildView navTabChildCabinet =
          ViewBindings.findChildViewById(rootView, id);
      if (navTabChildCabinet == null) {
        break missingId;
      }

      id = R.id.nav_tab_child_home;
      NavTabChildView navTabChildHome =
          ViewBindings.findChildViewById(rootView, id);
      if (navTabChildHome == null) {
        break missingId;
      }

      id = R.id.nav_tab_child_mine;
      NavTabChildView navTabChildMine =
          ViewBindings.findChildViewById(rootView, id);
      if (navTabChildMine == null) {
        break missingId;
      }

      id = R.id.nav_tab_child_post;
      NavTabChildView navTabChildPost =
          ViewBindings.findChildViewById(rootView, id);
      if (navTabChildPost == null) {
        break missingId;
      }

      id = R.id.nav_tab_child_send_sale;
      NavTabChildView navTabChildSendSale =
          ViewBindings.findChildViewById(rootView, id);
      if (navTabChildSendSale == null) {
        break missingId;
      }

      // The included layout is first found as a plain View under this id; only after that is it
      // wrapped in its own binding.
      id = R.id.view_title_notify_red_point;
      View titleNotifyRedPoint_view = ViewBindings.findChildViewById(rootView, id);
      if (titleNotifyRedPoint_view == null) {
        break missingId;
      }
      // The nested bind runs only after the view is found to be non-null.
      NotifyRedPointBinding titleNotifyRedPoint = NotifyRedPointBinding.bind(titleNotifyRedPoint_view);

      // Reached after all eight lookups succeed; the root must be a ConstraintLayout to pass this
      // cast.
      return new LayoutNavTab2Binding((ConstraintLayout) rootView, conNavTabChildContainer,
          ivNavForeground, navTabChildCabinet, navTabChildHome, navTabChildMine, navTabChildPost,
          navTabChildSendSale, titleNotifyRedPoint);
    }
    // The message carries the resource name of the first missing id, which may be the id of the
    // included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
