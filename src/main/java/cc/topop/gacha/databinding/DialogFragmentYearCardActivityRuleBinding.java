/*
 * Wraps the two image views of the year card rule dialog layout so callers reach them as typed
 * fields. Either inflate overload builds the view tree and passes its root to bind, which looks up
 * each required child by id, throws at the first one absent, and otherwise builds the binding
 * around the ConstraintLayout root.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The year card game rule dialog: background image and confirm button image.
 */
public final class DialogFragmentYearCardActivityRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRuleBackground;

  @NonNull
  public final ImageView ivRuleCommitButton;

  private DialogFragmentYearCardActivityRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRuleBackground, @NonNull ImageView ivRuleCommitButton) {
    this.rootView = rootView;
    this.ivRuleBackground = ivRuleBackground;
    this.ivRuleCommitButton = ivRuleCommitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentYearCardActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentYearCardActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_year_card_activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentYearCardActivityRuleBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first missing view; for example,
    // if only iv_rule_commit_button is absent, the message ends with that id's resource name.
    int id;
    missingId: {
      id = R.id.iv_rule_background;
      ImageView ivRuleBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleBackground == null) {
        break missingId;
      }

      id = R.id.iv_rule_commit_button;
      ImageView ivRuleCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleCommitButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DialogFragmentYearCardActivityRuleBinding((ConstraintLayout) rootView,
          ivRuleBackground, ivRuleCommitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
