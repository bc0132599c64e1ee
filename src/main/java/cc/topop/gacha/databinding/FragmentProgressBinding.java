/*
 * Gives typed access to the three children of the fragment_progress layout: a tip TextView, a
 * content FrameLayout and an empty-state LinearLayout. Its root is a FrameLayout. inflate builds
 * the tree and passes its root to bind. bind looks each child up by id, throws naming the first
 * missing one and otherwise casts the root and returns the binding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class FragmentProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textTip;

  /**
   * Filled from the view with id view_content.
   */
  @NonNull
  public final FrameLayout viewContent;

  /**
   * Filled from the view with id view_empty; declared as a LinearLayout, so the layout must use
   * that class or a subclass.
   */
  @NonNull
  public final LinearLayout viewEmpty;

  public FragmentProgressBinding(@NonNull FrameLayout rootView, @NonNull TextView textTip,
      @NonNull FrameLayout viewContent, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.textTip = textTip;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes layout params, and attaching is the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id.
    int id;
    // Lookups run in the order text_tip, view_content, view_empty, and the first one missing is
    // the only one reported.
    missingId: {
      id = R.id.text_tip;
      // Returns null when no descendant of the root carries this id; the result is cast to the
      // declared type on assignment.
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new FragmentProgressBinding((FrameLayout) rootView, textTip, viewContent, viewEmpty);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
