/*
 * Binds the donation tips dialog layout to typed fields: a commit button, an inner content area, a
 * tip text, a bottom line view and a scrollable web view. inflate builds the view tree and hands
 * it to bind. bind looks up each required child in order and throws with the name of the first
 * missing id if any is absent. The container field is the root view itself, not a child found by
 * id.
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
import cc.topop.gacha.ui.v4.machineboxv2.view.ScrollableWebView;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBraleLiaV2DonationTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GachaButtonViewV4 buttonCommit;

  /**
   * Same object as rootView; bind assigns it from the root instead of finding it by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout conInnerContent;

  @NonNull
  public final TextView tvUserAgreeContentTip;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final ScrollableWebView wvContract;

  public DialogBraleLiaV2DonationTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaButtonViewV4 buttonCommit, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout conInnerContent, @NonNull TextView tvUserAgreeContentTip,
      @NonNull View vBottomLine, @NonNull ScrollableWebView wvContract) {
    this.rootView = rootView;
    this.buttonCommit = buttonCommit;
    this.container = container;
    this.conInnerContent = conInnerContent;
    this.tvUserAgreeContentTip = tvUserAgreeContentTip;
    this.vBottomLine = vBottomLine;
    this.wvContract = wvContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBraleLiaV2DonationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBraleLiaV2DonationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is left to the explicit addView
    // below, so it happens only when asked for.
    View root = inflater.inflate(R.layout.dialog_machine_box_v2_donation_tips, parent, false);
    // Passing attachToParent as true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBraleLiaV2DonationTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_commit;
      GachaButtonViewV4 buttonCommit = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommit == null) {
        break missingId;
      }

      // The root itself serves as container, so it needs no lookup or null check. This cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.con_inner_content;
      ConstraintLayout conInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (conInnerContent == null) {
        break missingId;
      }

      id = R.id.tv_user_agree_content_tip;
      TextView tvUserAgreeContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreeContentTip == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The web view is looked up last, so it is reported as missing only when every earlier view
      // was found.
      id = R.id.wv_contract;
      ScrollableWebView wvContract = ViewBindings.findChildViewById(rootView, id);
      if (wvContract == null) {
        break missingId;
      }

      return new DialogBraleLiaV2DonationTipsBinding((ConstraintLayout) rootView, buttonCommit,
          container, conInnerContent, tvUserAgreeContentTip, vBottomLine, wvContract);
    }
    // id holds whichever lookup broke out of the block, so the message names exactly one missing
    // view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
