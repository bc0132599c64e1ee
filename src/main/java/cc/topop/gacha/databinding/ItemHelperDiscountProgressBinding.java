/*
 * Wraps the discount-progress item layout, whose ConstraintLayout root holds a
 * DiscountProgressBar, a RecyclerView, a nested step sub-layout, seven TextViews and five plain
 * Views. Instances come from inflate, which inflates the layout and passes the root to bind, or
 * from bind called directly on an existing root. bind resolves the fifteen children by id, sorted
 * by resource id name, and either constructs the binding or throws naming the first id it could
 * not find.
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
import cc.topop.gacha.ui.brivitix.view.widget.DiscountProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHelperDiscountProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View bgRank;

  @NonNull
  public final View guideLine1;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final DiscountProgressBar progressBar;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final ItemDiscountStepBinding step;

  @NonNull
  public final TextView tvCommitToGetOtherHelp;

  @NonNull
  public final TextView tvDiscountPeopleAndPrice;

  @NonNull
  public final TextView tvLastedPrice;

  @NonNull
  public final TextView tvNormalPrePrice;

  @NonNull
  public final TextView tvProgressCursor;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvRankTitle;

  /**
   * Parameters follow the id order used in bind, so bg, bgRank, lineLeft and lineRight come last
   * even though their fields are declared first. There are seven TextView and five View
   * parameters, so a swapped pair of the same type compiles and silently binds the wrong view.
   */
  public ItemHelperDiscountProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guideLine1, @NonNull DiscountProgressBar progressBar,
      @NonNull RecyclerView rankList, @NonNull ItemDiscountStepBinding step,
      @NonNull TextView tvCommitToGetOtherHelp, @NonNull TextView tvDiscountPeopleAndPrice,
      @NonNull TextView tvLastedPrice, @NonNull TextView tvNormalPrePrice,
      @NonNull TextView tvProgressCursor, @NonNull TextView tvProgressDesc,
      @NonNull TextView tvRankTitle, @NonNull View bg, @NonNull View bgRank,
      @NonNull View lineLeft, @NonNull View lineRight) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgRank = bgRank;
    this.guideLine1 = guideLine1;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.progressBar = progressBar;
    this.rankList = rankList;
    this.step = step;
    this.tvCommitToGetOtherHelp = tvCommitToGetOtherHelp;
    this.tvDiscountPeopleAndPrice = tvDiscountPeopleAndPrice;
    this.tvLastedPrice = tvLastedPrice;
    this.tvNormalPrePrice = tvNormalPrePrice;
    this.tvProgressCursor = tvProgressCursor;
    this.tvProgressDesc = tvProgressDesc;
    this.tvRankTitle = tvRankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelperDiscountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelperDiscountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters unless attachToParent is true.
    // In that case addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_helper_discount_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelperDiscountProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guide_line_1;
      // guideLine1 is kept as a plain View, so whatever class the layout uses for guide_line_1 is
      // accepted here.
      View guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.pb_progressBar;
      // findChildViewById returns a generic type that is assigned straight to DiscountProgressBar.
      // A view of another class under this id fails with ClassCastException at this assignment,
      // not through the null check.
      DiscountProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_discount_rank;
      RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.step;
      View step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }
      // step is the root of an included sub-layout, so its children are reached through the nested
      // ItemDiscountStepBinding rather than through fields here.
      ItemDiscountStepBinding binding_step = ItemDiscountStepBinding.bind(step);

      id = R.id.tv_commit_to_get_other_help;
      TextView tvCommitToGetOtherHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitToGetOtherHelp == null) {
        break missingId;
      }

      id = R.id.tv_discount_people_and_price;
      TextView tvDiscountPeopleAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPeopleAndPrice == null) {
        break missingId;
      }

      id = R.id.tv_lasted_price;
      TextView tvLastedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastedPrice == null) {
        break missingId;
      }

      id = R.id.tv_normal_pre_price;
      TextView tvNormalPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_progress_cursor;
      TextView tvProgressCursor = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCursor == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.v_bg_rank;
      View bgRank = ViewBindings.findChildViewById(rootView, id);
      if (bgRank == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root, and the arguments must stay in constructor
      // order, with guideLine1 first and the four background and line views last.
      return new ItemHelperDiscountProgressBinding((ConstraintLayout) rootView, guideLine1,
          progressBar, rankList, binding_step, tvCommitToGetOtherHelp, tvDiscountPeopleAndPrice,
          tvLastedPrice, tvNormalPrePrice, tvProgressCursor, tvProgressDesc, tvRankTitle, bg,
          bgRank, lineLeft, lineRight);
    }
    // Because id is reassigned before each lookup, the message names the first absent view. For
    // example, if tv_lasted_price and v_bg are both missing, tv_lasted_price is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
