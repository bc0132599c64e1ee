/*
 * Holds typed references to the views of the item_noog_machine_tasks layout. inflate builds the
 * layout and hands its root to bind. bind casts the root, looks up six required children by id in
 * a fixed order, and passes them to the constructor. A missing child ends bind with an exception
 * naming that child's id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoogMachineTasksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes the root itself as this item, so the two fields are
   * two names for one view.
   */
  @NonNull
  public final ConstraintLayout clNoobTaskItem;

  @NonNull
  public final ImageView ivTaskImage;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToGet;

  /**
   * Typed as plain View, so any view class under v_top_line is accepted.
   */
  @NonNull
  public final View vTopLine;

  public ItemNoogMachineTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoobTaskItem, @NonNull ImageView ivTaskImage,
      @NonNull ProgressBar pbProgressBar, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvToGet, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.clNoobTaskItem = clNoobTaskItem;
    this.ivTaskImage = ivTaskImage;
    this.pbProgressBar = pbProgressBar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvToGet = tvToGet;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoogMachineTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoogMachineTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater can create LayoutParams; the addView below does the
    // attaching, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_noog_machine_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoogMachineTasksBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong class fails with ClassCastException
    // before any missing children are checked.
    ConstraintLayout clNoobTaskItem = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break carries the first missing id out of the block. For
    // example, if iv_task_image, pb_progressBar and tv_desc are found but tv_name is not, the
    // message names tv_name.
    missingId: {
      id = R.id.iv_task_image;
      ImageView ivTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskImage == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so this mixed-case name must match the layout's id
      // exactly.
      id = R.id.pb_progressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_to_get;
      TextView tvToGet = ViewBindings.findChildViewById(rootView, id);
      if (tvToGet == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // rootView and clNoobTaskItem are passed as separate arguments but refer to the same view.
      return new ItemNoogMachineTasksBinding((ConstraintLayout) rootView, clNoobTaskItem,
          ivTaskImage, pbProgressBar, tvDesc, tvName, tvToGet, vTopLine);
    }
    // Reached only through a break. getResourceName gives the package:id/name form of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
