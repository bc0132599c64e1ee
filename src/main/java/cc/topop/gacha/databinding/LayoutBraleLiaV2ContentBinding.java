/*
 * Binds the views of R.layout.layout_machine_box_v2_content to typed fields. inflate builds the
 * hierarchy and hands its root to bind, which looks up five children by id and passes them, with
 * the root, to the constructor. bind returns a binding only after every lookup succeeds; the first
 * id with no view ends in a NullPointerException that names it. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2BoxTopCover;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the ConstraintLayout root and five required children, including the custom
 * BraleLiaV2BoxTopCover view.
 */
public final class LayoutBraleLiaV2ContentBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clBottomCodeLayout;

  @NonNull public final BraleLiaV2BoxTopCover customImageView;

  @NonNull public final RecyclerView rvBoxContent;

  @NonNull public final TextView tvBoxCode;

  @NonNull public final TextView tvReserveTips;

  public LayoutBraleLiaV2ContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomCodeLayout,
      @NonNull BraleLiaV2BoxTopCover customImageView, @NonNull RecyclerView rvBoxContent,
      @NonNull TextView tvBoxCode, @NonNull TextView tvReserveTips) {
    this.rootView = rootView;
    this.clBottomCodeLayout = clBottomCodeLayout;
    this.customImageView = customImageView;
    this.rvBoxContent = rvBoxContent;
    this.tvBoxCode = tvBoxCode;
    this.tvReserveTips = tvReserveTips;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBraleLiaV2ContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBraleLiaV2ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, and that
    // root is what bind needs; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_machine_box_v2_content, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBraleLiaV2ContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block ends either at the return inside it or, through break, at the error path
    // after it. At that point id holds the first missing id, and the later ids are never checked.
    missingId: {
      id = R.id.cl_bottom_code_layout;
      ConstraintLayout clBottomCodeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (clBottomCodeLayout == null) {
        break missingId;
      }

      // The view under this id must be a BraleLiaV2BoxTopCover, or the cast throws
      // ClassCastException.
      id = R.id.custom_image_view;
      BraleLiaV2BoxTopCover customImageView =
          ViewBindings.findChildViewById(rootView, id);
      if (customImageView == null) {
        break missingId;
      }

      id = R.id.rv_box_content;
      RecyclerView rvBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxContent == null) {
        break missingId;
      }

      id = R.id.tv_box_code;
      TextView tvBoxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCode == null) {
        break missingId;
      }

      id = R.id.tv_reserve_tips;
      TextView tvReserveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTips == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException on this cast.
      return new LayoutBraleLiaV2ContentBinding((ConstraintLayout) rootView, clBottomCodeLayout,
          customImageView, rvBoxContent, tvBoxCode, tvReserveTips);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tv_box_code, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
