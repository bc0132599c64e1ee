/*
 * Holds typed references to the views of the item_noob_machine_v3_view layout, so callers can
 * reach each child without looking it up again. Either inflate overload builds the layout and
 * passes its root to bind; bind can also be called on a root that was inflated elsewhere. bind
 * looks up 29 required children by id in a fixed order and hands them all, with the root, to the
 * constructor. If any child is missing, bind throws instead of returning a partly filled binding.
 * All fields are final and set once, so a binding stays tied to the single view tree it was built
 * from.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoobMachineV3ViewBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the view it is given to ConstraintLayout and
   * stores that same object here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Filled from the view with id iv_noob_play. It is declared as a TextView even though that id
   * and the constructor parameter start with iv.
   */
  @NonNull
  public final TextView tvNoobPlay;

  @NonNull
  public final RecyclerView rvContentData;

  @NonNull
  public final RecyclerView rvContentProgress;

  @NonNull
  public final TextView tvNoobTipDesc;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeDaySign;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeHourSign;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeMinuteSign;

  @NonNull
  public final TextView tvTimeTip;

  /**
   * Filled from the id v_machine_box_content_guide_bottom, not from an id matching this field
   * name, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final View vBraleLiaContentGuideBottom;

  /**
   * This and the following guide fields are typed as plain View, so bind accepts any view class
   * under their ids.
   */
  @NonNull
  public final View vMachineContentGuideLeft;

  @NonNull
  public final View vMachineContentGuideRight;

  @NonNull
  public final View vMachineContentGuideTop;

  @NonNull
  public final View vMachineNoobTimeTipGuideBottom;

  @NonNull
  public final View vMachineNoobTimeTipGuideTop;

  @NonNull
  public final View vMachineNoobTipGuideBottom;

  @NonNull
  public final View vMachineNoobTipGuideLeft;

  @NonNull
  public final View vMachineNoobTipGuideRight;

  @NonNull
  public final View vMachineNoobTipGuideTop;

  @NonNull
  public final View vMachinePlayGuideTop;

  @NonNull
  public final View vMachineProgressLayoutGuideBottom;

  @NonNull
  public final View vMachineProgressLayoutGuideLeft;

  @NonNull
  public final View vMachineProgressLayoutGuideRight;

  @NonNull
  public final View vMachineProgressLayoutGuideTop;

  /**
   * Stores each argument unchanged and in the order bind finds the views. When it is called
   * directly, nothing checks that the views belong to the given root.
   */
  public ItemNoobMachineV3ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull TextView ivNoobPlay,
      @NonNull RecyclerView rvContentData, @NonNull RecyclerView rvContentProgress,
      @NonNull TextView tvNoobTipDesc, @NonNull TextView tvProgressDesc,
      @NonNull TextView tvProgressValue, @NonNull TextView tvTimeDay,
      @NonNull TextView tvTimeDaySign, @NonNull TextView tvTimeHour,
      @NonNull TextView tvTimeHourSign, @NonNull TextView tvTimeMinute,
      @NonNull TextView tvTimeMinuteSign, @NonNull TextView tvTimeTip,
      @NonNull View vBraleLiaContentGuideBottom, @NonNull View vMachineContentGuideLeft,
      @NonNull View vMachineContentGuideRight, @NonNull View vMachineContentGuideTop,
      @NonNull View vMachineNoobTimeTipGuideBottom, @NonNull View vMachineNoobTimeTipGuideTop,
      @NonNull View vMachineNoobTipGuideBottom, @NonNull View vMachineNoobTipGuideLeft,
      @NonNull View vMachineNoobTipGuideRight, @NonNull View vMachineNoobTipGuideTop,
      @NonNull View vMachinePlayGuideTop, @NonNull View vMachineProgressLayoutGuideBottom,
      @NonNull View vMachineProgressLayoutGuideLeft, @NonNull View vMachineProgressLayoutGuideRight,
      @NonNull View vMachineProgressLayoutGuideTop) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    // This is the only parameter whose name differs from its field (ivNoobPlay to tvNoobPlay), so
    // take care with it when reordering or renaming parameters.
    this.tvNoobPlay = ivNoobPlay;
    this.rvContentData = rvContentData;
    this.rvContentProgress = rvContentProgress;
    this.tvNoobTipDesc = tvNoobTipDesc;
    this.tvProgressDesc = tvProgressDesc;
    this.tvProgressValue = tvProgressValue;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeDaySign = tvTimeDaySign;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeHourSign = tvTimeHourSign;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeMinuteSign = tvTimeMinuteSign;
    this.tvTimeTip = tvTimeTip;
    this.vBraleLiaContentGuideBottom = vBraleLiaContentGuideBottom;
    this.vMachineContentGuideLeft = vMachineContentGuideLeft;
    this.vMachineContentGuideRight = vMachineContentGuideRight;
    this.vMachineContentGuideTop = vMachineContentGuideTop;
    this.vMachineNoobTimeTipGuideBottom = vMachineNoobTimeTipGuideBottom;
    this.vMachineNoobTimeTipGuideTop = vMachineNoobTimeTipGuideTop;
    this.vMachineNoobTipGuideBottom = vMachineNoobTipGuideBottom;
    this.vMachineNoobTipGuideLeft = vMachineNoobTipGuideLeft;
    this.vMachineNoobTipGuideRight = vMachineNoobTipGuideRight;
    this.vMachineNoobTipGuideTop = vMachineNoobTipGuideTop;
    this.vMachinePlayGuideTop = vMachinePlayGuideTop;
    this.vMachineProgressLayoutGuideBottom = vMachineProgressLayoutGuideBottom;
    this.vMachineProgressLayoutGuideLeft = vMachineProgressLayoutGuideLeft;
    this.vMachineProgressLayoutGuideRight = vMachineProgressLayoutGuideRight;
    this.vMachineProgressLayoutGuideTop = vMachineProgressLayoutGuideTop;
  }

  /**
   * Returns the root stored at construction. Adding this view to a parent shows the whole item.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the inflater creates no
   * LayoutParams from the root's layout_ attributes until the root is added somewhere.
   */
  @NonNull
  public static ItemNoobMachineV3ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoobMachineV3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from the root's layout
    // attributes. Attaching is passed as false because, with true, inflate would return the parent
    // instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_noob_machine_v3_view, parent, false);
    // A true attachToParent needs a non-null parent; with parent null this branch throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as a root supplied by a caller.
    return bind(root);
  }

  /**
   * Checks the children one at a time in a fixed order, so when several are missing only the first
   * is reported. For example, if both tv_time_day and tv_time_tip are absent, the message names
   * tv_time_day.
   */
  @NonNull
  public static ItemNoobMachineV3ViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup assigns id before searching, so a break leaves id holding the view that was
    // just found missing. The return inside the block is the only exit that skips the throw, and
    // it is reached only when all 29 lookups succeed.
    missingId: {
      id = R.id.iv_background;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself.
      // The result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException here.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // The view under iv_noob_play is taken as a TextView, so the layout must declare a TextView
      // or a subclass for this id.
      id = R.id.iv_noob_play;
      TextView ivNoobPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivNoobPlay == null) {
        break missingId;
      }

      id = R.id.rv_content_data;
      RecyclerView rvContentData = ViewBindings.findChildViewById(rootView, id);
      if (rvContentData == null) {
        break missingId;
      }

      id = R.id.rv_content_progress;
      RecyclerView rvContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvContentProgress == null) {
        break missingId;
      }

      id = R.id.tv_noob_tip_desc;
      TextView tvNoobTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoobTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_day_sign;
      TextView tvTimeDaySign = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDaySign == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_hour_sign;
      TextView tvTimeHourSign = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHourSign == null) {
        break missingId;
      }

      id = R.id.tv_time_minute;
      TextView tvTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_time_minute_sign;
      TextView tvTimeMinuteSign = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinuteSign == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // The id searched here, v_machine_box_content_guide_bottom, differs from the variable name
      // that receives the view.
      id = R.id.v_machine_box_content_guide_bottom;
      View vBraleLiaContentGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBraleLiaContentGuideBottom == null) {
        break missingId;
      }

      id = R.id.v_machine_content_guide_left;
      View vMachineContentGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (vMachineContentGuideLeft == null) {
        break missingId;
      }

      id = R.id.v_machine_content_guide_right;
      View vMachineContentGuideRight = ViewBindings.findChildViewById(rootView, id);
      if (vMachineContentGuideRight == null) {
        break missingId;
      }

      id = R.id.v_machine_content_guide_top;
      View vMachineContentGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (vMachineContentGuideTop == null) {
        break missingId;
      }

      id = R.id.v_machine_noob_time_tip_guide_bottom;
      View vMachineNoobTimeTipGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (vMachineNoobTimeTipGuideBottom == null) {
        break missingId;
      }

      id = R.id.v_machine_noob_time_tip_guide_top;
      View vMachineNoobTimeTipGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (vMachineNoobTimeTipGuideTop == null) {
        break missingId;
      }

      id = R.id.v_machine_noob_tip_guide_bottom;
      View vMachineNoobTipGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (vMachineNoobTipGuideBottom == null) {
        break missingId;
      }

      id = R.id.v_machine_noob_tip_guide_left;
      View vMachineNoobTipGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (vMachineNoobTipGuideLeft == null) {
        break missingId;
      }

      id = R.id.v_machine_noob_tip_guide_right;
      View vMachineNoobTipGuideRight = ViewBindings.findChildViewById(rootView, id);
      if (vMachineNoobTipGuideRight == null) {
        break missingId;
      }

      id = R.id.v_machine_noob_tip_guide_top;
      View vMachineNoobTipGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (vMachineNoobTipGuideTop == null) {
        break missingId;
      }

      id = R.id.v_machine_play_guide_top;
      View vMachinePlayGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (vMachinePlayGuideTop == null) {
        break missingId;
      }

      id = R.id.v_machine_progress_layout_guide_bottom;
      View vMachineProgressLayoutGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (vMachineProgressLayoutGuideBottom == null) {
        break missingId;
      }

      id = R.id.v_machine_progress_layout_guide_left;
      View vMachineProgressLayoutGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (vMachineProgressLayoutGuideLeft == null) {
        break missingId;
      }

      id = R.id.v_machine_progress_layout_guide_right;
      View vMachineProgressLayoutGuideRight = ViewBindings.findChildViewById(rootView, id);
      if (vMachineProgressLayoutGuideRight == null) {
        break missingId;
      }

      id = R.id.v_machine_progress_layout_guide_top;
      View vMachineProgressLayoutGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (vMachineProgressLayoutGuideTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found. If the layout
      // root is another class, this throws ClassCastException instead of the missing-view error.
      return new ItemNoobMachineV3ViewBinding((ConstraintLayout) rootView, ivBackground,
          ivNoobPlay, rvContentData, rvContentProgress, tvNoobTipDesc, tvProgressDesc,
          tvProgressValue, tvTimeDay, tvTimeDaySign, tvTimeHour, tvTimeHourSign, tvTimeMinute,
          tvTimeMinuteSign, tvTimeTip, vBraleLiaContentGuideBottom, vMachineContentGuideLeft,
          vMachineContentGuideRight, vMachineContentGuideTop, vMachineNoobTimeTipGuideBottom,
          vMachineNoobTimeTipGuideTop, vMachineNoobTipGuideBottom, vMachineNoobTipGuideLeft,
          vMachineNoobTipGuideRight, vMachineNoobTipGuideTop, vMachinePlayGuideTop,
          vMachineProgressLayoutGuideBottom, vMachineProgressLayoutGuideLeft,
          vMachineProgressLayoutGuideRight, vMachineProgressLayoutGuideTop);
    }
    // Reached only through a break. getResourceName turns the int id into package:id/name form.
    // For example, if the first seven lookups succeed and tv_time_day is absent, the message ends
    // with id/tv_time_day.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a caller that catches only other
    // exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
