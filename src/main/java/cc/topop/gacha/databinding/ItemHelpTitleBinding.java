/*
 * Binds the R.layout.item_help_title resource, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. Inflate adds the layout to that
 * parent and then runs bind on the parent itself. So getRoot returns the parent, and bind searches
 * it for the left icon, right icon and middle title.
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

public final class ItemHelpTitleBinding implements ViewBinding {
  /**
   * Typed as plain View, and bind does not cast it, so any view holding the three ids can serve as
   * root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView middleTitle;

  /**
   * The parameter names ivLeftIcon, ivRightIcon and tvTitleMiddle are stored as leftIcon,
   * rightIcon and middleTitle. These field names match neither the parameters nor the ids.
   */
  public ItemHelpTitleBinding(@NonNull View rootView, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvTitleMiddle) {
    this.rootView = rootView;
    this.leftIcon = ivLeftIcon;
    this.rightIcon = ivRightIcon;
    this.middleTitle = tvTitleMiddle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent at once. No separate addView step is needed, and there is no option to inflate
    // unattached.
    inflater.inflate(R.layout.item_help_title, parent);
    // Bind receives the parent, not a new view, so lookups search everything under the parent,
    // including any children it already had.
    return bind(parent);
  }

  @NonNull
  public static ItemHelpTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_middle;
      TextView tvTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiddle == null) {
        break missingId;
      }

      // No cast is applied, so the binding keeps rootView exactly as given, whatever its class.
      return new ItemHelpTitleBinding(rootView, ivLeftIcon, ivRightIcon, tvTitleMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
