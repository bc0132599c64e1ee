/*
 * Binds the egg result content layout: a container plus four result line views of the same custom
 * class, three named for multi-line use and one single. inflate creates the tree and hands it to
 * bind. bind checks the five children in order and throws with the resource name of the first one
 * missing. Which lines are shown is not decided here; bind binds all four.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.EggResultItemSingleLineView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EggResultContentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conMultiContainer;

  /**
   * The three multi-line fields follow alphabetical id order (one, three, two), which is also the
   * parameter order of the constructor. Passing them in any other positional order would swap
   * lines.
   */
  @NonNull
  public final EggResultItemSingleLineView viewMultiLineOne;

  @NonNull
  public final EggResultItemSingleLineView viewMultiLineThree;

  @NonNull
  public final EggResultItemSingleLineView viewMultiLineTwo;

  @NonNull
  public final EggResultItemSingleLineView viewSingleLine;

  public EggResultContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMultiContainer,
      @NonNull EggResultItemSingleLineView viewMultiLineOne,
      @NonNull EggResultItemSingleLineView viewMultiLineThree,
      @NonNull EggResultItemSingleLineView viewMultiLineTwo,
      @NonNull EggResultItemSingleLineView viewSingleLine) {
    this.rootView = rootView;
    this.conMultiContainer = conMultiContainer;
    this.viewMultiLineOne = viewMultiLineOne;
    this.viewMultiLineThree = viewMultiLineThree;
    this.viewMultiLineTwo = viewMultiLineTwo;
    this.viewSingleLine = viewSingleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EggResultContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EggResultContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the flag below decides attachment.
    View root = inflater.inflate(R.layout.egg_result_content_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EggResultContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.con_multi_container;
      ConstraintLayout conMultiContainer = ViewBindings.findChildViewById(rootView, id);
      if (conMultiContainer == null) {
        break missingId;
      }

      id = R.id.view_multi_line_one;
      EggResultItemSingleLineView viewMultiLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiLineOne == null) {
        break missingId;
      }

      // Three is looked up before two because the lookups follow alphabetical id order, so when
      // both are absent the error names view_multi_line_three.
      id = R.id.view_multi_line_three;
      EggResultItemSingleLineView viewMultiLineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiLineThree == null) {
        break missingId;
      }

      id = R.id.view_multi_line_two;
      EggResultItemSingleLineView viewMultiLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiLineTwo == null) {
        break missingId;
      }

      id = R.id.view_single_line;
      EggResultItemSingleLineView viewSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSingleLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with three before two, which matches the
      // field assignments.
      return new EggResultContentLayoutBinding((ConstraintLayout) rootView, conMultiContainer,
          viewMultiLineOne, viewMultiLineThree, viewMultiLineTwo, viewSingleLine);
    }
    // id names the lookup that broke out of the block; it is not used after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
