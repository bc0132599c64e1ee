/*
 * Binds the activity_qrcode_detail layout: a commit button, a code input field, a scan image and
 * the shared title bar inside a ConstraintLayout root. Inflate passes the new root to bind, which
 * checks the four ids in order and throws, naming the first one that is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQrcodeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GachaButtonViewV4 commitButton;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final ImageView codeScanImage;

  /**
   * title and titleBinding are both set from the same constructor argument, so they refer to one
   * ItemCommonTitleBinding. Anything done through either name affects the same object.
   */
  @NonNull
  public final ItemCommonTitleBinding title;

  @NonNull
  public final ItemCommonTitleBinding titleBinding;

  /**
   * Takes a single title binding and uses it to fill two fields.
   */
  public ActivityQrcodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaButtonViewV4 commit, @NonNull EditText etInputCode,
      @NonNull ImageView ivCodeScan, @NonNull ItemCommonTitleBinding title) {
    this.rootView = rootView;
    this.commitButton = commit;
    this.inputCode = etInputCode;
    this.codeScanImage = ivCodeScan;
    this.title = title;
    this.titleBinding = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrcode_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Looked up under the id commit and stored as commitButton.
      id = R.id.commit;
      GachaButtonViewV4 commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.iv_code_scan;
      ImageView ivCodeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeScan == null) {
        break missingId;
      }

      // The include's root is found as a plain View and then bound. If it is absent, id remains
      // R.id.title, so the message names title.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      // The cast requires a ConstraintLayout root. Otherwise a ClassCastException follows the
      // successful lookups.
      return new ActivityQrcodeDetailBinding((ConstraintLayout) rootView, commit, etInputCode,
          ivCodeScan, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
