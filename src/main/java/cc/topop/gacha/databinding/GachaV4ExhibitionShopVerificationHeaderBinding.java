/*
 * Binds the header layout for exhibition shop verification to typed fields, for a layout that must
 * be merged straight into a caller-supplied parent. inflate adds the layout's views to that parent
 * and then calls bind on the parent itself, so the binding's root is the parent rather than a view
 * from the layout. bind looks up fifteen child views by id in a fixed order and stops at the first
 * one missing, throwing with that id's resource name. Four fields are second names for views that
 * are already bound, so each of those views can be reached under two names.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.activitys.view.ExhibitionSpinner;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GachaV4ExhibitionShopVerificationHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clResultContent;

  @NonNull
  public final ConstraintLayout clScanInfo;

  @NonNull
  public final ImageView ivScanTip;

  @NonNull
  public final ImageView ivVerifyResultImageShow;

  /**
   * Found under R.id.spinner_acitivty, the id exactly as it is spelled in bind.
   */
  @NonNull
  public final ExhibitionSpinner spinnerActivity;

  /**
   * The constructor assigns this the same ExhibitionSpinner instance as spinnerActivity. A
   * listener or adapter set through either name therefore applies to the one view.
   */
  @NonNull
  public final ExhibitionSpinner activitySpinner;

  @NonNull
  public final ExhibitionSpinner spinnerSession;

  /**
   * The same instance as spinnerSession, assigned from the same constructor argument.
   */
  @NonNull
  public final ExhibitionSpinner sessionSpinner;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvPeopleNumberDescription;

  @NonNull
  public final TextView tvRecycleViewTitle;

  @NonNull
  public final TextView tvScan;

  /**
   * The same TextView as tvScan, under a second name. Changing one changes what the other shows.
   */
  @NonNull
  public final TextView scanButton;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView tvVerification;

  /**
   * The same TextView as tvVerification. The constructor fills both fields from its tvVerification
   * argument.
   */
  @NonNull
  public final TextView manualVerifyButton;

  @NonNull
  public final TextView tvVerifyResultTextShow;

  @NonNull
  public final View vLine;

  /**
   * The constructor takes one argument per distinct view, sixteen in all. The four alias fields
   * are filled from those same arguments, so callers never pass a view twice.
   */
  public GachaV4ExhibitionShopVerificationHeaderBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clResultContent,
      @NonNull ConstraintLayout clScanInfo, @NonNull ImageView ivScanTip,
      @NonNull ImageView ivVerifyResultImageShow, @NonNull ExhibitionSpinner spinnerActivity,
      @NonNull ExhibitionSpinner spinnerSession, @NonNull TextView tvActivityName,
      @NonNull TextView tvPeopleNumberDescription, @NonNull TextView tvRecycleViewTitle,
      @NonNull TextView tvScan, @NonNull TextView tvSessionName, @NonNull TextView tvVerification,
      @NonNull TextView tvVerifyResultTextShow, @NonNull View vLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clResultContent = clResultContent;
    this.clScanInfo = clScanInfo;
    this.ivScanTip = ivScanTip;
    this.ivVerifyResultImageShow = ivVerifyResultImageShow;
    this.spinnerActivity = spinnerActivity;
    this.activitySpinner = spinnerActivity;
    this.spinnerSession = spinnerSession;
    this.sessionSpinner = spinnerSession;
    this.tvActivityName = tvActivityName;
    this.tvPeopleNumberDescription = tvPeopleNumberDescription;
    this.tvRecycleViewTitle = tvRecycleViewTitle;
    this.tvScan = tvScan;
    this.scanButton = tvScan;
    this.tvSessionName = tvSessionName;
    this.tvVerification = tvVerification;
    this.manualVerifyButton = tvVerification;
    this.tvVerifyResultTextShow = tvVerifyResultTextShow;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind, not a view from the header
    // layout.
    return rootView;
  }

  @NonNull
  public static GachaV4ExhibitionShopVerificationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check runs even though the parameter is @NonNull, because that annotation is not
    // enforced at runtime. Without a parent there is nothing for the layout's views to merge into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is the
    // parent itself and is not needed here.
    inflater.inflate(R.layout.gacha_v4_exhibition_shop_verification_header, parent);
    // Binds against the parent, whose children now include the header views. findChildViewById
    // returns the first match in child order, so a view with the same id that was already in
    // parent, in an earlier child, would be bound instead.
    return bind(parent);
  }

  @NonNull
  public static GachaV4ExhibitionShopVerificationHeaderBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so the failure path after the labeled block can name the
    // one that was not found.
    int id;
    // Each lookup that finds nothing breaks out of this block to the throw below. Only when all
    // fifteen lookups succeed is the return at the end of the block reached.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_result_content;
      ConstraintLayout clResultContent = ViewBindings.findChildViewById(rootView, id);
      if (clResultContent == null) {
        break missingId;
      }

      id = R.id.cl_scan_info;
      ConstraintLayout clScanInfo = ViewBindings.findChildViewById(rootView, id);
      if (clScanInfo == null) {
        break missingId;
      }

      id = R.id.iv_scan_tip;
      ImageView ivScanTip = ViewBindings.findChildViewById(rootView, id);
      if (ivScanTip == null) {
        break missingId;
      }

      id = R.id.iv_verify_result_image_show;
      ImageView ivVerifyResultImageShow = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyResultImageShow == null) {
        break missingId;
      }

      id = R.id.spinner_acitivty;
      ExhibitionSpinner spinnerActivity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActivity == null) {
        break missingId;
      }

      id = R.id.spinner_session;
      ExhibitionSpinner spinnerSession = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSession == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_people_number_description;
      TextView tvPeopleNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumberDescription == null) {
        break missingId;
      }

      id = R.id.tv_recycleView_title;
      TextView tvRecycleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.tv_verify_result_text_show;
      TextView tvVerifyResultTextShow = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyResultTextShow == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Every local is non-null here, which is what the @NonNull fields promise.
      return new GachaV4ExhibitionShopVerificationHeaderBinding(rootView, clContent,
          clResultContent, clScanInfo, ivScanTip, ivVerifyResultImageShow, spinnerActivity,
          spinnerSession, tvActivityName, tvPeopleNumberDescription, tvRecycleViewTitle, tvScan,
          tvSessionName, tvVerification, tvVerifyResultTextShow, vLine);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
