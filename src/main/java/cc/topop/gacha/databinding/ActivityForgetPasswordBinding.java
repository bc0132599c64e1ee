/*
 * Binds the activity_forget_password layout to typed fields. bind resolves three EditTexts, then
 * the included title, then three TextViews, and stops at the first absent id with a
 * NullPointerException that names it. The included title is not stored as a raw view: bind passes
 * it to LoginTitleBackBinding.bind, and the nested binding it returns becomes includeTitle.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhoneNumber;

  @NonNull
  public final EditText etInputVerifyCode;

  /**
   * Holds a nested binding, so the title's own views are reached through it rather than by looking
   * them up on root.
   */
  @NonNull
  public final LoginTitleBackBinding includeTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvResetTip;

  @NonNull
  public final TextView tvSendRepeat;

  /**
   * The three EditTexts arrive in the order password, phone number, verify code. Swapping any two
   * still compiles but points the fields at the wrong inputs.
   */
  public ActivityForgetPasswordBinding(@NonNull ConstraintLayout root,
      @NonNull EditText etInputPassword, @NonNull EditText etInputPhoneNumber,
      @NonNull EditText etInputVerifyCode, @NonNull LoginTitleBackBinding includeTitle,
      @NonNull TextView tvLogin, @NonNull TextView tvResetTip, @NonNull TextView tvSendRepeat) {
    this.root = root;
    this.etInputPassword = etInputPassword;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.etInputVerifyCode = etInputVerifyCode;
    this.includeTitle = includeTitle;
    this.tvLogin = tvLogin;
    this.tvResetTip = tvResetTip;
    this.tvSendRepeat = tvSendRepeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A parent only lends layout params, and the attach step
    // follows.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if et_input_password and et_input_phone_number are present but et_input_verify_code
    // is absent, the third lookup breaks and the message names et_input_verify_code.
    missingId: {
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

      id = R.id.et_input_verify_code;
      EditText etInputVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputVerifyCode == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Kept as a plain View because the included layout is wrapped in its own binding rather than
      // typed as a widget class.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here, so it leaves this method
      // before tv_login is looked up.
      LoginTitleBackBinding binding_includeTitle = LoginTitleBackBinding.bind(includeTitle);

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_reset_tip;
      TextView tvResetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTip == null) {
        break missingId;
      }

      id = R.id.tv_send_repeat;
      TextView tvSendRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRepeat == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw included view. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, etInputPassword,
          etInputPhoneNumber, etInputVerifyCode, binding_includeTitle, tvLogin, tvResetTip,
          tvSendRepeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
