/*
 * Binds the verify-code login layout and holds its included title bar, number label, code input,
 * resend view and confirm view. Either inflate overload builds the tree and passes it to bind.
 * bind finds each view in turn and builds the holder only when all five are present. Otherwise it
 * throws with the resource name of the missing view.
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

/**
 * The verify-code login screen: phone number, code input, resend and confirm.
 */
public final class ActivityVerifyCodeLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding: bind finds the include_title view and then passes it to
   * ItemCommonTitleBinding.bind, so the title's own child views are resolved by that class, not
   * here.
   */
  @NonNull
  public final ItemCommonTitleBinding includeTitle;

  @NonNull
  public final TextView number;

  @NonNull
  public final EditText inputVerifyCode;

  @NonNull
  public final TextView sendRepeat;

  @NonNull
  public final TextView ok;

  private ActivityVerifyCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommonTitleBinding includeTitle, @NonNull TextView number,
      @NonNull EditText inputVerifyCode, @NonNull TextView sendRepeat, @NonNull TextView ok) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.number = number;
    this.inputVerifyCode = inputVerifyCode;
    this.sendRepeat = sendRepeat;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root instead of the
    // parent. addView below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup lets the code after this labeled block report exactly which
    // view broke the bind. For example, a missing send_repeat stops the bind before ok is looked
    // up.
    missingId: {
      id = R.id.include_title;
      View _includeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (_includeTitleView == null) {
        break missingId;
      }
      ItemCommonTitleBinding includeTitle = ItemCommonTitleBinding.bind(_includeTitleView);

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.input_verify_code;
      EditText inputVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (inputVerifyCode == null) {
        break missingId;
      }

      id = R.id.send_repeat;
      TextView sendRepeat = ViewBindings.findChildViewById(rootView, id);
      if (sendRepeat == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new ActivityVerifyCodeLoginBinding((ConstraintLayout) rootView, includeTitle, number,
          inputVerifyCode, sendRepeat, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
