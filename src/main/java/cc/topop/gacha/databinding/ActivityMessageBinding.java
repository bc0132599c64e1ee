/*
 * Binds the activity_message layout to typed fields: a badge tab strip, a nested title binding, a
 * bottom notification tip, the view_ge view and a ViewPager. inflate creates the view tree, and
 * bind looks up each required id in a fixed order. The first id not found stops the lookups and
 * leads to a NullPointerException that names it. getRoot returns the ConstraintLayout root for use
 * as the screen's content.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.BadgePagerTabStrip;
import cc.topop.gacha.ui.widget.BottomNotificationTip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgePagerTabStrip badgePagerTabStrip;

  /**
   * Nested binding for the view with id include_title; the field name and the layout id differ.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  @NonNull
  public final BottomNotificationTip notificationTip;

  @NonNull
  public final View viewGe;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The last parameter, contentPager, is stored in vpContent. The arguments are positional, so
   * their order must match the call in bind.
   */
  public ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgePagerTabStrip badgePagerTabStrip, @NonNull ItemCommonTitleBinding title,
      @NonNull BottomNotificationTip notificationTip, @NonNull View viewGe,
      @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.badgePagerTabStrip = badgePagerTabStrip;
    this.title = title;
    this.notificationTip = notificationTip;
    this.viewGe = viewGe;
    this.vpContent = contentPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterwards keeps a single
    // path through bind whatever the flag is.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Holds the last id tried; each null result breaks out with that id still set, so the error
    // message below reports it.
    int id;
    missingId: {
      id = R.id.badge_pager_tab_strip;
      BadgePagerTabStrip badgePagerTabStrip =
          ViewBindings.findChildViewById(rootView, id);
      if (badgePagerTabStrip == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title is wrapped as soon as it is found, before the remaining lookups. If a later view
      // such as view_ge is missing, this nested binding is built and then dropped when bind
      // throws.
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.tv_notification_bottom_tip;
      BottomNotificationTip tvNotificationBottomTip =
          ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBottomTip == null) {
        break missingId;
      }

      id = R.id.view_ge;
      View viewGe = ViewBindings.findChildViewById(rootView, id);
      if (viewGe == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityMessageBinding((ConstraintLayout) rootView, badgePagerTabStrip,
          binding_includeTitle, tvNotificationBottomTip, viewGe, vpContent);
    }
    // Reached only through a break. Example: when tv_notification_bottom_tip is missing, id equals
    // R.id.tv_notification_bottom_tip, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
