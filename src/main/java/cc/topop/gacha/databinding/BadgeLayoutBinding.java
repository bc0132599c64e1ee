/*
 * Binds the badge_layout views by inflating that layout directly into a caller-supplied parent and
 * then treating that parent as the root. bind looks up nine children in order: four LinearLayouts,
 * the PagerSlidingTabStrip and four TextViews. It throws a NullPointerException naming the first
 * id it cannot find. The TextView fields are filled from the view_ ids, so commentText comes from
 * view_comment, and the same holds for following, notify and zan.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final PagerSlidingTabStrip slidingTabtrip;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TextView zanText;

  /**
   * Arguments follow the field order, and bind passes them by position. The four TextView
   * arguments share one type, so swapping any two compiles but attaches the wrong text to a field.
   */
  public BadgeLayoutBinding(@NonNull View rootView, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llFollowing, @NonNull LinearLayout llNotify,
      @NonNull LinearLayout llZan, @NonNull PagerSlidingTabStrip slidingTabtrip,
      @NonNull TextView viewComment, @NonNull TextView viewFollowing, @NonNull TextView viewNotify,
      @NonNull TextView viewZan) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.llFollowing = llFollowing;
    this.llNotify = llNotify;
    this.llZan = llZan;
    this.slidingTabtrip = slidingTabtrip;
    this.commentText = viewComment;
    this.followingText = viewFollowing;
    this.notifyText = viewNotify;
    this.zanText = viewZan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag and no one-argument form here, because the layout's views are always
   * added to the given parent.
   */
  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent. Its return
    // value is ignored because the lookups below run on parent.
    inflater.inflate(R.layout.badge_layout, parent);
    // Binding the parent means the lookups search all of its children, including any it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // For example, if ll_zan is missing, the three lookups before it succeed, id is left at
    // R.id.ll_zan, and the later five ids are never tried.
    missingId: {
      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_following;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip slidingTabtrip =
          ViewBindings.findChildViewById(rootView, id);
      if (slidingTabtrip == null) {
        break missingId;
      }

      id = R.id.view_comment;
      TextView viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_following;
      TextView viewFollowing = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowing == null) {
        break missingId;
      }

      id = R.id.view_notify;
      TextView viewNotify = ViewBindings.findChildViewById(rootView, id);
      if (viewNotify == null) {
        break missingId;
      }

      id = R.id.view_zan;
      TextView viewZan = ViewBindings.findChildViewById(rootView, id);
      if (viewZan == null) {
        break missingId;
      }

      // rootView is passed as received, with no cast, since the root field here is a plain View.
      return new BadgeLayoutBinding(rootView, llComment, llFollowing, llNotify, llZan,
          slidingTabtrip, viewComment, viewFollowing, viewNotify, viewZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
