/*
 * Binds the item_mine_question layout to public final fields: a ConstraintLayout with eleven
 * required children, namely two ImageViews, six TextViews and three plain Views. The inflate
 * overloads inflate that layout and pass the root to bind. bind searches for each child in a fixed
 * order and constructs the binding only when all eleven exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemRalteRixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuestionDelete;

  @NonNull
  public final ImageView ivQuestionSeeDetail;

  @NonNull
  public final TextView tvInReview;

  @NonNull
  public final TextView tvQuestionDelete;

  @NonNull
  public final TextView tvQuestionDescription;

  @NonNull
  public final TextView tvQuestionSeeDetail;

  @NonNull
  public final TextView tvQuestionTime;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vQuestionDelete;

  @NonNull
  public final View vQuestionSeeDetail;

  /**
   * Stores views as given; the public constructor checks nothing, so only bindings made through
   * bind are known to hold found views.
   */
  public ItemRalteRixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuestionDelete, @NonNull ImageView ivQuestionSeeDetail,
      @NonNull TextView tvInReview, @NonNull TextView tvQuestionDelete,
      @NonNull TextView tvQuestionDescription, @NonNull TextView tvQuestionSeeDetail,
      @NonNull TextView tvQuestionTime, @NonNull TextView tvQuestionTitle, @NonNull View vLine,
      @NonNull View vQuestionDelete, @NonNull View vQuestionSeeDetail) {
    this.rootView = rootView;
    this.ivQuestionDelete = ivQuestionDelete;
    this.ivQuestionSeeDetail = ivQuestionSeeDetail;
    this.tvInReview = tvInReview;
    this.tvQuestionDelete = tvQuestionDelete;
    this.tvQuestionDescription = tvQuestionDescription;
    this.tvQuestionSeeDetail = tvQuestionSeeDetail;
    this.tvQuestionTime = tvQuestionTime;
    this.tvQuestionTitle = tvQuestionTitle;
    this.vLine = vLine;
    this.vQuestionDelete = vQuestionDelete;
    this.vQuestionSeeDetail = vQuestionSeeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRalteRixBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRalteRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is item_mine_question, and bind expects the eleven ids below to exist
    // in it.
    View root = inflater.inflate(R.layout.item_mine_question, parent, false);
    // parent is used directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRalteRixBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Worked case: if v_line is missing, the eight lookups before it succeed and the ninth breaks
    // out with id set to R.id.v_line. v_question_delete and v_question_see_detail are never
    // searched.
    missingId: {
      id = R.id.iv_question_delete;
      ImageView ivQuestionDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionDelete == null) {
        break missingId;
      }

      id = R.id.iv_question_see_detail;
      ImageView ivQuestionSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_in_review;
      TextView tvInReview = ViewBindings.findChildViewById(rootView, id);
      if (tvInReview == null) {
        break missingId;
      }

      id = R.id.tv_question_delete;
      TextView tvQuestionDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDelete == null) {
        break missingId;
      }

      id = R.id.tv_question_description;
      TextView tvQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDescription == null) {
        break missingId;
      }

      id = R.id.tv_question_see_detail;
      TextView tvQuestionSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      TextView tvQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine and the two v_question views are typed as plain View, so any View subclass with
      // these ids passes the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_question_delete;
      View vQuestionDelete = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionDelete == null) {
        break missingId;
      }

      id = R.id.v_question_see_detail;
      View vQuestionSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionSeeDetail == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new ItemRalteRixBinding((ConstraintLayout) rootView, ivQuestionDelete,
          ivQuestionSeeDetail, tvInReview, tvQuestionDelete, tvQuestionDescription,
          tvQuestionSeeDetail, tvQuestionTime, tvQuestionTitle, vLine, vQuestionDelete,
          vQuestionSeeDetail);
    }
    // getResourceName converts the int id into its resource name so the exception names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
