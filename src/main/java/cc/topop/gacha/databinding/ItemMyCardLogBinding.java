/*
 * Binds the item_my_card_log layout. inflate expands the layout and passes its root to bind. bind
 * fetches five TextViews and one plain View beneath the root in a fixed order, throwing
 * NullPointerException with the resource name of the first id it cannot find. Once all six are
 * found, bind casts the root to ConstraintLayout and stores everything in final public fields.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemMyCardLogBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final TextView consumeNameText;
  public final TextView consumePriceText;
  public final TextView consumeTimeText;
  public final TextView recordTipText;
  public final TextView residuePriceText;
  public final View bottomView;

  /**
   * Assigns the views as given; no null checks happen here, only in bind.
   */
  public ItemMyCardLogBinding(ConstraintLayout rootLayout, TextView consumeNameText,
      TextView consumePriceText, TextView consumeTimeText, TextView recordTipText,
      TextView residuePriceText, View bottomView) {
    this.rootLayout = rootLayout;
    this.consumeNameText = consumeNameText;
    this.consumePriceText = consumePriceText;
    this.consumeTimeText = consumeTimeText;
    this.recordTipText = recordTipText;
    this.residuePriceText = residuePriceText;
    this.bottomView = bottomView;
  }

  /**
   * Lookup order is the field order. For example, a layout missing both tv_consume_time and
   * v_bottom reports tv_consume_time.
   */
  public static ItemMyCardLogBinding bind(View view) {
    int id = R.id.tv_consume_name;
    TextView consumeNameText = ViewBindings.findChildViewById(view, id);
    if (consumeNameText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tv_consume_price;
    TextView consumePriceText = ViewBindings.findChildViewById(view, id);
    if (consumePriceText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tv_consume_time;
    TextView consumeTimeText = ViewBindings.findChildViewById(view, id);
    if (consumeTimeText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.tv_record_tip;
    TextView recordTipText = ViewBindings.findChildViewById(view, id);
    if (recordTipText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // tv_residue_price must resolve to a TextView; another widget class under that id fails the
    // assignment with ClassCastException rather than with the missing-view message.
    id = R.id.tv_residue_price;
    TextView residuePriceText = ViewBindings.findChildViewById(view, id);
    if (residuePriceText == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // v_bottom is typed as a plain View, so any view class under that id is accepted.
    id = R.id.v_bottom;
    View bottomView = ViewBindings.findChildViewById(view, id);
    if (bottomView == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root is cast only after every child lookup has passed, so a wrong root type surfaces
    // last.
    return new ItemMyCardLogBinding((ConstraintLayout) view, consumeNameText, consumePriceText,
        consumeTimeText, recordTipText, residuePriceText, bottomView);
  }

  /**
   * Without a parent the returned root is detached, and no layout params are generated for it by a
   * parent.
   */
  public static ItemMyCardLogBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemMyCardLogBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent shape the layout params, while
    // attaching happens only through addView. A null parent combined with attachToParent true
    // throws.
    View view = inflater.inflate(R.layout.item_my_card_log, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
