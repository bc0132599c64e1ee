/*
 * Binds the item_cabinet_reommend_foot layout: a ConstraintLayout root holding one required
 * more-text view. inflate creates it detached, attaches it to parent on request, and passes it to
 * bind. bind casts the root, finds tv_more, and either builds the binding or throws naming the
 * missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/*
* 卡柜推荐列表 底部更多
* */
public final class ItemCabinetReommendFootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes that reference for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView moreText;

  public ItemCabinetReommendFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabinetReommendFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabinetReommendFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params at inflate time. addView does the attaching, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_cabinet_reommend_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabinetReommendFootBinding bind(@NonNull View rootView) {
    // This cast comes first, so a root of another type throws ClassCastException before tv_more is
    // even checked.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      return new ItemCabinetReommendFootBinding((ConstraintLayout) rootView, rootLayout, moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
