/*
 * Binds R.layout.activity_modify_me_intrduction, giving typed access to one EditText, four
 * TextViews and one plain View under a ConstraintLayout root. Both inflate methods end in bind,
 * which looks up the six ids in order. It builds the binding only when all six are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityModifyMeIntrductionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText evaluateEdit;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wordNumberText;

  @NonNull
  public final View otherView;

  /**
   * Fields carry names other than the parameters: evaluateEdit comes from etEvaluate, backText
   * from tvBack, publishText from tvPublish, wordNumberText from tvWordNumber and otherView from
   * vOtherView.
   */
  public ActivityModifyMeIntrductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEvaluate, @NonNull TextView tvBack, @NonNull TextView tvPublish,
      @NonNull TextView tvTitle, @NonNull TextView tvWordNumber, @NonNull View vOtherView) {
    this.rootView = rootView;
    this.evaluateEdit = etEvaluate;
    this.backText = tvBack;
    this.publishText = tvPublish;
    this.tvTitle = tvTitle;
    this.wordNumberText = tvWordNumber;
    this.otherView = vOtherView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMeIntrductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMeIntrductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so the binding's root is the layout's own
    // root, not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_me_intrduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMeIntrductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_evaluate;
      // The cast to EditText happens at this assignment, so a different kind of view under
      // R.id.et_evaluate throws ClassCastException instead of breaking out.
      EditText etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_number;
      TextView tvWordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNumber == null) {
        break missingId;
      }

      id = R.id.v_other_view;
      View vOtherView = ViewBindings.findChildViewById(rootView, id);
      if (vOtherView == null) {
        break missingId;
      }

      return new ActivityModifyMeIntrductionBinding((ConstraintLayout) rootView, etEvaluate, tvBack,
          tvPublish, tvTitle, tvWordNumber, vOtherView);
    }
    // id still holds the last id tried, which is the missing one, because each lookup sets id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
