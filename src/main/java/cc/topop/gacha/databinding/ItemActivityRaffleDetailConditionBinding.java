/*
 * Holds the two TextViews of the item_activity_raffle_detail_condition layout, found under
 * tv_condition and tv_go_buy, beneath a ConstraintLayout root. inflate builds the layout and binds
 * it. bind alone works on an existing root and throws a NullPointerException naming the first
 * missing id.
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

public final class ItemActivityRaffleDetailConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView goBuyText;

  public ItemActivityRaffleDetailConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conditionText, @NonNull TextView goBuyText) {
    this.rootView = rootView;
    this.conditionText = conditionText;
    this.goBuyText = goBuyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityRaffleDetailConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityRaffleDetailConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so the view passed to bind
    // is the inflated root.
    View root = inflater.inflate(R.layout.item_activity_raffle_detail_condition, parent, false);
    // true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityRaffleDetailConditionBinding bind(@NonNull View rootView) {
    int id;
    // tv_condition is checked before tv_go_buy; if both are absent, only tv_condition is named.
    missingId: {
      id = R.id.tv_condition;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView goBuyText = ViewBindings.findChildViewById(rootView, id);
      if (goBuyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemActivityRaffleDetailConditionBinding((ConstraintLayout) rootView,
          conditionText, goBuyText);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
