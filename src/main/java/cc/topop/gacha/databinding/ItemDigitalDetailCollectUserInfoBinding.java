/*
 * Binds item_digital_detail_collect_user_info to typed fields: a ConstraintLayout root with five
 * TextViews and one RoundImageView. inflate produces the view tree, and bind resolves the six
 * child IDs one by one, stopping with an exception that names the first absent ID. The constructor
 * stores the results as public final fields.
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
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDigitalDetailCollectUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCollectTextUserInfo;

  @NonNull
  public final TextView tvCollectTimeTip;

  /**
   * A RoundImageView even though its name starts with tv; a different view type under this ID
   * would fail the cast in bind.
   */
  @NonNull
  public final RoundImageView tvDigitalCollectUserCover;

  @NonNull
  public final TextView tvDigitalCollectUserName;

  @NonNull
  public final TextView tvDigitalTimeDesc;

  @NonNull
  public final TextView tvSupportText;

  /**
   * Stores the six views exactly as passed, without any lookup or null check; bind is what gathers
   * them from one tree.
   */
  public ItemDigitalDetailCollectUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCollectTextUserInfo, @NonNull TextView tvCollectTimeTip,
      @NonNull RoundImageView tvDigitalCollectUserCover, @NonNull TextView tvDigitalCollectUserName,
      @NonNull TextView tvDigitalTimeDesc, @NonNull TextView tvSupportText) {
    this.rootView = rootView;
    this.tvCollectTextUserInfo = tvCollectTextUserInfo;
    this.tvCollectTimeTip = tvCollectTimeTip;
    this.tvDigitalCollectUserCover = tvDigitalCollectUserCover;
    this.tvDigitalCollectUserName = tvDigitalCollectUserName;
    this.tvDigitalTimeDesc = tvDigitalTimeDesc;
    this.tvSupportText = tvSupportText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalDetailCollectUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalDetailCollectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added
    // manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_digital_detail_collect_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalDetailCollectUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: with tv_collect_time_tip absent, the first lookup
    // succeeds, the second breaks, and the message names tv_collect_time_tip.
    missingId: {
      id = R.id.tv_collect_text_user_info;
      TextView tvCollectTextUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTextUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_collect_time_tip;
      TextView tvCollectTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_digital_collect_user_cover;
      // Assigned to RoundImageView through findChildViewById's generic return type, so the layout
      // must declare that class for this ID.
      RoundImageView tvDigitalCollectUserCover =
          ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalCollectUserCover == null) {
        break missingId;
      }

      id = R.id.tv_digital_collect_user_name;
      TextView tvDigitalCollectUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalCollectUserName == null) {
        break missingId;
      }

      id = R.id.tv_digital_time_desc;
      TextView tvDigitalTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_support_text;
      TextView tvSupportText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all
      // lookups pass.
      return new ItemDigitalDetailCollectUserInfoBinding((ConstraintLayout) rootView,
          tvCollectTextUserInfo, tvCollectTimeTip, tvDigitalCollectUserCover,
          tvDigitalCollectUserName, tvDigitalTimeDesc, tvSupportText);
    }
    // Turns the int ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
