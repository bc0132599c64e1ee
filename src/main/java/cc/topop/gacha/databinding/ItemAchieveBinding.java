/*
 * Binds an achievement list item: a ConstraintLayout root with a label icon, a progress icon, a
 * ProgressBar, a title, a description and a progress value text. inflate builds the tree and can
 * add it to a parent, then bind looks up the six child views in order. The root is bound to two
 * fields, rootView and container, both holding the same object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemAchieveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind fills it by casting the root, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAchieveLabel;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvAchieveDes;

  @NonNull
  public final TextView tvAchiieveTitle;

  @NonNull
  public final TextView tvProgressValue;

  /**
   * bind passes the root for both rootView and container.
   */
  public ItemAchieveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivAchieveLabel,
      @NonNull ImageView ivProgress, @NonNull ProgressBar pbProgressBar,
      @NonNull TextView tvAchieveDes, @NonNull TextView tvAchiieveTitle,
      @NonNull TextView tvProgressValue) {
    this.rootView = rootView;
    this.container = container;
    this.ivAchieveLabel = ivAchieveLabel;
    this.ivProgress = ivProgress;
    this.pbProgressBar = pbProgressBar;
    this.tvAchieveDes = tvAchieveDes;
    this.tvAchiieveTitle = tvAchiieveTitle;
    this.tvProgressValue = tvProgressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the item's own root and not the parent.
    View root = inflater.inflate(R.layout.item_achieve, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchieveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before any
      // missing id is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_achieve_label;
      ImageView ivAchieveLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieveLabel == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.pb_progressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_achieve_des;
      TextView tvAchieveDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveDes == null) {
        break missingId;
      }

      // The id is tv_achiieve_title, matching the field name tvAchiieveTitle.
      id = R.id.tv_achiieve_title;
      TextView tvAchiieveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAchiieveTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      // The root is cast again here. It is the same instance already held in container.
      return new ItemAchieveBinding((ConstraintLayout) rootView, container, ivAchieveLabel,
          ivProgress, pbProgressBar, tvAchieveDes, tvAchiieveTitle, tvProgressValue);
    }
    // Reached only through a break. It names the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
