/*
 * Binds the item_box_unread_popup layout: its ConstraintLayout root plus seventeen required
 * children. These are a background image, a close icon, a round content image, prize-title and
 * product-title texts, plain views looked up by v_line_* ids for the content, the prize title and
 * the title, and a v_to_cabinet view. inflate creates the layout detached and optionally attaches
 * it. bind then resolves the children in declaration order; the first absent id stops the search
 * and is named in the thrown NullPointerException.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoxUnreadPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by iv_background, the first id bind checks, so it is the id reported when the layout
   * lacks every child.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed RoundImageView. The lookup result is cast to that type when bind assigns it, so a view
   * of another type under iv_content throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final RoundImageView contentImage;

  @NonNull
  public final TextView prizeTitleText;

  @NonNull
  public final TextView productTitleText;

  /**
   * The four content* views come from v_line_content_bottom, _left, _right and _top, and bind
   * checks them in that order.
   */
  @NonNull
  public final View contentBottomLine;

  @NonNull
  public final View contentLeftLine;

  @NonNull
  public final View contentRightLine;

  @NonNull
  public final View contentTopLine;

  /**
   * The prize-title set mirrors the content set, from v_line_prize_title_bottom, _left, _right and
   * _top.
   */
  @NonNull
  public final View prizeTitleBottomLine;

  @NonNull
  public final View prizeTitleLeftLine;

  @NonNull
  public final View prizeTitleRightLine;

  @NonNull
  public final View prizeTitleTopLine;

  /**
   * The title set has three members only, bottom, left and right; bind looks up no
   * v_line_title_top.
   */
  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final View titleLeftLine;

  @NonNull
  public final View titleRightLine;

  /**
   * The last id checked, so it is reported only when all sixteen views before it were found.
   */
  @NonNull
  public final View toCabinetView;

  /**
   * Takes the root plus all seventeen children in the same order bind finds them. It stores them
   * without checks, so a caller building one outside bind must pass non-null views itself.
   */
  public ItemBoxUnreadPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage,
      @NonNull ImageView closeIcon, @NonNull RoundImageView contentImage,
      @NonNull TextView prizeTitleText, @NonNull TextView productTitleText,
      @NonNull View contentBottomLine, @NonNull View contentLeftLine,
      @NonNull View contentRightLine, @NonNull View contentTopLine,
      @NonNull View prizeTitleBottomLine, @NonNull View prizeTitleLeftLine,
      @NonNull View prizeTitleRightLine, @NonNull View prizeTitleTopLine,
      @NonNull View titleBottomLine, @NonNull View titleLeftLine,
      @NonNull View titleRightLine, @NonNull View toCabinetView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.closeIcon = closeIcon;
    this.contentImage = contentImage;
    this.prizeTitleText = prizeTitleText;
    this.productTitleText = productTitleText;
    this.contentBottomLine = contentBottomLine;
    this.contentLeftLine = contentLeftLine;
    this.contentRightLine = contentRightLine;
    this.contentTopLine = contentTopLine;
    this.prizeTitleBottomLine = prizeTitleBottomLine;
    this.prizeTitleLeftLine = prizeTitleLeftLine;
    this.prizeTitleRightLine = prizeTitleRightLine;
    this.prizeTitleTopLine = prizeTitleTopLine;
    this.titleBottomLine = titleBottomLine;
    this.titleLeftLine = titleLeftLine;
    this.titleRightLine = titleRightLine;
    this.toCabinetView = toCabinetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxUnreadPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxUnreadPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root comes back as-is. With attachToParent true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_box_unread_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxUnreadPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every step records id before its search, so a break leaves the unresolved id ready for the
      // error message.
      id = R.id.iv_background;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.tv_prize_title;
      TextView prizeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView productTitleText = ViewBindings.findChildViewById(rootView, id);
      if (productTitleText == null) {
        break missingId;
      }

      id = R.id.v_line_content_bottom;
      View contentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomLine == null) {
        break missingId;
      }

      id = R.id.v_line_content_left;
      View contentLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (contentLeftLine == null) {
        break missingId;
      }

      id = R.id.v_line_content_right;
      View contentRightLine = ViewBindings.findChildViewById(rootView, id);
      if (contentRightLine == null) {
        break missingId;
      }

      id = R.id.v_line_content_top;
      View contentTopLine = ViewBindings.findChildViewById(rootView, id);
      if (contentTopLine == null) {
        break missingId;
      }

      id = R.id.v_line_prize_title_bottom;
      View prizeTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitleBottomLine == null) {
        break missingId;
      }

      id = R.id.v_line_prize_title_left;
      View prizeTitleLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitleLeftLine == null) {
        break missingId;
      }

      id = R.id.v_line_prize_title_right;
      View prizeTitleRightLine = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitleRightLine == null) {
        break missingId;
      }

      id = R.id.v_line_prize_title_top;
      View prizeTitleTopLine = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitleTopLine == null) {
        break missingId;
      }

      id = R.id.v_line_title_bottom;
      View titleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomLine == null) {
        break missingId;
      }

      id = R.id.v_line_title_left;
      View titleLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftLine == null) {
        break missingId;
      }

      id = R.id.v_line_title_right;
      View titleRightLine = ViewBindings.findChildViewById(rootView, id);
      if (titleRightLine == null) {
        break missingId;
      }

      id = R.id.v_to_cabinet;
      View toCabinetView = ViewBindings.findChildViewById(rootView, id);
      if (toCabinetView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seventeen lookups have passed.
      return new ItemBoxUnreadPopupBinding((ConstraintLayout) rootView, backgroundImage,
          closeIcon, contentImage, prizeTitleText, productTitleText, contentBottomLine,
          contentLeftLine, contentRightLine, contentTopLine, prizeTitleBottomLine,
          prizeTitleLeftLine, prizeTitleRightLine, prizeTitleTopLine, titleBottomLine, titleLeftLine,
          titleRightLine, toCabinetView);
    }
    // Example: if every view through v_line_title_left exists but v_line_title_right does not, the
    // break leaves id as R.id.v_line_title_right. Its package:id/v_line_title_right name then ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
