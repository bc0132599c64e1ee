/*
 * Binds seven children of the activity_user_detail layout, which bind looks up in a fixed order
 * and throws on with the resource name of the first missing id. The constructor stores three of
 * its arguments under two field names each. As a result, clTitle and titleBar, ivLeft and ivBack,
 * and recycleview and recyclerView are each pairs of references to a single view. The wallet text
 * and the bottom button are found by ids that differ from their field names.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.post.view.UserToysBottomButton;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same view as titleBar; both take the clTitle argument.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Alias of ivLeft, the view found by iv_left.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Points to the same RecyclerView as recycleview; the binding holds one list view, not two.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Filled from the view with id tv_record_wallet.
   */
  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from the view with id user_toys_button.
   */
  @NonNull
  public final UserToysBottomButton userToysBottomButton;

  public ActivityUserDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivLeft,
      @NonNull RecyclerView recycleview, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvRecordWallet, @NonNull TextView tvTitle,
      @NonNull UserToysBottomButton userToysButton) {
    this.root = root;
    this.clTitle = clTitle;
    this.titleBar = clTitle;
    this.ivLeft = ivLeft;
    this.ivBack = ivLeft;
    this.recycleview = recycleview;
    this.recyclerView = recycleview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvWallet = tvRecordWallet;
    this.tvTitle = tvTitle;
    this.userToysBottomButton = userToysButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root for bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order cl_title, iv_left, recycleview, swipe_refresh_layout,
    // tv_record_wallet, tv_title, user_toys_button. The first null breaks out with id still set to
    // that entry.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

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

      id = R.id.tv_record_wallet;
      TextView tvRecordWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWallet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_toys_button;
      UserToysBottomButton userToysButton = ViewBindings.findChildViewById(rootView, id);
      if (userToysButton == null) {
        break missingId;
      }

      // Only the root and the seven found views are passed here; the constructor fills the three
      // alias fields itself, so eleven fields come from eight arguments.
      return new ActivityUserDetailBinding((ConstraintLayout) rootView, clTitle, ivLeft,
          recycleview, swipeRefreshLayout, tvRecordWallet, tvTitle, userToysButton);
    }
    // Reached only through a break; the name of the missing id goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
