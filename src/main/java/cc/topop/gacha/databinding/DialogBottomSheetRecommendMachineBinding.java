/*
 * Binds dialog_bottom_sheet_recommend_machine. bind takes the ConstraintLayout root and finds the
 * close image, the GachaSheetDialogRecycleView, the PagerSlidingTabStrip2 and the title view
 * beneath it, in that order, returning them with the root. inflate builds the root, optionally
 * adds it to a parent and then calls bind. The first child not found ends bind with a
 * NullPointerException carrying its resource name, so the holder is built only with all four
 * children present.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.GachaSheetDialogRecycleView;
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2;

@SuppressWarnings("all")
public final class DialogBottomSheetRecommendMachineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GachaSheetDialogRecycleView recycleView;

  @NonNull
  public final PagerSlidingTabStrip2 tabLayout;

  @NonNull
  public final View vTitle;

  /**
   * When the holder is built through bind, constraintLayout and rootView are the same object.
   */
  public DialogBottomSheetRecommendMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivClose,
      @NonNull GachaSheetDialogRecycleView recycleView, @NonNull PagerSlidingTabStrip2 tabLayout,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.tabLayout = tabLayout;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetRecommendMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetRecommendMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params here without receiving the view. The view is added
    // below only when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_recommend_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetRecommendMachineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root of any other type fails before the lookups run, with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      GachaSheetDialogRecycleView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      PagerSlidingTabStrip2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new DialogBottomSheetRecommendMachineBinding((ConstraintLayout) rootView,
          constraintLayout, ivClose, recycleView, tabLayout, vTitle);
    }
    // For example, if tab_layout is missing, iv_close and recycle_view were already found, the
    // message names tab_layout, and v_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
