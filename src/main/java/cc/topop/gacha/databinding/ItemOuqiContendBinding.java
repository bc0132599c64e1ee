/*
 * Holds typed references to the views of the item_ouqi_contend layout, so one entry can be filled
 * without repeated id lookups. Callers either inflate the layout through an inflate method, which
 * then hands the new root to bind, or pass an already inflated view straight to bind. bind looks
 * up eight child views by id in a fixed order and then builds the holder. The first view not found
 * stops the lookup and is reported by its resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

public final class ItemOuqiContendBinding implements ViewBinding {
  /**
   * This is the same object as container, because both come from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView label;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundImageView contendImage;

  @NonNull
  public final TextView contendText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView priceText;

  public ItemOuqiContendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoundImageView image, @NonNull ImageView label,
      @NonNull ProgressBar progressBar, @NonNull RoundImageView contendImage,
      @NonNull TextView contendText, @NonNull TextView countText, @NonNull TextView finishText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.label = label;
    this.progressBar = progressBar;
    this.contendImage = contendImage;
    this.contendText = contendText;
    this.countText = countText;
    this.finishText = finishText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOuqiContendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached, so the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOuqiContendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching happens in the next step only when asked, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.item_ouqi_contend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOuqiContendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so breaking out leaves id naming the absent view.
    // For example, if iv_label is missing, the iv_image lookup has already passed and id still
    // holds R.id.iv_label when control leaves the block.
    missingId: {
      // The cast throws ClassCastException if the given view is not a ConstraintLayout, before any
      // child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.pb_progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.riv_contend;
      RoundImageView contendImage = ViewBindings.findChildViewById(rootView, id);
      if (contendImage == null) {
        break missingId;
      }

      id = R.id.tv_contend;
      TextView contendText = ViewBindings.findChildViewById(rootView, id);
      if (contendText == null) {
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

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ItemOuqiContendBinding((ConstraintLayout) rootView, container, image, label,
          progressBar, contendImage, contendText, countText, finishText, priceText);
    }
    // getResourceName turns the numeric id into a readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
