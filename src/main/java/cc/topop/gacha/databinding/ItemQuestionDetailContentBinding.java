/*
 * Wraps the root ConstraintLayout of the item_question_detail_content layout with two
 * RecyclerViews and two text views. Either inflate overload ends in bind, which looks up
 * recy_data, rv_reference, tv_caption and tv_question_title in that order. The binding is built
 * only when all four exist; the first missing one stops the search and is named in a
 * NullPointerException.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionDetailContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The RecyclerViews are exposed as found; nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final RecyclerView rvReference;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvQuestionTitle;

  public ItemQuestionDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyData, @NonNull RecyclerView rvReference,
      @NonNull TextView tvCaption, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.recyData = recyData;
    this.rvReference = rvReference;
    this.tvCaption = tvCaption;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root instead of parent.
    View root = inflater.inflate(R.layout.item_question_detail_content, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it on the failed lookup.
    missingId: {
      id = R.id.recy_data;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.rv_reference;
      RecyclerView rvReference = ViewBindings.findChildViewById(rootView, id);
      if (rvReference == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new ItemQuestionDetailContentBinding((ConstraintLayout) rootView, recyData,
          rvReference, tvCaption, tvQuestionTitle);
    }
    // For example, a layout without tv_caption passes the two RecyclerView lookups and is reported
    // as tv_caption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
