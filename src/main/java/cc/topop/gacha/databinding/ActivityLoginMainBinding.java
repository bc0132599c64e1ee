/*
 * Binds R.layout.activity_login_main: a phone-number EditText, an included back-title bar and
 * three TextViews under a ConstraintLayout root. inflate creates the view tree and delegates to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id not found. The fields are final, so one instance keeps
 * the same views for its lifetime.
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

public final class ActivityLoginMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputPhoneNumber;

  /**
   * Built by LoginTitleBackBinding.bind, the same title type that the guide-login and password
   * layouts in this package bind.
   */
  @NonNull
  public final LoginTitleBackBinding includeTitle;

  @NonNull
  public final TextView tvAllowContract;

  @NonNull
  public final TextView tvLoginOrRegister;

  @NonNull
  public final TextView tvSendVertifyCode;

  public ActivityLoginMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPhoneNumber, @NonNull LoginTitleBackBinding includeTitle,
      @NonNull TextView tvAllowContract, @NonNull TextView tvLoginOrRegister,
      @NonNull TextView tvSendVertifyCode) {
    this.rootView = rootView;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.includeTitle = includeTitle;
    this.tvAllowContract = tvAllowContract;
    this.tvLoginOrRegister = tvLoginOrRegister;
    this.tvSendVertifyCode = tvSendVertifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      // The lookup order is the phone field, the title, then the three TextViews; only the first
      // missing one is reported.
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
      LoginTitleBackBinding binding_includeTitle = LoginTitleBackBinding.bind(includeTitle);

      id = R.id.tv_allow_contract;
      TextView tvAllowContract = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowContract == null) {
        break missingId;
      }

      id = R.id.tv_login_or_register;
      TextView tvLoginOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrRegister == null) {
        break missingId;
      }

      id = R.id.tv_send_vertify_code;
      TextView tvSendVertifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVertifyCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLoginMainBinding((ConstraintLayout) rootView, etInputPhoneNumber,
          binding_includeTitle, tvAllowContract, tvLoginOrRegister, tvSendVertifyCode);
    }
    // The message gets the resource's full package:type/entry name; it ends in
    // id/tv_login_or_register when that TextView is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
