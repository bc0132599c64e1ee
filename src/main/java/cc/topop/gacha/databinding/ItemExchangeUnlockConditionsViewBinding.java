/*
 * Binds item_exchange_unlock_conditions_view: a LinearLayout with id ll_conditions_list and a tip
 * TextView. inflate creates the tree and then calls bind, which finds both children by id and
 * builds the holder. Neither method adds rows to the LinearLayout; that is left to callers.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeUnlockConditionsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id ll_conditions_list through parameter llConditionsList; only the field name
   * drops the ll prefix.
   */
  @NonNull
  public final LinearLayout conditionsList;

  @NonNull
  public final TextView tvUnlockTip;

  public ItemExchangeUnlockConditionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llConditionsList, @NonNull TextView tvUnlockTip) {
    this.rootView = rootView;
    this.conditionsList = llConditionsList;
    this.tvUnlockTip = tvUnlockTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeUnlockConditionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeUnlockConditionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params. Attaching happens through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_unlock_conditions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeUnlockConditionsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_conditions_list;
      LinearLayout llConditionsList = ViewBindings.findChildViewById(rootView, id);
      if (llConditionsList == null) {
        break missingId;
      }

      id = R.id.tv_unlock_tip;
      TextView tvUnlockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTip == null) {
        break missingId;
      }

      return new ItemExchangeUnlockConditionsViewBinding((ConstraintLayout) rootView,
          llConditionsList, tvUnlockTip);
    }
    // Reached only through break, with id set to the first missing child. For example, it is
    // tv_unlock_tip when the list exists but the tip does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
