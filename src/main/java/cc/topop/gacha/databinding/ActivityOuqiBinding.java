/*
 * Binds the activity_ouqi layout: a FrameLayout container and a nested title layout under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind, which finds
 * each child by id, wraps the title view in an ItemCommonTitleBinding and stores both in final
 * fields.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOuqiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clContainer;

  /**
   * Binding for the nested title layout rather than a raw view; the title's children are reached
   * through it.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  public ActivityOuqiBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout clContainer,
      @NonNull ItemCommonTitleBinding title) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityOuqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOuqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only supplies layout params; attaching happens below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ouqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOuqiBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run cl_container first, then title; only the first absent one is reported.
    missingId: {
      id = R.id.cl_container;
      FrameLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      // The root is cast only after both lookups pass, so a root of another class fails with
      // ClassCastException rather than the missing-id error.
      return new ActivityOuqiBinding((ConstraintLayout) rootView, clContainer, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
