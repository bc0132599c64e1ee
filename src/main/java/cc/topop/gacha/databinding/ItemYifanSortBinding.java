/*
 * Binds a ConstraintLayout sort-option row that holds a container, a selection mark, an arrow
 * StrokeTextView, title and description text, and two plain line views. inflate creates the row,
 * and bind resolves seven children by id in a fixed order. Each public field is named differently
 * from its id: clContainer becomes container and ivSelectMark becomes selectMark. Binding fails
 * with the resource name of the first child it cannot find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYifanSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView selectMark;

  /**
   * Typed as StrokeTextView, so the layout element tv_arrow must be that widget. A plain TextView
   * under this id would fail the assignment from findChildViewById.
   */
  @NonNull
  public final StrokeTextView arrowText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as a plain View, so any widget type with id v_description_line is accepted. The same
   * holds for titleLine.
   */
  @NonNull
  public final View descriptionLine;

  @NonNull
  public final View titleLine;

  /**
   * Parameters keep the id-derived names and are stored under the shorter field names. For
   * example, vTitleLine is stored as titleLine.
   */
  public ItemYifanSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivSelectMark,
      @NonNull StrokeTextView tvArrow, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull View vDescriptionLine, @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.container = clContainer;
    this.selectMark = ivSelectMark;
    this.arrowText = tvArrow;
    this.descriptionText = tvDescription;
    this.titleText = tvTitle;
    this.descriptionLine = vDescriptionLine;
    this.titleLine = vTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYifanSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYifanSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_yifan_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYifanSortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_select_mark;
      ImageView ivSelectMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMark == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      StrokeTextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_description_line;
      View vDescriptionLine = ViewBindings.findChildViewById(rootView, id);
      if (vDescriptionLine == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      // Only after all seven lookups succeed is the root cast and the binding built, so no partly
      // filled binding is ever returned.
      return new ItemYifanSortBinding((ConstraintLayout) rootView, clContainer, ivSelectMark,
          tvArrow, tvDescription, tvTitle, vDescriptionLine, vTitleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
