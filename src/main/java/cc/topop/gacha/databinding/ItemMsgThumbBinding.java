/*
 * Binds the item_msg_thumb layout to public fields: its root ConstraintLayout and nine
 * descendants, namely three guidelines, one image, four texts and one plain view. inflate expands
 * the layout, optionally adds it to a parent, and delegates to bind. bind resolves each id in a
 * fixed order and throws on the first one it cannot find. The root is stored in both rootLayout
 * and containerLayout, so the two fields refer to the same object and any change made through
 * either affects the one view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemMsgThumbBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout containerLayout;
  public final Guideline detailRightGuide;
  public final Guideline leftGuide;
  public final Guideline rightGuide;
  public final ImageView centerImage;
  public final TextView msgText;
  public final TextView seeDetailText;
  public final TextView timeText;
  public final TextView titleText;
  public final View topGuideView;

  /**
   * Assigns the views exactly as given and checks nothing. Code that calls this directly instead
   * of going through bind is responsible for passing non-null views.
   */
  public ItemMsgThumbBinding(ConstraintLayout rootLayout, ConstraintLayout containerLayout,
      Guideline detailRightGuide, Guideline leftGuide, Guideline rightGuide, ImageView centerImage,
      TextView msgText, TextView seeDetailText, TextView timeText, TextView titleText,
      View topGuideView) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.detailRightGuide = detailRightGuide;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.centerImage = centerImage;
    this.msgText = msgText;
    this.seeDetailText = seeDetailText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.topGuideView = topGuideView;
  }

  public static ItemMsgThumbBinding bind(View view) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing child can be reported.
    ConstraintLayout rootLayout = (ConstraintLayout) view;
    // Lookups run in declaration order and stop at the first miss. For example, if both guide_left
    // and tv_time were absent, the exception would name only guide_left.
    int id = R.id.guide_detail_right;
    Guideline detailRightGuide = ViewBindings.findChildViewById(view, id);
    if (detailRightGuide == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.guide_left;
    Guideline leftGuide = ViewBindings.findChildViewById(view, id);
    if (leftGuide == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.guide_right;
    Guideline rightGuide = ViewBindings.findChildViewById(view, id);
    if (rightGuide == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The lookup's declared type decides the cast. A view under iv_center_img that is not an
    // ImageView fails with ClassCastException, not with the missing-view message.
    id = R.id.iv_center_img;
    ImageView centerImage = ViewBindings.findChildViewById(view, id);
    if (centerImage == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tv_msg;
    TextView msgText = ViewBindings.findChildViewById(view, id);
    if (msgText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tv_see_detail;
    TextView seeDetailText = ViewBindings.findChildViewById(view, id);
    if (seeDetailText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tv_time;
    TextView timeText = ViewBindings.findChildViewById(view, id);
    if (timeText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tv_title;
    TextView titleText = ViewBindings.findChildViewById(view, id);
    if (titleText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // v_top_ge is typed as a bare View, so any view class under that id satisfies the lookup.
    id = R.id.v_top_ge;
    View topGuideView = ViewBindings.findChildViewById(view, id);
    if (topGuideView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Passing the same root for both layout parameters is what makes containerLayout an alias of
    // rootLayout.
    return new ItemMsgThumbBinding(rootLayout, /* containerLayout= */
        rootLayout, detailRightGuide, leftGuide, rightGuide, centerImage, msgText, seeDetailText,
        timeText, titleText, topGuideView);
  }

  /**
   * With no parent, the returned root is detached and has no parent-derived layout params until a
   * caller adds it somewhere.
   */
  public static ItemMsgThumbBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemMsgThumbBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that attaching happens only through addView; a null
    // parent combined with attachToParent true throws at addView.
    View view = inflater.inflate(R.layout.item_msg_thumb, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
