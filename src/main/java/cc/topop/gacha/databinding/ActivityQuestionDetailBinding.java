/*
 * Binds the activity_question_detail layout: a ConstraintLayout root with a bottom bar, a commit
 * button, a like image, a post title view, one RecyclerView and a swipe-refresh container. Inflate
 * builds the layout and passes its root to bind. Bind looks up six ids in order and throws, naming
 * the first one that is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.question.widget.PostDetailTitleView;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  /**
   * Found under the id gacha_button_commit.
   */
  @NonNull
  public final GachaButtonViewV4 commitButton;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final PostDetailTitleView postTitleView;

  /**
   * recycleview and recyclerView are given the same RecyclerView, found under the id recycleview.
   * There is only one list view in this binding, reachable by either name.
   */
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes one RecyclerView and stores it in two fields, so the constructor has one fewer list
   * parameter than there are RecyclerView fields.
   */
  public ActivityQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull GachaButtonViewV4 gachaButtonCommit,
      @NonNull ImageView ivLike, @NonNull PostDetailTitleView postTitleView,
      @NonNull RecyclerView recycleview, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.commitButton = gachaButtonCommit;
    this.likeImage = ivLike;
    this.postTitleView = postTitleView;
    this.recycleview = recycleview;
    this.recyclerView = recycleview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is decided by the check below.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.gacha_button_commit;
      GachaButtonViewV4 gachaButtonCommit = ViewBindings.findChildViewById(rootView, id);
      if (gachaButtonCommit == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.post_title_view;
      PostDetailTitleView postTitleView = ViewBindings.findChildViewById(rootView, id);
      if (postTitleView == null) {
        break missingId;
      }

      // The layout id is spelled recycleview, and the lookup must use that exact id or it returns
      // null and the binding throws.
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Otherwise a ClassCastException is thrown after
      // all six lookups succeed.
      return new ActivityQuestionDetailBinding((ConstraintLayout) rootView, clBottomLayout,
          gachaButtonCommit, ivLike, postTitleView, recycleview, swipeRefreshLayout);
    }
    // Builds the message from the resource name. For example, a missing swipe_refresh_layout is
    // reported only after the five earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
