/*
 * Binds the activity_common_activity layout under a ConstraintLayout root. The bound views are a
 * MineItem row, a SwitchCompat, an included title and a TextView. inflate builds the tree and
 * passes it to bind. bind looks the four children up in order and constructs the binding only when
 * all are present. The title binding is stored in two fields that point to the same object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.mine.myinfo.view.MineItem;

public final class ActivityCommonActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MineItem autoPublishItem;

  @NonNull
  public final SwitchCompat autoPublishSwitch;

  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  /**
   * This refers to the same ItemCommonTitleBinding object as titleBinding, because the constructor
   * assigns one argument to both fields.
   */
  @NonNull
  public final ItemCommonTitleBinding titleLayout;

  @NonNull
  public final TextView postText;

  public ActivityCommonActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineItem autoPublishItem, @NonNull SwitchCompat autoPublishSwitch,
      @NonNull ItemCommonTitleBinding titleBinding, @NonNull TextView postText) {
    this.rootView = rootView;
    this.autoPublishItem = autoPublishItem;
    this.autoPublishSwitch = autoPublishSwitch;
    this.titleBinding = titleBinding;
    // Both fields get the same reference, so the title can be reached through either name with the
    // same result.
    this.titleLayout = titleBinding;
    this.postText = postText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens in the next step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // id is updated before each lookup so that a break reports the view that failed. If both
    // mine_item_auto_publish and tv_post were absent, mine_item_auto_publish would be named.
    missingId: {
      id = R.id.mine_item_auto_publish;
      MineItem autoPublishItem = ViewBindings.findChildViewById(rootView, id);
      if (autoPublishItem == null) {
        break missingId;
      }

      id = R.id.s_switch_auto_publish;
      SwitchCompat autoPublishSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPublishSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is wrapped before tv_post is searched, so a missing title is reported before a
      // missing post text.
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(title);

      id = R.id.tv_post;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's root.
      return new ActivityCommonActivityBinding((ConstraintLayout) rootView, autoPublishItem,
          autoPublishSwitch, titleBinding, postText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
