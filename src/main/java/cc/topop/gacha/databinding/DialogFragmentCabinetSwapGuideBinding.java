/*
 * Binds the dialog_fragment_cabinet_swap_guide layout, which needs three children: a
 * GachaButtonViewV4 and two TextViews. inflate creates the tree and passes its root to bind. bind
 * resolves the three ids in order and throws with the resource name of the first one missing.
 * Otherwise it builds a binding whose fields are all non-null and whose root is a
 * ConstraintLayout.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

public final class DialogFragmentCabinetSwapGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GachaButtonViewV4 tvCabinetSwapGuideDialogCommit;

  @NonNull
  public final TextView tvCabinetSwapGuideDialogContent;

  @NonNull
  public final TextView tvCabinetSwapGuideDialogTitle;

  /**
   * Stores the resolved views exactly as given; no check is made here, so the views must come from
   * bind or an equally complete layout.
   */
  public DialogFragmentCabinetSwapGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaButtonViewV4 tvCabinetSwapGuideDialogCommit,
      @NonNull TextView tvCabinetSwapGuideDialogContent,
      @NonNull TextView tvCabinetSwapGuideDialogTitle) {
    this.rootView = rootView;
    this.tvCabinetSwapGuideDialogCommit = tvCabinetSwapGuideDialogCommit;
    this.tvCabinetSwapGuideDialogContent = tvCabinetSwapGuideDialogContent;
    this.tvCabinetSwapGuideDialogTitle = tvCabinetSwapGuideDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCabinetSwapGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller must add
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCabinetSwapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root; the addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_cabinet_swap_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup breaks out with id set to that view's id; if only the title view is missing, the
   * commit and content lookups pass and the exception names tv_cabinet_swap_guide_dialog_title.
   */
  @NonNull
  public static DialogFragmentCabinetSwapGuideBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.tv_cabinet_swap_guide_dialog_commit;
      GachaButtonViewV4 tvCabinetSwapGuideDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetSwapGuideDialogCommit == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_swap_guide_dialog_content;
      TextView tvCabinetSwapGuideDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetSwapGuideDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_swap_guide_dialog_title;
      TextView tvCabinetSwapGuideDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetSwapGuideDialogTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise, after
      // all three children were found.
      return new DialogFragmentCabinetSwapGuideBinding((ConstraintLayout) rootView,
          tvCabinetSwapGuideDialogCommit, tvCabinetSwapGuideDialogContent,
          tvCabinetSwapGuideDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
