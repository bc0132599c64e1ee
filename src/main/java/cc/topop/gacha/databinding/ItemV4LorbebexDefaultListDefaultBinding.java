/*
 * Inflates or wraps the item_v4_lorbebex_default_list_default layout and exposes its views as
 * typed final fields. Both inflate overloads end in bind, which resolves eight child ids in a
 * fixed order. bind then either builds the binding through the constructor or throws, naming the
 * first id it could not find. bind casts the root to ConstraintLayout and passes that one object
 * as both rootView and containerLayout, so the two fields refer to the same view.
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
import cc.topop.gacha.ui.v4.lorbebex.view.LorbeBexTagsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_v4_lorbebex_default_list_default. Every field is non-null once bind
 * returns, because bind throws rather than build a partial binding.
 */
public final class ItemV4LorbebexDefaultListDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments; a
   * change made through either field shows in the other.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView changeAtWillImage;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final LorbeBexTagsView tagsLayout;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView onSaleCountText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView saleCountOfUserText;

  @NonNull
  public final TextView titleText;

  public ItemV4LorbebexDefaultListDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView changeAtWillImage,
      @NonNull ImageView imageCover, @NonNull LorbeBexTagsView tagsLayout,
      @NonNull TextView finishText, @NonNull TextView onSaleCountText, @NonNull TextView priceText,
      @NonNull TextView saleCountOfUserText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.changeAtWillImage = changeAtWillImage;
    this.imageCover = imageCover;
    this.tagsLayout = tagsLayout;
    this.finishText = finishText;
    this.onSaleCountText = onSaleCountText;
    this.priceText = priceText;
    this.saleCountOfUserText = saleCountOfUserText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV4LorbebexDefaultListDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV4LorbebexDefaultListDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while the code below decides whether to attach; if attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_v4_lorbebex_default_list_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so on a missing id the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemV4LorbebexDefaultListDefaultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed; each
    // successful path returns from inside, so the throw below is reached only when a view is
    // missing.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child can be reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_change_at_will;
      ImageView changeAtWillImage = ViewBindings.findChildViewById(rootView, id);
      if (changeAtWillImage == null) {
        break missingId;
      }

      id = R.id.iv_image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LorbeBexTagsView tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.tv_on_sale_count;
      TextView onSaleCountText = ViewBindings.findChildViewById(rootView, id);
      if (onSaleCountText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_sale_count_of_user;
      TextView saleCountOfUserText = ViewBindings.findChildViewById(rootView, id);
      if (saleCountOfUserText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemV4LorbebexDefaultListDefaultBinding((ConstraintLayout) rootView,
          containerLayout, changeAtWillImage, imageCover, tagsLayout, finishText, onSaleCountText,
          priceText, saleCountOfUserText, titleText);
    }
    // For example, if iv_change_at_will and iv_image_cover resolve but layout_tags does not, id
    // holds R.id.layout_tags here, the later five lookups never ran, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
