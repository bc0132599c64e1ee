/*
 * Binds the activity_commit_order layout, whose root is a LinearLayout. The layout holds a title,
 * a RecyclerView, and a bottom ConstraintLayout that contains a GachaButtonViewV4 and a TextView.
 * inflate builds the tree and calls bind. bind finds five children in a fixed order and either
 * returns them in a binding or throws with the resource name of the first one it could not find.
 * getRoot gives back the LinearLayout for attaching the screen.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

public final class ActivityCommitOrderBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root type is LinearLayout, and getRoot returns that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.btom. Its children are also looked up from rootView and stored as separate
   * fields.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GachaButtonViewV4 commitButton;

  @NonNull
  public final TextView postageText;

  public ActivityCommitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ItemCommonTitleBinding titleBinding,
      @NonNull RecyclerView recyclerView, @NonNull GachaButtonViewV4 commitButton,
      @NonNull TextView postageText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.titleBinding = titleBinding;
    this.recyclerView = recyclerView;
    this.commitButton = commitButton;
    this.postageText = postageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards still gives the root layout params built
    // from parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_commit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Each step assigns id before the lookup, so a break carries the ID that failed. If btom and
    // tv_postage_show were both missing, btom would be reported.
    missingId: {
      id = R.id.btom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root is wrapped in ItemCommonTitleBinding so the title's own views can be
      // reached.
      ItemCommonTitleBinding titleBinding = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.recy_data;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_commit_button;
      GachaButtonViewV4 commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.tv_postage_show;
      TextView postageText = ViewBindings.findChildViewById(rootView, id);
      if (postageText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here.
      return new ActivityCommitOrderBinding((LinearLayout) rootView, bottomLayout, titleBinding,
          recyclerView, commitButton, postageText);
    }
    // This runs only after a break. getResourceName gives the package:type/entry form of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
