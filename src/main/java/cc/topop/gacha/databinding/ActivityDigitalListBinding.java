/*
 * Turns the activity_digital_list layout into a typed holder of its views. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id, throws if one is
 * absent, and otherwise passes all of them to the constructor; getRoot returns that root
 * afterwards. All fields are final and set once, so a binding reflects the tree it was built from
 * and never queries it again.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.post.view.PostIndicatorLayout;
import cc.topop.gacha.ui.widget.DefaultEmptyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDigitalListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DefaultEmptyView emptyView;

  @NonNull
  public final PostIndicatorLayout indicator;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView tvDigitalListTitle;

  /**
   * Holds the same TextView as tvDigitalListTitle, because the constructor assigns one parameter
   * to both fields, so a change made through either field shows in the other.
   */
  @NonNull
  public final TextView title;

  /**
   * Parameter names follow the view ids while some fields do not: ivDigitalListBack is stored as
   * backButton and rvDigitalProductData as productList.
   */
  public ActivityDigitalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultEmptyView emptyView, @NonNull PostIndicatorLayout indicator,
      @NonNull ImageView ivDigitalListBack, @NonNull RecyclerView rvDigitalProductData,
      @NonNull TextView tvDigitalListTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.indicator = indicator;
    this.backButton = ivDigitalListBack;
    this.productList = rvDigitalProductData;
    this.tvDigitalListTitle = tvDigitalListTitle;
    this.title = tvDigitalListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the next step; with attachToParent false the root stays detached.
    View root = inflater.inflate(R.layout.activity_digital_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.empty_view;
      DefaultEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.indicator;
      PostIndicatorLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_digital_list_back;
      ImageView ivDigitalListBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalListBack == null) {
        break missingId;
      }

      id = R.id.rv_digital_product_data;
      RecyclerView rvDigitalProductData = ViewBindings.findChildViewById(rootView, id);
      if (rvDigitalProductData == null) {
        break missingId;
      }

      id = R.id.tv_digital_list_title;
      TextView tvDigitalListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalListTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDigitalListBinding((ConstraintLayout) rootView, emptyView, indicator,
          ivDigitalListBack, rvDigitalProductData, tvDigitalListTitle);
    }
    // Example: if empty_view is found but indicator is not, id still holds the indicator id, so
    // the message ends with the full resource name of indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
