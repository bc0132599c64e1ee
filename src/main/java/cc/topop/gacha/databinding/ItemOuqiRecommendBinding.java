/*
 * Holds the views of the item_ouqi_recommend layout, which repeats one slot pattern four times,
 * first to fourth. Each slot has an image, a label image, a LadderLayout and a count text. The
 * layout also has shared progress, count, finish, price and title views and a RelativeLayout
 * container. inflate creates the layout and defers to bind, which resolves all twenty-two children
 * by id and only then casts the root and builds the holder. getRoot returns the outer
 * ConstraintLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.LadderLayout;

public final class ItemOuqiRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field type is RelativeLayout; if the layout declares a different class for cl_container,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout clContainer;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView firstLabel;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fourthLabel;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView secondLabel;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView thirdLabel;

  /**
   * Ladder fields map to the ids ll_first through ll_fourth, while images and labels use iv_ ids
   * and counts use tv_ ids; keep these pairings when editing the layout.
   */
  @NonNull
  public final LadderLayout firstLadder;

  @NonNull
  public final LadderLayout fourthLadder;

  @NonNull
  public final LadderLayout secondLadder;

  @NonNull
  public final LadderLayout thirdLadder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView firstCountText;

  @NonNull
  public final TextView fourthCountText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView secondCountText;

  @NonNull
  public final TextView thirdCountText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are positional and many share a type, so the argument order in bind must match this
   * list exactly. For example, swapping fourthImage and secondImage would compile yet put the
   * pictures in the wrong slots.
   */
  public ItemOuqiRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clContainer, @NonNull ImageView firstImage,
      @NonNull ImageView firstLabel, @NonNull ImageView fourthImage,
      @NonNull ImageView fourthLabel, @NonNull ImageView secondImage,
      @NonNull ImageView secondLabel, @NonNull ImageView thirdImage, @NonNull ImageView thirdLabel,
      @NonNull LadderLayout firstLadder, @NonNull LadderLayout fourthLadder,
      @NonNull LadderLayout secondLadder, @NonNull LadderLayout thirdLadder,
      @NonNull ProgressBar progressBar, @NonNull TextView countText, @NonNull TextView finishText,
      @NonNull TextView firstCountText, @NonNull TextView fourthCountText,
      @NonNull TextView priceText, @NonNull TextView secondCountText,
      @NonNull TextView thirdCountText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.firstImage = firstImage;
    this.firstLabel = firstLabel;
    this.fourthImage = fourthImage;
    this.fourthLabel = fourthLabel;
    this.secondImage = secondImage;
    this.secondLabel = secondLabel;
    this.thirdImage = thirdImage;
    this.thirdLabel = thirdLabel;
    this.firstLadder = firstLadder;
    this.fourthLadder = fourthLadder;
    this.secondLadder = secondLadder;
    this.thirdLadder = thirdLadder;
    this.progressBar = progressBar;
    this.countText = countText;
    this.finishText = finishText;
    this.firstCountText = firstCountText;
    this.fourthCountText = fourthCountText;
    this.priceText = priceText;
    this.secondCountText = secondCountText;
    this.thirdCountText = thirdCountText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOuqiRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOuqiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching, and a non-null parent still provides layout
    // params. Attaching, when requested, happens in the next step exactly once.
    View root = inflater.inflate(R.layout.item_ouqi_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOuqiRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order the fields are declared, with ids sorted by name within each
    // group (iv_first_image, iv_first_label, iv_fourth_image, and so on). Only the first absent
    // view is reported: if tv_price and tv_title are both missing, the message names tv_price.
    missingId: {
      id = R.id.cl_container;
      RelativeLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // Within each slot the image is looked up before its label, so a slot missing both reports
      // the image id.
      id = R.id.iv_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_first_label;
      ImageView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.iv_fourth_image;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.iv_fourth_label;
      ImageView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.iv_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_second_label;
      ImageView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.iv_third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.iv_third_label;
      ImageView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LadderLayout firstLadder = ViewBindings.findChildViewById(rootView, id);
      if (firstLadder == null) {
        break missingId;
      }

      id = R.id.ll_fourth;
      LadderLayout fourthLadder = ViewBindings.findChildViewById(rootView, id);
      if (fourthLadder == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LadderLayout secondLadder = ViewBindings.findChildViewById(rootView, id);
      if (secondLadder == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LadderLayout thirdLadder = ViewBindings.findChildViewById(rootView, id);
      if (thirdLadder == null) {
        break missingId;
      }

      // pb_progressBar also appears in the contend item layout, but ids are resolved only under
      // this root, so the other layout does not interfere.
      id = R.id.pb_progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.tv_first_count;
      TextView firstCountText = ViewBindings.findChildViewById(rootView, id);
      if (firstCountText == null) {
        break missingId;
      }

      id = R.id.tv_fourth_count;
      TextView fourthCountText = ViewBindings.findChildViewById(rootView, id);
      if (fourthCountText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_second_count;
      TextView secondCountText = ViewBindings.findChildViewById(rootView, id);
      if (secondCountText == null) {
        break missingId;
      }

      id = R.id.tv_third_count;
      TextView thirdCountText = ViewBindings.findChildViewById(rootView, id);
      if (thirdCountText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup succeeds, so a missing child is
      // reported even when the root has the wrong type.
      return new ItemOuqiRecommendBinding((ConstraintLayout) rootView, clContainer, firstImage,
          firstLabel, fourthImage, fourthLabel, secondImage, secondLabel, thirdImage, thirdLabel,
          firstLadder, fourthLadder, secondLadder, thirdLadder, progressBar, countText, finishText,
          firstCountText, fourthCountText, priceText, secondCountText, thirdCountText, titleText);
    }
    // id holds the last value assigned before the break, which belongs to the missing view;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
