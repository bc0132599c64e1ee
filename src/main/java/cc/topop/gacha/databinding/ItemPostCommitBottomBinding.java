/*
 * Binds the bottom bar of a post with two button views, one for chat and one for commit. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds gbv_chat and then
 * gbv_commit under the root and returns the binding, or throws a NullPointerException naming
 * whichever id it could not find first.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostCommitBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both buttons have the same type, GachaButtonViewV4, and are told apart only by their ids,
   * gbv_chat and gbv_commit.
   */
  @NonNull
  public final GachaButtonViewV4 gbvChat;

  @NonNull
  public final GachaButtonViewV4 gbvCommit;

  public ItemPostCommitBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaButtonViewV4 gbvChat, @NonNull GachaButtonViewV4 gbvCommit) {
    this.rootView = rootView;
    this.gbvChat = gbvChat;
    this.gbvCommit = gbvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommitBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns a detached root, which the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommitBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here; attaching it is the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_commit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommitBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // gbv_chat is checked first, so if both buttons are missing the exception names gbv_chat.
    missingId: {
      id = R.id.gbv_chat;
      GachaButtonViewV4 gbvChat = ViewBindings.findChildViewById(rootView, id);
      if (gbvChat == null) {
        break missingId;
      }

      id = R.id.gbv_commit;
      GachaButtonViewV4 gbvCommit =
          ViewBindings.findChildViewById(rootView, id);
      if (gbvCommit == null) {
        break missingId;
      }

      return new ItemPostCommitBottomBinding((ConstraintLayout) rootView, gbvChat, gbvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
