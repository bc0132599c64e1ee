/*
 * Inflates or wraps item_v4_lorbebex_detail_header and exposes sixteen of its child views plus the
 * root as typed final fields. inflate calls bind, which looks the ids up in a fixed order, stops
 * at the first null and throws with that id's resource name. Only when all sixteen resolve does
 * bind cast the root and call the constructor. Two constructor parameters are stored under
 * different field names: imageCover becomes ivImageCover and lorbebexQuestionLabelText becomes
 * questionLabelText.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.PawPostageDescView;
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexTagsView;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_v4_lorbebex_detail_header. bind requires all sixteen ids, and one null
 * lookup aborts the whole binding.
 */
public final class ItemV4LorbebexDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView boxFavoriteImage;

  @NonNull
  public final ImageView coverImageBgImage;

  @NonNull
  public final View coverImageContentBg;

  /**
   * Filled from the constructor's imageCover parameter, which bind resolves from iv_image_cover as
   * a RoundImageView.
   */
  @NonNull
  public final RoundImageView ivImageCover;

  @NonNull
  public final LinearLayoutCompat favoritesLayout;

  @NonNull
  public final LinearLayoutCompat functionLayout;

  @NonNull
  public final PawPostageDescView postageDescView;

  @NonNull
  public final LorbeBexTagsView tagsView;

  @NonNull
  public final TextView favoritesText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the lorbebexQuestionLabelText parameter, which bind resolves from
   * tv_lorbebex_question_label.
   */
  @NonNull
  public final TextView questionLabelText;

  @NonNull
  public final View contentLayoutTipView;

  @NonNull
  public final View maskView;

  public ItemV4LorbebexDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boxFavoriteImage, @NonNull ImageView coverImageBgImage,
      @NonNull View coverImageContentBg, @NonNull RoundImageView imageCover,
      @NonNull LinearLayoutCompat favoritesLayout, @NonNull LinearLayoutCompat functionLayout,
      @NonNull PawPostageDescView postageDescView, @NonNull LorbeBexTagsView tagsView,
      @NonNull TextView favoritesText, @NonNull TextView priceText, @NonNull TextView ruleText,
      @NonNull TextView shareText, @NonNull TextView titleText,
      @NonNull TextView lorbebexQuestionLabelText, @NonNull View contentLayoutTipView,
      @NonNull View maskView) {
    this.rootView = rootView;
    this.boxFavoriteImage = boxFavoriteImage;
    this.coverImageBgImage = coverImageBgImage;
    this.coverImageContentBg = coverImageContentBg;
    this.ivImageCover = imageCover;
    this.favoritesLayout = favoritesLayout;
    this.functionLayout = functionLayout;
    this.postageDescView = postageDescView;
    this.tagsView = tagsView;
    this.favoritesText = favoritesText;
    this.priceText = priceText;
    this.ruleText = ruleText;
    this.shareText = shareText;
    this.titleText = titleText;
    this.questionLabelText = lorbebexQuestionLabelText;
    this.contentLayoutTipView = contentLayoutTipView;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV4LorbebexDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the overload below never dereferences parent,
    // and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV4LorbebexDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params from it; the
    // addView below attaches only on request and throws NullPointerException if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.item_v4_lorbebex_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemV4LorbebexDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block is left by break on the first null lookup, with id holding that lookup's
    // id; the block otherwise ends in return, so falling through to the throw needs a break.
    missingId: {
      id = R.id.iv_box_favorite;
      ImageView boxFavoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (boxFavoriteImage == null) {
        break missingId;
      }

      id = R.id.iv_cover_image_bg;
      ImageView coverImageBgImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImageBgImage == null) {
        break missingId;
      }

      id = R.id.iv_cover_image_content_bg;
      // This lookup is typed as plain View, so it accepts whatever view class the layout uses for
      // this id.
      View coverImageContentBg = ViewBindings.findChildViewById(rootView, id);
      if (coverImageContentBg == null) {
        break missingId;
      }

      id = R.id.iv_image_cover;
      // The result is assigned to RoundImageView, so the implied cast throws ClassCastException if
      // the layout uses another view class for this id; only a null result takes the missing-id
      // path.
      RoundImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.ll_favorites;
      LinearLayoutCompat favoritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLayout == null) {
        break missingId;
      }

      id = R.id.ll_function_layout;
      LinearLayoutCompat functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.postage_view_desc;
      PawPostageDescView postageDescView = ViewBindings.findChildViewById(rootView, id);
      if (postageDescView == null) {
        break missingId;
      }

      id = R.id.tags_view;
      LorbeBexTagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView favoritesText = ViewBindings.findChildViewById(rootView, id);
      if (favoritesText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_lorbebex_question_label;
      TextView lorbebexQuestionLabelText = ViewBindings.findChildViewById(rootView, id);
      if (lorbebexQuestionLabelText == null) {
        break missingId;
      }

      id = R.id.v_content_layout_tip;
      View contentLayoutTipView = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutTipView == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a missing id is reported first; a
      // root that is not a ConstraintLayout, with all ids present, fails here with
      // ClassCastException.
      return new ItemV4LorbebexDetailHeaderBinding((ConstraintLayout) rootView, boxFavoriteImage,
          coverImageBgImage, coverImageContentBg, imageCover, favoritesLayout, functionLayout,
          postageDescView, tagsView, favoritesText, priceText, ruleText, shareText, titleText,
          lorbebexQuestionLabelText, contentLayoutTipView, maskView);
    }
    // Example: if every id up to tv_share resolves but tv_title is absent, id equals R.id.tv_title
    // and the message names it; tv_lorbebex_question_label and the later ids are never checked, so
    // several missing views surface one run at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
