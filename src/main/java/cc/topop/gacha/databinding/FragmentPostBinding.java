/*
 * Gives typed, final access to the views of the fragment_post layout so callers avoid repeated id
 * lookups. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * eleven children by id in a fixed order, wraps the search_layout child in its own nested binding
 * and hands everything to the constructor. A binding exists only when every lookup succeeds;
 * otherwise bind throws, naming the first id it could not find. The top ConstraintLayout is
 * returned by getRoot and is also exposed as container.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.navigation.NavigationView;

public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout flSearchLayout;

  /**
   * Filled from the view with id iv_message_image.
   */
  @NonNull
  public final ImageView messageButton;

  /**
   * Filled from the view with id iv_to_publish.
   */
  @NonNull
  public final ImageView fabPublish;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Nested binding built from the search_layout view, so that view's own children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ItemGachaV4SearchBinding searchLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvNotifyMsgCount;

  @NonNull
  public final View vMiddle;

  /**
   * Filled from the view with id vp_content.
   */
  @NonNull
  public final ViewPager postVp;

  @NonNull
  public final ImageView mivDetailUserAvatar;

  /**
   * Arguments are stored as given with no checks of their own; bind is the path that tests each
   * looked-up view for null before calling here.
   */
  public FragmentPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleContainer, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout flSearchLayout, @NonNull ImageView ivMessageImage,
      @NonNull ImageView ivToPublish, @NonNull NavigationView navigationView,
      @NonNull ItemGachaV4SearchBinding searchLayout, @NonNull View statusView,
      @NonNull TextView tvNotifyMsgCount, @NonNull View vMiddle, @NonNull ViewPager vpContent,
      @NonNull ImageView mivDetailUserAvatar) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.container = container;
    this.flSearchLayout = flSearchLayout;
    this.messageButton = ivMessageImage;
    this.fabPublish = ivToPublish;
    this.navigationView = navigationView;
    this.searchLayout = searchLayout;
    this.statusView = statusView;
    this.tvNotifyMsgCount = tvNotifyMsgCount;
    this.vMiddle = vMiddle;
    this.postVp = vpContent;
    this.mivDetailUserAvatar = mivDetailUserAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params generated from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, but it still receives the parent, so the root's
   * layout params are generated for that parent; attaching, when asked, happens separately below.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException, so that
      // combination needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. The root cast comes after the
   * first lookup, so a root that is not a ConstraintLayout but holds cl_title_container fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the id that
    // failed; if fl_search_layout and v_middle are both missing, only fl_search_layout is
    // reported.
    missingId: {
      id = R.id.cl_title_container;
      // findChildViewById searches the root's children and their descendants and returns null when
      // nothing matches; the result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException.
      ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_search_layout;
      ConstraintLayout flSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (flSearchLayout == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.iv_to_publish;
      ImageView ivToPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivToPublish == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // The found view goes to ItemGachaV4SearchBinding.bind, and only the resulting binding is
      // kept.
      ItemGachaV4SearchBinding binding_searchLayout = ItemGachaV4SearchBinding.bind(searchLayout);

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_notify_msg_count;
      TextView tvNotifyMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMsgCount == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.miv_detail_user_avatar;
      ImageView mivDetailUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mivDetailUserAvatar == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as container.
      return new FragmentPostBinding((ConstraintLayout) rootView, clTitleContainer, container,
          flSearchLayout, ivMessageImage, ivToPublish, navigationView, binding_searchLayout,
          statusView, tvNotifyMsgCount, vMiddle, vpContent, mivDetailUserAvatar);
    }
    // getResourceName turns the numeric id into its full name (package, type and entry), so the
    // message reads like id/vp_content instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
