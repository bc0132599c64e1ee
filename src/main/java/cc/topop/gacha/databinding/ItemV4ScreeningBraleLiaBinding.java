/*
 * Binds two images and two texts of the item_v4_screening_machine_box layout: the last-time and
 * next-time images and the multiple and this descriptions. Inflation creates and optionally
 * attaches the layout, then binds its root. bind requires all four children and a ConstraintLayout
 * root.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemV4ScreeningBraleLiaBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivLastTime;

  public final ImageView ivNextTime;

  public final TextView tvMultipleDesc;

  public final TextView thisDesc;

  /**
   * Parameter names drop the iv and tv prefixes of the fields they fill. lastTime goes to
   * ivLastTime, nextTime to ivNextTime and multipleDesc to tvMultipleDesc.
   */
  public ItemV4ScreeningBraleLiaBinding(ConstraintLayout rootView,
      ImageView lastTime, ImageView nextTime, TextView multipleDesc,
      TextView thisDesc) {
    this.rootView = rootView;
    this.ivLastTime = lastTime;
    this.ivNextTime = nextTime;
    this.tvMultipleDesc = multipleDesc;
    this.thisDesc = thisDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemV4ScreeningBraleLiaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemV4ScreeningBraleLiaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_v4_screening_machine_box, so its views' IDs are the ones
    // bind looks up.
    View root = inflater.inflate(R.layout.item_v4_screening_machine_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemV4ScreeningBraleLiaBinding bind(View rootView) {
    int id;
    // Checks run last image, next image, multiple text, this text. The first failure leaves its ID
    // in id for the message.
    missingId: {
      id = R.id.iv_last_time;
      ImageView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.iv_next_time;
      ImageView nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.tv_multiple_desc;
      TextView multipleDesc = ViewBindings.findChildViewById(rootView, id);
      if (multipleDesc == null) {
        break missingId;
      }

      id = R.id.tv_this_desc;
      TextView thisDesc = ViewBindings.findChildViewById(rootView, id);
      if (thisDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // even though all children were found.
      return new ItemV4ScreeningBraleLiaBinding((ConstraintLayout) rootView, lastTime, nextTime,
          multipleDesc, thisDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
