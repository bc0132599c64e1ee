/*
 * Binds the commit button, content area, two header images and list of the
 * fragment_cycle_newer_product layout. inflate creates the tree and hands its root to bind. bind
 * finds five children by id in a fixed order and builds an instance only when all of them are
 * present. The first one missing ends the search with a NullPointerException naming its id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

public final class FragmentCycleNewerProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GachaButtonViewV4 buttonCommit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivFontHeadBg;

  @NonNull
  public final ImageView ivHeadTipBg;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Each parameter maps directly onto the field of the same name, all under the root that bind was
   * given.
   */
  public FragmentCycleNewerProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull GachaButtonViewV4 buttonCommit, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivFontHeadBg, @NonNull ImageView ivHeadTipBg,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.buttonCommit = buttonCommit;
    this.clContent = clContent;
    this.ivFontHeadBg = ivFontHeadBg;
    this.ivHeadTipBg = ivHeadTipBg;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCycleNewerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCycleNewerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. A requested attachment is done by
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_cycle_newer_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCycleNewerProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is button_commit, cl_content, iv_font_head_bg, iv_head_tip_bg, then
    // rv_data. If only rv_data is absent, four lookups succeed and the fifth break leaves id at
    // R.id.rv_data.
    missingId: {
      // The result is cast to GachaButtonViewV4 at this assignment, so a view of another type
      // under this id throws ClassCastException.
      GachaButtonViewV4 buttonCommit = ViewBindings.findChildViewById(rootView, id = R.id.button_commit);
      if (buttonCommit == null) {
        break missingId;
      }

      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id = R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      ImageView ivFontHeadBg = ViewBindings.findChildViewById(rootView, id = R.id.iv_font_head_bg);
      if (ivFontHeadBg == null) {
        break missingId;
      }

      ImageView ivHeadTipBg = ViewBindings.findChildViewById(rootView, id = R.id.iv_head_tip_bg);
      if (ivHeadTipBg == null) {
        break missingId;
      }

      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id = R.id.rv_data);
      if (rvData == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null.
      return new FragmentCycleNewerProductBinding((ConstraintLayout) rootView, buttonCommit,
          clContent, ivFontHeadBg, ivHeadTipBg, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
