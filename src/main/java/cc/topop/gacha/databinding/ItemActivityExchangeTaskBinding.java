/*
 * Holds references to the five child views of the item_activity_exchange_task layout under its
 * ConstraintLayout root, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each child by id in a fixed order
 * and constructs the instance. bind can also be called on a view inflated elsewhere. A missing
 * child stops binding with a NullPointerException naming that id, so a returned instance never
 * holds a null field.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActivityExchangeTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView finishStateIcon;

  @NonNull
  public final LinearLayout collectView;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView myProgressText;

  @NonNull
  public final TextView taskDescText;

  public ItemActivityExchangeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView finishStateIcon, @NonNull LinearLayout collectView,
      @NonNull TextView doneText, @NonNull TextView myProgressText,
      @NonNull TextView taskDescText) {
    this.rootView = rootView;
    this.finishStateIcon = finishStateIcon;
    this.collectView = collectView;
    this.doneText = doneText;
    this.myProgressText = myProgressText;
    this.taskDescText = taskDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityExchangeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityExchangeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToRoot stays false and attaching
    // is done by hand below, so the view handed to bind is always the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.item_activity_exchange_task, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityExchangeTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block id holds the
    // one not found. For example, if iv_finish_state and ll_collect_view are found but tv_done is
    // not, the message names tv_done.
    missingId: {
      id = R.id.iv_finish_state;
      ImageView finishStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishStateIcon == null) {
        break missingId;
      }

      id = R.id.ll_collect_view;
      LinearLayout collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.tv_my_progress;
      TextView myProgressText = ViewBindings.findChildViewById(rootView, id);
      if (myProgressText == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView taskDescText = ViewBindings.findChildViewById(rootView, id);
      if (taskDescText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException, and only after every child was found.
      return new ItemActivityExchangeTaskBinding((ConstraintLayout) rootView, finishStateIcon,
          collectView, doneText, myProgressText, taskDescText);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in id/ plus the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
