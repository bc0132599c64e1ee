/*
 * Holds the single check TextView of the item_gacha_commit_address_check layout along with its
 * ConstraintLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * finds the text by id or throws naming that id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemGachaCommitAddressCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommitCheck;

  public ItemGachaCommitAddressCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommitCheck) {
    this.rootView = rootView;
    this.tvCommitCheck = tvCommitCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGachaCommitAddressCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGachaCommitAddressCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gacha_commit_address_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGachaCommitAddressCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_commit_check;
      TextView tvCommitCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitCheck == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after tv_commit_check is found.
      return new ItemGachaCommitAddressCheckBinding((ConstraintLayout) rootView, tvCommitCheck);
    }
    // With one lookup, id here is always R.id.tv_commit_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
