/*
 * Binds the layout fragment_dialog_im_more: a button, five text views, two plain views, and the
 * root itself exposed a second time as contentLayout. inflate builds the tree and passes it to
 * bind, which checks eight child ids in order. It throws with the resource name of the first
 * missing one, and casts the root early so it can serve as both rootView and contentLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDialogImMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLookSdkBlackList;

  /**
   * Not a separate child: bind stores the root itself here, so contentLayout and rootView are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvBlacklist;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLookUserEggPost;

  @NonNull
  public final TextView tvOpenNoDisturb;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View viewGe1;

  @NonNull
  public final View viewGe3;

  public FragmentDialogImMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLookSdkBlackList, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tvBlacklist, @NonNull TextView tvCancel, @NonNull TextView tvLookUserEggPost,
      @NonNull TextView tvOpenNoDisturb, @NonNull TextView tvReport, @NonNull View viewGe1,
      @NonNull View viewGe3) {
    this.rootView = rootView;
    this.btnLookSdkBlackList = btnLookSdkBlackList;
    this.contentLayout = contentLayout;
    this.tvBlacklist = tvBlacklist;
    this.tvCancel = tvCancel;
    this.tvLookUserEggPost = tvLookUserEggPost;
    this.tvOpenNoDisturb = tvOpenNoDisturb;
    this.tvReport = tvReport;
    this.viewGe1 = viewGe1;
    this.viewGe3 = viewGe3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogImMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogImMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the call returns the inflated root rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_im_more, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogImMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Eight ids are checked; contentLayout is not looked up, so it can never be the one reported
    // missing. If only view_ge_3 is absent, seven checks pass and the message names view_ge_3.
    missingId: {
      id = R.id.btn_look_sdk_black_list;
      Button btnLookSdkBlackList = ViewBindings.findChildViewById(rootView, id);
      if (btnLookSdkBlackList == null) {
        break missingId;
      }

      // The cast runs after the button check but before the rest, so a root that is not a
      // ConstraintLayout throws ClassCastException here, and only when btn_look_sdk_black_list
      // exists.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_blacklist;
      TextView tvBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_look_user_egg_post;
      TextView tvLookUserEggPost = ViewBindings.findChildViewById(rootView, id);
      if (tvLookUserEggPost == null) {
        break missingId;
      }

      id = R.id.tv_open_no_disturb;
      TextView tvOpenNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNoDisturb == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.view_ge_1;
      View viewGe1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGe1 == null) {
        break missingId;
      }

      id = R.id.view_ge_3;
      View viewGe3 = ViewBindings.findChildViewById(rootView, id);
      if (viewGe3 == null) {
        break missingId;
      }

      // The same root is passed as both the first and the third argument, which is how rootView
      // and contentLayout end up identical.
      return new FragmentDialogImMoreBinding(contentLayout, btnLookSdkBlackList,
          contentLayout, tvBlacklist, tvCancel, tvLookUserEggPost, tvOpenNoDisturb, tvReport,
          viewGe1, viewGe3);
    }
    // getResourceName gives the full name, of the form package:id/entry, for whichever id the loop
    // stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
