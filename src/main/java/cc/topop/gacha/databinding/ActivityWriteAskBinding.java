/*
 * Holds the answer writing layout's title bar, edit box and send button for direct use by screen
 * code. inflate builds the tree and calls bind. bind resolves the three child views in turn and,
 * instead of returning a partial binding, throws with the resource name of the first missing ID.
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
import cc.topop.gacha.ui.question.widget.GachaEditView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The answer writing screen: text box and send button.
 */
public final class ActivityWriteAskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by running ItemCommonTitleBinding.bind on the view found under title_binding.
   */
  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final GachaEditView editText;

  @NonNull
  public final TextView commitSend;

  private ActivityWriteAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding titleBinding, @NonNull GachaEditView editText,
      @NonNull TextView commitSend) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.editText = editText;
    this.commitSend = commitSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the inflated root rather than the parent. The root
    // is attached afterwards only on request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_write_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteAskBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so the message after this block names the view that was
    // absent. If edit_text is missing, commit_send is never searched.
    missingId: {
      id = R.id.title_binding;
      View _titleBindingView = ViewBindings.findChildViewById(rootView, id);
      if (_titleBindingView == null) {
        break missingId;
      }
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(_titleBindingView);

      id = R.id.edit_text;
      GachaEditView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.commit_send;
      TextView commitSend = ViewBindings.findChildViewById(rootView, id);
      if (commitSend == null) {
        break missingId;
      }

      return new ActivityWriteAskBinding((ConstraintLayout) rootView, titleBinding, editText,
          commitSend);
    }
    // Reached only by a break. The resource name of id becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
