/*
 * Binds one unlock condition row: a state icon and two text views, one for the description and one
 * for the action. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the three ids in order, throws a NullPointerException naming the first absent one, and
 * otherwise constructs the binding. The constructor is public, so a binding can also be built from
 * views the caller already holds.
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

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the state icon, description and action views of item_exchange_unlock_condition. All are
 * required.
 */
public final class ItemExchangeUnlockConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConditionState;

  @NonNull
  public final TextView tvConditionDesc;

  @NonNull
  public final TextView tvConditionAction;

  public ItemExchangeUnlockConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConditionState, @NonNull TextView tvConditionDesc,
      @NonNull TextView tvConditionAction) {
    this.rootView = rootView;
    this.ivConditionState = ivConditionState;
    this.tvConditionDesc = tvConditionDesc;
    this.tvConditionAction = tvConditionAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeUnlockConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeUnlockConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added afterwards, only when attachToParent is true, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_exchange_unlock_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeUnlockConditionBinding bind(@NonNull View rootView) {
    // For example, if only tv_condition_action is absent, the first two lookups pass and id ends
    // at R.id.tv_condition_action, which the error message then names.
    int id;
    missingId: {
      id = R.id.iv_condition_state;
      ImageView ivConditionState = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionState == null) {
        break missingId;
      }

      id = R.id.tv_condition_desc;
      TextView tvConditionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionDesc == null) {
        break missingId;
      }

      id = R.id.tv_condition_action;
      TextView tvConditionAction = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemExchangeUnlockConditionBinding((ConstraintLayout) rootView, ivConditionState,
          tvConditionDesc, tvConditionAction);
    }
    // The id's resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
