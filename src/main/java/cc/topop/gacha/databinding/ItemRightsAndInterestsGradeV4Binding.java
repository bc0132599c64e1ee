/*
 * Binds the item_rights_and_interests_grade_v4 layout, a ConstraintLayout root holding two
 * ImageViews and a TextView. inflate builds the root, adds it to parent only when asked, and
 * passes it to bind. bind resolves iv_level_cover, iv_level_cover_animal and tv_level_new_desc in
 * that order, stops at the first absent id and throws NullPointerException with its resource name,
 * so a binding it returns never holds a null view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRightsAndInterestsGradeV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelCover;

  @NonNull
  public final ImageView ivLevelCoverAnimal;

  @NonNull
  public final TextView tvLevelNewDesc;

  public ItemRightsAndInterestsGradeV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelCover, @NonNull ImageView ivLevelCoverAnimal,
      @NonNull TextView tvLevelNewDesc) {
    this.rootView = rootView;
    this.ivLevelCover = ivLevelCover;
    this.ivLevelCoverAnimal = ivLevelCoverAnimal;
    this.tvLevelNewDesc = tvLevelNewDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightsAndInterestsGradeV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to form params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightsAndInterestsGradeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, shapes the root's layout params without attaching it; an attachToParent
    // of true with a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_rights_and_interests_grade_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsAndInterestsGradeV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_level_cover;
      ImageView ivLevelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelCover == null) {
        break missingId;
      }

      // Checked only after iv_level_cover is found; if both are missing, iv_level_cover is the one
      // named.
      id = R.id.iv_level_cover_animal;
      ImageView ivLevelCoverAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelCoverAnimal == null) {
        break missingId;
      }

      id = R.id.tv_level_new_desc;
      TextView tvLevelNewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNewDesc == null) {
        break missingId;
      }

      return new ItemRightsAndInterestsGradeV4Binding((ConstraintLayout) rootView, ivLevelCover,
          ivLevelCoverAnimal, tvLevelNewDesc);
    }
    // id still holds the value that failed, so the resource name always matches the view being
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
