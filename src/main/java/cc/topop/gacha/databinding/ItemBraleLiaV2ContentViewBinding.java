/*
 * Binds the item_machine_box_v2_content_view layout: a content container, a top container, a label
 * image, a detail list and a background view under a ConstraintLayout root. inflate builds the
 * tree and calls bind. bind looks up the five children in order and throws, naming the first
 * missing id, if any is absent. The binding keeps only final references and changes no view.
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

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBraleLiaV2ContentViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout dialogTopLayout;

  @NonNull
  public final ImageView navLabel;

  /**
   * A plain reference: bind gives the list no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final View background;

  public ItemBraleLiaV2ContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout dialogTopLayout,
      @NonNull ImageView navLabel, @NonNull RecyclerView detailList, @NonNull View background) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dialogTopLayout = dialogTopLayout;
    this.navLabel = navLabel;
    this.detailList = detailList;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraleLiaV2ContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because addView is called on
   * parent otherwise.
   */
  @NonNull
  public static ItemBraleLiaV2ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root that bind expects. Attaching is done
    // below only when asked.
    View root = inflater.inflate(R.layout.item_machine_box_v2_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraleLiaV2ContentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the layout must declare cl_dialog_Top with exactly
      // this casing, or this lookup fails.
      id = R.id.cl_dialog_Top;
      ConstraintLayout dialogTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_dialog_nav_label;
      ImageView navLabel = ViewBindings.findChildViewById(rootView, id);
      if (navLabel == null) {
        break missingId;
      }

      id = R.id.rv_detail_content;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      // v_bg is also used in other layouts. The search stays under this root, so it returns this
      // layout's view.
      id = R.id.v_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups pass.
      return new ItemBraleLiaV2ContentViewBinding((ConstraintLayout) rootView, contentLayout,
          dialogTopLayout, navLabel, detailList, background);
    }
    // id holds the id of the failed lookup. For example, with rv_detail_content missing, the
    // message names it and v_bg is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
