/*
 * Binds the item_cabinet_bottom_button views after inflate puts them straight into a caller's
 * container, so that container is the binding's root. bind resolves a round background image, an
 * action icon, an action text and a foreground view by id, in that order. It builds the binding
 * when all exist, or throws with the first missing id's resource name.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

//底部操作按钮
public final class ItemCabinetBottomButtonBinding implements ViewBinding {
  /**
   * Typed View rather than ConstraintLayout because it is whatever bind received. Through inflate
   * it is the parent ViewGroup.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundImageView backgroundImage;

  @NonNull
  public final ImageView cabinetActionIcon;

  @NonNull
  public final TextView cabinetActionText;

  @NonNull
  public final View foregroundView;

  public ItemCabinetBottomButtonBinding(@NonNull View rootView,
      @NonNull RoundImageView backgroundImage, @NonNull ImageView cabinetActionIcon,
      @NonNull TextView cabinetActionText, @NonNull View foregroundView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cabinetActionIcon = cabinetActionIcon;
    this.cabinetActionText = cabinetActionText;
    this.foregroundView = foregroundView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabinetBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check matters because parent is used twice: as the container inflate attaches to
    // and as the root bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_cabinet_bottom_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCabinetBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers everything under rootView. When that is a shared parent, any descendant
      // with this id can match, not only the views just inflated.
      id = R.id.iv_background;
      RoundImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_cabinet_action;
      ImageView cabinetActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cabinetActionIcon == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_action;
      TextView cabinetActionText = ViewBindings.findChildViewById(rootView, id);
      if (cabinetActionText == null) {
        break missingId;
      }

      // The id is v_forground as spelled here, and it fills foregroundView.
      id = R.id.v_forground;
      View foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      return new ItemCabinetBottomButtonBinding(rootView, backgroundImage, cabinetActionIcon,
          cabinetActionText, foregroundView);
    }
    // If, for example, only v_forground is absent, id is still R.id.v_forground here and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
