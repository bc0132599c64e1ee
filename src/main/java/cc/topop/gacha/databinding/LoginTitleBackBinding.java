/*
 * Binds the login_title_back layout: a ConstraintLayout root with a back ImageView and a
 * right-side TextView. bind finds both by id and throws with the first missing one's name. The
 * constructor then exposes each view under several field names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class LoginTitleBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView rightButton;

  /**
   * Only two views are taken. back, closeButton and ivBack all reference the same ImageView, and
   * tvRight and rightButton reference the same TextView. Setting something through one name, such
   * as a click listener on closeButton, changes the view reached through the others.
   */
  public LoginTitleBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.back = back;
    this.closeButton = back;
    this.ivBack = back;
    this.tvRight = rightText;
    this.rightButton = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTitleBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iv_back is checked first, so if both views are absent the error names iv_back rather than
      // tv_right.
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new LoginTitleBackBinding((ConstraintLayout) rootView, back, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
