/*
 * Binds the item_machine_topic_group_head_new layout to its root, a TopicTitleTime view with id
 * topic_time, and a TextView with id tv_title. Both inflate overloads end in bind. bind looks up
 * topic_time and then tv_title, throwing a NullPointerException naming the first one not found,
 * and otherwise returns an instance holding all three.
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
import cc.topop.gacha.ui.topic.view.TopicTitleTime;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMachineTopicGroupHeadNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A TopicTitleTime view exposed as is; this binding sets none of its content.
   */
  @NonNull
  public final TopicTitleTime topicTime;

  @NonNull
  public final TextView tvTitle;

  public ItemMachineTopicGroupHeadNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopicTitleTime topicTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.topicTime = topicTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineTopicGroupHeadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachineTopicGroupHeadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_machine_topic_group_head_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * topic_time is checked before tv_title, so when both are missing the message names topic_time.
   */
  @NonNull
  public static ItemMachineTopicGroupHeadNewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the first missing one.
    int id;
    missingId: {
      // The lookup returns the type of the assigned variable, so the view under topic_time must be
      // a TopicTitleTime or the assignment fails at run time.
      id = R.id.topic_time;
      TopicTitleTime topicTime = ViewBindings.findChildViewById(rootView, id);
      if (topicTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Wraps the root cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new ItemMachineTopicGroupHeadNewBinding((ConstraintLayout) rootView, topicTime, tvTitle);
    }
    // Reached only after a break, with id left on the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
