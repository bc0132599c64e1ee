/*
 * Binds the layout fragment_dialog_machine_box_comment to a title bar, two RecyclerViews and a
 * PagerSlidingTabStrip2. inflate builds the view tree and hands it to bind, which checks the four
 * children in turn. It throws with the resource name of the first one not found, so a caller gets
 * either a complete binding or an exception.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are set once in the constructor and never reassigned; bind calls the constructor only
 * after every lookup returned non-null, so a binding built by bind holds no null view.
 */
public final class FragmentDialogBraleLiaCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final PagerSlidingTabStrip2 slidingTabtrip;

  public FragmentDialogBraleLiaCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView commentList,
      @NonNull RecyclerView detailList, @NonNull PagerSlidingTabStrip2 slidingTabtrip) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.commentList = commentList;
    this.detailList = detailList;
    this.slidingTabtrip = slidingTabtrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBraleLiaCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBraleLiaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_machine_box_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBraleLiaCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order cl_title, rv_comment_data, rv_detail_data, sliding_tabtrip; if both
    // list ids are absent, the message names only rv_comment_data, because the block breaks at the
    // first failure.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv_comment_data;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.rv_detail_data;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.sliding_tabtrip;
      PagerSlidingTabStrip2 slidingTabtrip = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabtrip == null) {
        break missingId;
      }

      return new FragmentDialogBraleLiaCommentBinding((ConstraintLayout) rootView, clTitle,
          commentList, detailList, slidingTabtrip);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
