/*
 * Binds the noob_gacha_machine layout, whose root must be a ConstraintLayout, to one object
 * exposing every required child. These are three image views, one NoobGachaMachineInfoLayout and
 * ten plain views. inflate creates the tree unattached, optionally adds it to parent, then calls
 * bind. bind looks up the children one by one in field order and builds the binding only when all
 * of them were found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.noob.widget.NoobGachaMachineInfoLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoobGachaMachineBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same root object as rootView, stored a second time.
   */
  public final ConstraintLayout layout;

  public final ImageView ivGachaMachine;

  public final ImageView ivPig;

  public final ImageView ivPlayBtn;

  /**
   * Typed as the app's own NoobGachaMachineInfoLayout, so the view with this ID must be that class
   * or a subclass.
   */
  public final NoobGachaMachineInfoLayout machineLayoutInfo;

  /**
   * From here to the end, the ten fields are typed only as View, so callers get no widget-specific
   * methods from them. bind still requires each of them to exist.
   */
  public final View viewMachineInfoBottom;

  public final View viewMachineInfoLeft;

  public final View viewMachineInfoRight;

  public final View viewMachineInfoTop;

  public final View viewPlayBottom;

  public final View viewPlayLeft;

  public final View viewPlayRight;

  public final View viewPlayTop;

  public final View viewRotatePigBeforeTop;

  public final View viewRotatePigLastBottom;

  public NoobGachaMachineBinding(ConstraintLayout rootView, ConstraintLayout layout,
      ImageView ivGachaMachine, ImageView ivPig, ImageView ivPlayBtn,
      NoobGachaMachineInfoLayout machineLayoutInfo, View viewMachineInfoBottom,
      View viewMachineInfoLeft, View viewMachineInfoRight, View viewMachineInfoTop,
      View viewPlayBottom, View viewPlayLeft, View viewPlayRight, View viewPlayTop,
      View viewRotatePigBeforeTop, View viewRotatePigLastBottom) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivGachaMachine = ivGachaMachine;
    this.ivPig = ivPig;
    this.ivPlayBtn = ivPlayBtn;
    this.machineLayoutInfo = machineLayoutInfo;
    this.viewMachineInfoBottom = viewMachineInfoBottom;
    this.viewMachineInfoLeft = viewMachineInfoLeft;
    this.viewMachineInfoRight = viewMachineInfoRight;
    this.viewMachineInfoTop = viewMachineInfoTop;
    this.viewPlayBottom = viewPlayBottom;
    this.viewPlayLeft = viewPlayLeft;
    this.viewPlayRight = viewPlayRight;
    this.viewPlayTop = viewPlayTop;
    this.viewRotatePigBeforeTop = viewRotatePigBeforeTop;
    this.viewRotatePigLastBottom = viewRotatePigLastBottom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoobGachaMachineBinding bind(View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-ID message.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // Each step sets id before searching, so a break leaves id holding the ID that was not found.
    // The steps that follow are skipped.
    missingId: {
      id = R.id.iv_gacha_machine;
      ImageView ivGachaMachine = ViewBindings.findChildViewById(rootView, id);
      if (ivGachaMachine == null) {
        break missingId;
      }

      id = R.id.iv_pig;
      ImageView ivPig = ViewBindings.findChildViewById(rootView, id);
      if (ivPig == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.machine_layout_info;
      // The generic lookup result is cast on assignment, so a view with this ID of another class
      // throws ClassCastException here rather than leading to the missing-ID exception.
      NoobGachaMachineInfoLayout machineLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (machineLayoutInfo == null) {
        break missingId;
      }

      id = R.id.view_machine_info_bottom;
      View viewMachineInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewMachineInfoBottom == null) {
        break missingId;
      }

      id = R.id.view_machine_info_left;
      View viewMachineInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewMachineInfoLeft == null) {
        break missingId;
      }

      id = R.id.view_machine_info_right;
      View viewMachineInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (viewMachineInfoRight == null) {
        break missingId;
      }

      id = R.id.view_machine_info_top;
      View viewMachineInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMachineInfoTop == null) {
        break missingId;
      }

      id = R.id.view_play_bottom;
      View viewPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayBottom == null) {
        break missingId;
      }

      id = R.id.view_play_left;
      View viewPlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayLeft == null) {
        break missingId;
      }

      id = R.id.view_play_right;
      View viewPlayRight = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayRight == null) {
        break missingId;
      }

      id = R.id.view_play_top;
      View viewPlayTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayTop == null) {
        break missingId;
      }

      id = R.id.view_rotate_pig_before_top;
      View viewRotatePigBeforeTop = ViewBindings.findChildViewById(rootView, id);
      if (viewRotatePigBeforeTop == null) {
        break missingId;
      }

      id = R.id.view_rotate_pig_last_bottom;
      View viewRotatePigLastBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewRotatePigLastBottom == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; the order of arguments must
      // match the constructor's parameter order.
      return new NoobGachaMachineBinding((ConstraintLayout) rootView, layout, ivGachaMachine, ivPig,
          ivPlayBtn, machineLayoutInfo, viewMachineInfoBottom, viewMachineInfoLeft,
          viewMachineInfoRight, viewMachineInfoTop, viewPlayBottom, viewPlayLeft, viewPlayRight,
          viewPlayTop, viewRotatePigBeforeTop, viewRotatePigLastBottom);
    }
    // Turns the last ID tried into its full resource name, so the exception says which child is
    // missing, for example view_play_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NoobGachaMachineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoobGachaMachineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.noob_gacha_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
