/*
 * Gives typed access to the views of the base guide dialog layout: a ConstraintLayout root holding
 * a FrameLayout content area and an included skip button. bind finds both by ID, wraps the skip
 * button view in its own ItemSkipButtonForGuidePageBinding, and throws a NullPointerException
 * naming the first ID that is missing.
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

public final class DialogFragmentMachineGuideBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The container found by ID fl_content. This class only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * A nested binding for the view with ID skip_page, not the view itself.
   */
  @NonNull
  public final ItemSkipButtonForGuidePageBinding skipPage;

  public DialogFragmentMachineGuideBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ItemSkipButtonForGuidePageBinding skipPage) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.skipPage = skipPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMachineGuideBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMachineGuideBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams, and attaching is done with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_machine_guide_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMachineGuideBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.skip_page;
      View skipPage = ViewBindings.findChildViewById(rootView, id);
      if (skipPage == null) {
        break missingId;
      }
      // The skip_page view is bound as soon as it is found. Any exception from that bind stops
      // this one before the object is built.
      ItemSkipButtonForGuidePageBinding binding_skipPage = ItemSkipButtonForGuidePageBinding.bind(skipPage);

      return new DialogFragmentMachineGuideBaseBinding((ConstraintLayout) rootView, flContent,
          binding_skipPage);
    }
    // For example, if fl_content is absent, id still holds R.id.fl_content, and the message names
    // it instead of skip_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
