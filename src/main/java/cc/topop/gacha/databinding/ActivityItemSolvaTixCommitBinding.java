/*
 * Gives typed access to R.layout.activity_item_machine_buy_commit: a FrameLayout with id content
 * and an included common title. inflate builds the tree and passes the root to bind. bind finds
 * the FrameLayout, then the include, wraps the include with ItemCommonTitleBinding.bind and builds
 * the binding. A missing child stops the lookup with a NullPointerException naming its id.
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

public final class ActivityItemSolvaTixCommitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id content among the root's descendants; it is not the root itself.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ItemCommonTitleBinding inclTitle;

  public ActivityItemSolvaTixCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull ItemCommonTitleBinding inclTitle) {
    this.rootView = rootView;
    this.content = content;
    this.inclTitle = inclTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemSolvaTixCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemSolvaTixCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams, so the inflater returns the layout root that bind
    // needs; addView attaches it afterward when asked.
    View root = inflater.inflate(R.layout.activity_item_machine_buy_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemSolvaTixCommitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The id inclu_title fills the field inclTitle, so the layout must keep that id spelling or
      // this lookup returns null and bind throws.
      id = R.id.inclu_title;
      View incluTitle = ViewBindings.findChildViewById(rootView, id);
      if (incluTitle == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_inclTitle = ItemCommonTitleBinding.bind(incluTitle);

      return new ActivityItemSolvaTixCommitBinding((ConstraintLayout) rootView, content,
          binding_inclTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
