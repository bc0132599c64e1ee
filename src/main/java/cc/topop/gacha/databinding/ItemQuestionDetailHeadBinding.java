/*
 * Wraps the header view tree of a question-detail item, inflated from
 * R.layout.item_question_detail_head, and exposes each required child view as a final field.
 * Callers either inflate a new tree through inflate, which funnels into bind, or hand an existing
 * tree to bind directly. bind looks up twelve child views by ID in a fixed order, then passes them
 * with the root to the constructor. If any lookup returns null it throws instead of building a
 * partly filled binding. Instances hold no other state, so a binding stays tied to the one view
 * tree it was built from.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.postnew.PostItemTitleView;
import cc.topop.gacha.ui.widget.DefaultEmptyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionDetailHeadBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the passed view to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Points at the same view as contentLayout, because the constructor assigns its single
   * contentLayout argument to both fields, so changes made through either field affect one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final DefaultEmptyView defaultEmptyView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final PostItemTitleView postTitleView;

  @NonNull
  public final RecyclerView questionRecycler;

  @NonNull
  public final TextView reviewingTextView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewBottomPlaceholder;

  @NonNull
  public final View viewLine;

  /**
   * Stores each view as given and does no lookup or checking of its own; bind is the path that
   * supplies the matching children of rootView. Parameter names differ from field names, e.g.
   * recyclerView becomes questionRecycler and showMoreTextView becomes moreText.
   */
  public ItemQuestionDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout contentLayout,
      @NonNull DefaultEmptyView defaultEmptyView, @NonNull FrameLayout fragmentLayout,
      @NonNull PostItemTitleView headerPostTitleView, @NonNull RecyclerView recyclerView,
      @NonNull TextView reviewingTextView, @NonNull TextView showMoreTextView,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView,
      @NonNull View viewBottomPlaceholder, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.contentFrame = contentLayout;
    this.defaultEmptyView = defaultEmptyView;
    this.fragmentLayout = fragmentLayout;
    this.postTitleView = headerPostTitleView;
    this.questionRecycler = recyclerView;
    this.reviewingTextView = reviewingTextView;
    this.moreText = showMoreTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleText = titleTextView;
    this.viewBottomPlaceholder = viewBottomPlaceholder;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-specific layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent without adding the view, so attaching happens at most once, in the branch below.
    View root = inflater.inflate(R.layout.item_question_detail_head, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each break leaves this labeled block and falls through to the throw below; only a run where
    // every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches below rootView and returns null when no view with the ID
      // exists, which is what each check tests for.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.default_empty;
      DefaultEmptyView defaultEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (defaultEmptyView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.post_title_view;
      PostItemTitleView headerPostTitleView = ViewBindings.findChildViewById(rootView, id);
      if (headerPostTitleView == null) {
        break missingId;
      }

      id = R.id.recycle_question;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_in_review;
      TextView reviewingTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewingTextView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView showMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreTextView == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.v_empty_bottom;
      View viewBottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPlaceholder == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means all twelve views were found.
      id = R.id.view2;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemQuestionDetailHeadBinding((ConstraintLayout) rootView, barrier, contentLayout,
          defaultEmptyView, fragmentLayout, headerPostTitleView, recyclerView, reviewingTextView,
          showMoreTextView, subTitleTextView, titleTextView, viewBottomPlaceholder, viewLine);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so a missing title view is reported by its tv_title entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, so callers see exactly which required
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
