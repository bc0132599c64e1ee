/*
 * Binds the shared title bar layout by looking up its guideline, left and right icons, right text
 * and title, all of which are required. Either inflate overload inflates the layout and passes the
 * root to bind, which checks the ids in order and then calls the private constructor. The
 * constructor fills many final fields from only six distinct objects. Because the aliases are
 * references rather than copies, a change made through one name is seen through every other name
 * for the same view.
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
import androidx.constraintlayout.widget.Guideline;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The shared title bar (item_common_title): guideline guide_left, back icon iv_left, title
 * tv_title, and the right-hand tv_right and iv_right. The screens that include it name the same
 * views differently, so the other fields hold the same objects: the back-icon names = ivLeft, the
 * title-text names = tvTitle, the right-button names = tvRight, the title-bar names = rootView.
 */
public final class ItemCommonTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  /**
   * ivRight is also exposed as publishView, which none of the alias groups in the class comment
   * covers.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView rightAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView title;

  /**
   * rightButton and rightView are typed View even though they hold the tv_right TextView, so text
   * calls need tvRight or a cast.
   */
  @NonNull
  public final View rightButton;

  @NonNull
  public final View rightView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView publishView;

  /**
   * The parameter order (root, guideline, left icon, right icon, right text, title) matches the
   * order of lookups in bind, not the order of field declarations.
   */
  private ItemCommonTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLeft,
      @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.rightAction = tvRight;
    this.tvTitle = tvTitle;
    this.txtTitle = tvTitle;
    this.ivBack = ivLeft;
    this.backIcon = ivLeft;
    this.backImage = ivLeft;
    this.backButton = ivLeft;
    this.backView = ivLeft;
    this.back = ivLeft;
    this.guideLeft = guideLeft;
    this.titleText = tvTitle;
    this.titleView = tvTitle;
    this.title = tvTitle;
    this.rightButton = tvRight;
    this.rightView = tvRight;
    this.titleBar = rootView;
    this.titleLayout = rootView;
    this.clTitleLayout = rootView;
    // publishView takes ivRight, while rightAction, rightButton and rightView take tvRight, so a
    // listener set on publishView is not seen through the right-text names.
    this.publishView = ivRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView attaches the root, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline is checked first and is as mandatory as the visible views, so a layout
      // without guide_left fails here before iv_left is tried.
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemCommonTitleBinding((ConstraintLayout) rootView, guideLeft, ivLeft, ivRight,
          tvRight, tvTitle);
    }
    // Names the first id that was not found, taken from the last value assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
