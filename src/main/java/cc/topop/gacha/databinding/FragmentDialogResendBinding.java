/*
 * Binds the layout fragment_dialog_resend, a title, cancel and resend text views and two plain
 * views, to typed fields. inflate builds the tree and passes it to bind, which checks the five
 * child ids in order. It throws with the first missing one's resource name, so callers get a fully
 * populated binding or an exception.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDialogResendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsgCancel;

  @NonNull
  public final TextView tvMsgResend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomGe;

  @NonNull
  public final View viewTopGe;

  public FragmentDialogResendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMsgCancel, @NonNull TextView tvMsgResend, @NonNull TextView tvTitle,
      @NonNull View viewBottomGe, @NonNull View viewTopGe) {
    this.rootView = rootView;
    this.tvMsgCancel = tvMsgCancel;
    this.tvMsgResend = tvMsgResend;
    this.tvTitle = tvTitle;
    this.viewBottomGe = viewBottomGe;
    this.viewTopGe = viewTopGe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogResendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the inflated root for bind; attaching to the
    // parent, when asked, happens through addView afterward.
    View root = inflater.inflate(R.layout.fragment_dialog_resend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogResendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If view_top_ge is the only absent id, four checks pass, id is left as R.id.view_top_ge, and
    // that name ends up in the thrown message.
    missingId: {
      id = R.id.tv_msg_cancel;
      TextView tvMsgCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg_resend;
      TextView tvMsgResend = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgResend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_ge;
      View viewBottomGe = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGe == null) {
        break missingId;
      }

      id = R.id.view_top_ge;
      View viewTopGe = ViewBindings.findChildViewById(rootView, id);
      if (viewTopGe == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a non-ConstraintLayout root fails this cast
      // with ClassCastException.
      return new FragmentDialogResendBinding((ConstraintLayout) rootView, tvMsgCancel, tvMsgResend,
          tvTitle, viewBottomGe, viewTopGe);
    }
    // getResourceName expands the numeric id into its full name, of the form package:id/entry, so
    // the error points at the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
