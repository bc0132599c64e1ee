/*
 * Holds typed references to the item_special_topic_machine layout: its ConstraintLayout root,
 * exposed through two fields, plus a RoundImageView and a TextView. inflate builds the layout,
 * attaches it only on request and hands it to bind. bind casts the root, looks up iv_topic and
 * then tv_title, and either returns a fully populated binding or throws a NullPointerException
 * that names the first absent ID.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpecialTopicMachineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared as the app's RoundImageView, so the view with iv_topic must be that class or a
   * subclass or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivTopic;

  @NonNull
  public final TextView tvTitle;

  public ItemSpecialTopicMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RoundImageView ivTopic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivTopic = ivTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTopicMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTopicMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind gets the layout root; if attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_special_topic_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTopicMachineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a wrong root type fails here before any missing-ID
      // check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      RoundImageView ivTopic = ViewBindings.findChildViewById(rootView, R.id.iv_topic);
      if (ivTopic == null) {
        id = R.id.iv_topic;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new ItemSpecialTopicMachineBinding((ConstraintLayout) rootView, rootLayout, ivTopic,
          tvTitle);
    }
    // For example, if iv_topic is found but tv_title is not, id is R.id.tv_title and the exception
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
