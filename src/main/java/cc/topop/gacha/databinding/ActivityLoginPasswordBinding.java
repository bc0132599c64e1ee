/*
 * Binds R.layout.activity_login_password: two EditTexts for password and phone number, an included
 * back-title bar and two TextViews, all under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind resolves the five children in field order and returns a binding
 * holding all of them, or throws a NullPointerException naming the first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both EditTexts share a type, so in bind only the ids et_input_password and
   * et_input_phone_number tell them apart.
   */
  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhoneNumber;

  @NonNull
  public final LoginTitleBackBinding includeTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTip;

  public ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPassword, @NonNull EditText etInputPhoneNumber,
      @NonNull LoginTitleBackBinding includeTitle, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginTip) {
    this.rootView = rootView;
    this.etInputPassword = etInputPassword;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.includeTitle = includeTitle;
    this.tvLogin = tvLogin;
    this.tvLoginTip = tvLoginTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      // A null result from findChildViewById, not an exception, signals a missing view; the break
      // then skips every later lookup.
      id = R.id.et_input_password;
      EditText etInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.et_input_phone_number;
      EditText etInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Builds the title's own binding from the include root; this runs before tv_login and
      // tv_login_tip are looked up.
      LoginTitleBackBinding binding_includeTitle = LoginTitleBackBinding.bind(includeTitle);

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, etInputPassword,
          etInputPhoneNumber, binding_includeTitle, tvLogin, tvLoginTip);
    }
    // Reached only by a break, so id is the first missing child in check order. For example, when
    // both et_input_password and tv_login are absent, the message names et_input_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
