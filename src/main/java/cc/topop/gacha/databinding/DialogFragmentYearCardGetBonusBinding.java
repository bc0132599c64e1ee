/*
 * Binds the year card bonus dialog layout: a background image, a content image, text views for the
 * product name and description, and a close image. Either inflate overload builds the view tree
 * and hands its root to bind. bind checks the five ids in a fixed order and either returns a
 * binding that holds all of them or throws, naming the first id it could not find. The only state
 * is the set of final references, set once in the private constructor.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The year card bonus dialog: background, prize image, name and note, and the close button.
 */
public final class DialogFragmentYearCardGetBonusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final ImageView closeImage;

  private DialogFragmentYearCardGetBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView ivContentImage,
      @NonNull TextView productNameText, @NonNull TextView tvProductDesc,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.ivContentImage = ivContentImage;
    this.productNameText = productNameText;
    this.tvProductDesc = tvProductDesc;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentYearCardGetBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout's root params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentYearCardGetBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true, addView attaches
    // it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_year_card_get_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentYearCardGetBonusBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first miss. For example, if tv_product_desc is
    // absent, the first three checks pass, then id becomes R.id.tv_product_desc and the break
    // skips the close_image check, so the error names tv_product_desc.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_content_image;
      ImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new DialogFragmentYearCardGetBonusBinding((ConstraintLayout) rootView, backgroundImage,
          ivContentImage, productNameText, tvProductDesc, closeImage);
    }
    // Converts the int id back to its resource name so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
