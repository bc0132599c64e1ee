/*
 * Binds the views of the dialog_fragment_machine_box_v2_coupon_obtain layout to typed final
 * fields, so callers reach them without repeated lookups. Either inflate overload creates the
 * layout and passes its root to bind. bind finds each required child, stops at the first one that
 * is absent, and otherwise passes all of them to the constructor. bind can also be called directly
 * on a root that is already inflated. The root must be a ConstraintLayout, and rootContainer ends
 * up as the same object as rootView.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBraleLiaV2CouponObtainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GachaButtonViewV4 buttonCommit;

  @NonNull
  public final ConstraintLayout conInnerContent;

  @NonNull
  public final View guideline;

  @NonNull
  public final View guideline2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopBackground;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView recycleGifts;

  @NonNull
  public final View vBottomLine;

  /**
   * Arguments are positional, and rootContainer is the third parameter even though it is stored
   * last, so callers must follow the parameter order rather than the field order.
   */
  public DialogFragmentBraleLiaV2CouponObtainBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaButtonViewV4 buttonCommit, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout conInnerContent, @NonNull View guideline,
      @NonNull View guideline2, @NonNull ImageView ivClose, @NonNull ImageView ivTopBackground,
      @NonNull RecyclerView recycleGifts, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.buttonCommit = buttonCommit;
    this.conInnerContent = conInnerContent;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivClose = ivClose;
    this.ivTopBackground = ivTopBackground;
    this.rootContainer = rootContainer;
    this.recycleGifts = recycleGifts;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBraleLiaV2CouponObtainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2CouponObtainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Attach
    // stays false so the call returns the inflated root rather than the parent, and the root is
    // added by hand afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_box_v2_coupon_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBraleLiaV2CouponObtainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_commit;
      GachaButtonViewV4 buttonCommit = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommit == null) {
        break missingId;
      }

      // The child search only looks below the root, so the root itself is taken directly as
      // rootContainer. A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.con_inner_content;
      ConstraintLayout conInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (conInnerContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      View guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top_background;
      ImageView ivTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.recycle_gifts;
      RecyclerView recycleGifts = ViewBindings.findChildViewById(rootView, id);
      if (recycleGifts == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new DialogFragmentBraleLiaV2CouponObtainBinding((ConstraintLayout) rootView,
          buttonCommit, rootContainer, conInnerContent, guideline, guideline2, ivClose,
          ivTopBackground, recycleGifts, vBottomLine);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if both
    // iv_close and recycle_gifts are absent, iv_close is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
