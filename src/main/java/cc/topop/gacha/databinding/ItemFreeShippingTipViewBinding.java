/*
 * Binds the item_free_shipping_tip_view layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, two TextViews and a plain View. inflate creates the view unattached,
 * optionally adds it to parent and passes it to bind. bind finds the four children by id in a
 * fixed order and builds the binding, or throws naming the first id it could not find.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFreeShippingTipViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child found by id, distinct from rootView, which is the outer container.
   */
  @NonNull
  public final ConstraintLayout clPostageTipLayout;

  @NonNull
  public final TextView tvPostageDesc;

  @NonNull
  public final TextView tvRuleDesc;

  @NonNull
  public final View vBottomLine;

  public ItemFreeShippingTipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPostageTipLayout, @NonNull TextView tvPostageDesc,
      @NonNull TextView tvRuleDesc, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.clPostageTipLayout = clPostageTipLayout;
    this.tvPostageDesc = tvPostageDesc;
    this.tvRuleDesc = tvRuleDesc;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeShippingTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeShippingTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_free_shipping_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeShippingTipViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // No cast happens before the lookups, so a root of the wrong type is detected only at
      // construction, after all four children were found.
      id = R.id.cl_postage_tip_layout;
      ConstraintLayout clPostageTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPostageTipLayout == null) {
        break missingId;
      }

      id = R.id.tv_postage_desc;
      TextView tvPostageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPostageDesc == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc;
      TextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDesc == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // tvPostageDesc and tvRuleDesc share a type and are passed by position. Swapping them
      // compiles but puts each text into the other view.
      return new ItemFreeShippingTipViewBinding((ConstraintLayout) rootView, clPostageTipLayout,
          tvPostageDesc, tvRuleDesc, vBottomLine);
    }
    // The id from the last assignment is the one that failed, and its resource name becomes part
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
