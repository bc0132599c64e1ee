/*
 * Binds the item_rights_and_interests_grade_content_v4 layout, a ConstraintLayout root with an
 * ImageView, two TextViews and two plain Views. Both inflate overloads produce the root and
 * forward it to bind, which can also wrap an existing root. bind resolves the five children by id
 * in the order iv_content, tv_extra_info, tv_title, v_image_bg, v_middle_guide and throws
 * NullPointerException naming the first it cannot find.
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

public final class ItemRightsAndInterestsGradeContentV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vImageBg;

  /**
   * Held as a plain View, so bind accepts a view of any class under v_middle_guide.
   */
  @NonNull
  public final View vMiddleGuide;

  public ItemRightsAndInterestsGradeContentV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull TextView tvExtraInfo, @NonNull TextView tvTitle,
      @NonNull View vImageBg, @NonNull View vMiddleGuide) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvExtraInfo = tvExtraInfo;
    this.tvTitle = tvTitle;
    this.vImageBg = vImageBg;
    this.vMiddleGuide = vMiddleGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightsAndInterestsGradeContentV4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightsAndInterestsGradeContentV4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false, so the root is added, if at all, by the explicit addView below,
    // which throws on a null parent.
    View root = inflater.inflate(R.layout.item_rights_and_interests_grade_content_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsAndInterestsGradeContentV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_content;
      // findChildViewById searches beneath rootView, so these ids may sit at any depth under the
      // root but not on the root itself.
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_image_bg;
      View vImageBg = ViewBindings.findChildViewById(rootView, id);
      if (vImageBg == null) {
        break missingId;
      }

      id = R.id.v_middle_guide;
      View vMiddleGuide = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleGuide == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other class throws ClassCastException.
      return new ItemRightsAndInterestsGradeContentV4Binding((ConstraintLayout) rootView, ivContent,
          tvExtraInfo, tvTitle, vImageBg, vMiddleGuide);
    }
    // For example, when only v_middle_guide is absent, the four earlier lookups succeed and the
    // message carries v_middle_guide's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
