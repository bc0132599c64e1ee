/*
 * Binds the item_award layout, holding its root ConstraintLayout together with a LinearLayout
 * under people_layout and a TextView under tv_title. inflate builds and optionally attaches the
 * layout, then bind looks up both children and throws a NullPointerException naming whichever id
 * is missing first.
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

public final class ItemAwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout peopleLayout;

  @NonNull
  public final TextView titleText;

  public ItemAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout peopleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.peopleLayout = peopleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.item_award, parent, false);
    // true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    int id;
    // people_layout is checked before tv_title; if both are absent, only people_layout is named in
    // the exception.
    missingId: {
      id = R.id.people_layout;
      LinearLayout peopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemAwardBinding((ConstraintLayout) rootView, peopleLayout, titleText);
    }
    // The id left in id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
