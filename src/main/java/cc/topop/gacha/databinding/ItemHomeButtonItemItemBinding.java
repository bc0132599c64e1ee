/*
 * Binds a home button item made of an image, a text label and a check-in tip view. inflate puts
 * the layout's content directly into the caller's parent and binds that parent, so getRoot returns
 * the container that was passed in. bind looks up the three children by id and throws naming the
 * first one that is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeButtonItemItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View checkInTip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView text;

  /**
   * The image argument is stored in both image and ivImage, so the two fields always refer to the
   * same ImageView.
   */
  public ItemHomeButtonItemItemBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull View checkInTip) {
    this.rootView = rootView;
    this.checkInTip = checkInTip;
    this.image = image;
    this.ivImage = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeButtonItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, because the content is inflated into it and the parent
    // then becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_home_button_item_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHomeButtonItemItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.v_check_in_tip;
      // checkInTip is typed as a plain View, so the layout may use any view class under
      // v_check_in_tip.
      View checkInTip = ViewBindings.findChildViewById(rootView, id);
      if (checkInTip == null) {
        break missingId;
      }

      // rootView is kept uncast, so any container type is accepted as the root.
      return new ItemHomeButtonItemItemBinding(rootView, image, text, checkInTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
