/*
 * Wraps the guide-login layout, R.layout.activity_guide_login, so callers reach its children
 * through typed final fields instead of id lookups. Both inflate overloads create the view tree
 * and hand it to bind. bind finds every required child in a fixed order and builds the instance
 * from them, and it can also take a tree inflated elsewhere. getRoot returns the same
 * ConstraintLayout that bind received.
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
import androidx.constraintlayout.widget.Guideline;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGuideLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a raw View: bind wraps the include's root with LoginTitleBackBinding.bind.
   */
  @NonNull
  public final LoginTitleBackBinding includeTitle;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final SelectCheckView scvCheckBox;

  @NonNull
  public final TextView tvAllowContract;

  @NonNull
  public final GachaButtonViewV4 tvOtherLogin;

  @NonNull
  public final GachaButtonViewV4 tvWeixinLogin;

  /**
   * The two Guidelines only mark positions inside the ConstraintLayout, yet bind still fails if
   * either id is absent.
   */
  @NonNull
  public final Guideline weixinLoginLeft;

  @NonNull
  public final Guideline weixinLoginRight;

  public ActivityGuideLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginTitleBackBinding includeTitle, @NonNull ImageView ivSetting,
      @NonNull SelectCheckView scvCheckBox, @NonNull TextView tvAllowContract,
      @NonNull GachaButtonViewV4 tvOtherLogin, @NonNull GachaButtonViewV4 tvWeixinLogin,
      @NonNull Guideline weixinLoginLeft, @NonNull Guideline weixinLoginRight) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivSetting = ivSetting;
    this.scvCheckBox = scvCheckBox;
    this.tvAllowContract = tvAllowContract;
    this.tvOtherLogin = tvOtherLogin;
    this.tvWeixinLogin = tvWeixinLogin;
    this.weixinLoginLeft = weixinLoginLeft;
    this.weixinLoginRight = weixinLoginRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs; with
    // true it would return parent instead. parent still supplies LayoutParams, and when
    // attachToParent is true it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_guide_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideLoginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.include_title;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when the id is absent.
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      LoginTitleBackBinding binding_includeTitle = LoginTitleBackBinding.bind(include_title);

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.scv_check_box;
      SelectCheckView scvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (scvCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_allow_contract;
      TextView tvAllowContract = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowContract == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      GachaButtonViewV4 tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_weixin_login;
      GachaButtonViewV4 tvWeixinLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinLogin == null) {
        break missingId;
      }

      id = R.id.weixin_login_left;
      Guideline weixinLoginLeft = ViewBindings.findChildViewById(rootView, id);
      if (weixinLoginLeft == null) {
        break missingId;
      }

      id = R.id.weixin_login_right;
      Guideline weixinLoginRight = ViewBindings.findChildViewById(rootView, id);
      if (weixinLoginRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new ActivityGuideLoginBinding((ConstraintLayout) rootView, binding_includeTitle,
          ivSetting, scvCheckBox, tvAllowContract, tvOtherLogin, tvWeixinLogin, weixinLoginLeft,
          weixinLoginRight);
    }
    // Reached only by a break, so id holds the lookup that failed; with several children missing,
    // only the first in check order is named. If iv_setting is absent, the message carries the
    // package:type/entry name that getResourceName gives, ending in id/iv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
