/*
 * Binds the item_machine_box_v2_coupon layout: a coupon label view, a selection check view, a time
 * description text, a title text and a divider view under a ConstraintLayout root. inflate builds
 * the tree and hands its root to bind. bind looks up the five children in order and builds the
 * binding only when all are present. It keeps only references; the caller fills in content and
 * handles selection.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.machineboxv2.view.CouponLabelView;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBraleLiaV2CouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CouponLabelView, so the XML view must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CouponLabelView couponLabel;

  @NonNull
  public final SelectCheckView selectCheck;

  @NonNull
  public final TextView timeDescriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * A plain View, so any view class declared with v_gap_line satisfies this field.
   */
  @NonNull
  public final View gapLine;

  public ItemBraleLiaV2CouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull CouponLabelView couponLabel, @NonNull SelectCheckView selectCheck,
      @NonNull TextView timeDescriptionText, @NonNull TextView titleText, @NonNull View gapLine) {
    this.rootView = rootView;
    this.couponLabel = couponLabel;
    this.selectCheck = selectCheck;
    this.timeDescriptionText = timeDescriptionText;
    this.titleText = titleText;
    this.gapLine = gapLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2CouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ItemBraleLiaV2CouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the coupon root, not parent, and bind receives
    // the right view.
    View root = inflater.inflate(R.layout.item_machine_box_v2_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required id throws NullPointerException naming it. A present view of the wrong class
   * throws ClassCastException instead.
   */
  @NonNull
  public static ItemBraleLiaV2CouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.coupon_label_view;
      CouponLabelView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      // select_check_view also appears in the cell select layout. Each lookup is limited to this
      // root, so there is no clash.
      id = R.id.select_check_view;
      SelectCheckView selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time_description;
      TextView timeDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (timeDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_gap_line;
      View gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException only after
      // all five lookups succeed.
      return new ItemBraleLiaV2CouponBinding((ConstraintLayout) rootView, couponLabel,
          selectCheck, timeDescriptionText, titleText, gapLine);
    }
    // id is the first one not found. Because each check breaks out immediately, later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
