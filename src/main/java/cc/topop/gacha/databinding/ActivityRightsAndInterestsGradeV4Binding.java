/*
 * Binds the views of the rights-and-interests grade layout: a container, two lists, an intro text,
 * two bottom views and the shared title bar. The inflate overloads load the layout and hand its
 * root to bind, or callers call bind directly on a root they already have. bind resolves the seven
 * children in declaration order and fails fast with an exception naming the first id it cannot
 * find. A returned instance therefore holds only non-null references, all fixed for its lifetime.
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

public final class ActivityRightsAndInterestsGradeV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clRvData;

  @NonNull
  public final ItemCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * rvContent and rvData are both RecyclerViews and are told apart only by their ids, rv_content
   * and rv_data.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvVipIntroduce;

  /**
   * Typed as plain View, so any view class under v_bottom_bg or v_bottom_line satisfies the
   * lookup.
   */
  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vBottomLine;

  public ActivityRightsAndInterestsGradeV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRvData, @NonNull ItemCommonTitleBinding includeTitle,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvData,
      @NonNull TextView tvVipIntroduce, @NonNull View vBottomBg, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.clRvData = clRvData;
    this.includeTitle = includeTitle;
    this.rvContent = rvContent;
    this.rvData = rvData;
    this.tvVipIntroduce = tvVipIntroduce;
    this.vBottomBg = vBottomBg;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsAndInterestsGradeV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsAndInterestsGradeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the caller's choice below decides attachment. Passing parent
    // lets the root's layout_ attributes become LayoutParams; with a null parent they are dropped.
    View root = inflater.inflate(R.layout.activity_rights_and_interests_grade_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsAndInterestsGradeV4Binding bind(@NonNull View rootView) {
    int id;
    // The break leaves id holding the id whose lookup returned null, which the code after the
    // block uses for the message.
    missingId: {
      id = R.id.cl_rv_data;
      ConstraintLayout clRvData = ViewBindings.findChildViewById(rootView, id);
      if (clRvData == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after the include was found, so ItemCommonTitleBinding.bind never receives null
      // from here.
      ItemCommonTitleBinding binding_includeTitle = ItemCommonTitleBinding.bind(includeTitle);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_vip_introduce;
      TextView tvVipIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIntroduce == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so the root view itself needs no id but must be a
      // ConstraintLayout.
      return new ActivityRightsAndInterestsGradeV4Binding((ConstraintLayout) rootView, clRvData,
          binding_includeTitle, rvContent, rvData, tvVipIntroduce, vBottomBg, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
