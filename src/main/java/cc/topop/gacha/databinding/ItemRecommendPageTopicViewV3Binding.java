/*
 * Collects fourteen typed references for one layout: the root plus thirteen children, including
 * two lists and two plain View fields. inflate creates the tree and calls bind. bind looks up
 * every child before it touches the root's type, and the root is cast to ConstraintLayout only
 * when the binding is built. A missing child is therefore reported, by its resource name, before a
 * wrong root type could be.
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
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.recycleView.AutoScrollRecycleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @See R.layout.item_recommend_page_topic_view_v3
 */
public final class ItemRecommendPageTopicViewV3Binding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, it comes from casting the view passed to bind
   * rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child found by ID, not an alias of the root; this binding has no separate field that repeats
   * the root.
   */
  @NonNull
  public final ConstraintLayout topicLayout;

  @NonNull
  public final PostIndicatorLayout indicatorLayout;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final RoundImageView imageBackground;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final RecyclerView machinesList;

  @NonNull
  public final AutoScrollRecycleView topicsList;

  @NonNull
  public final TextView topicDescriptionText;

  @NonNull
  public final TextView topicTitleText;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final View moreView;

  @NonNull
  public final ImageView thirdShapeImage;

  public ItemRecommendPageTopicViewV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topicLayout,
      @NonNull PostIndicatorLayout indicatorLayout, @NonNull RoundImageView coverImage,
      @NonNull RoundImageView imageBackground, @NonNull ImageView moreImage,
      @NonNull ImageView tipImage, @NonNull RecyclerView machinesList,
      @NonNull AutoScrollRecycleView topicsList, @NonNull TextView topicDescriptionText,
      @NonNull TextView topicTitleText, @NonNull View bottomLineView, @NonNull View moreView,
      @NonNull ImageView thirdShapeImage) {
    this.rootView = rootView;
    this.topicLayout = topicLayout;
    this.indicatorLayout = indicatorLayout;
    this.coverImage = coverImage;
    this.imageBackground = imageBackground;
    this.moreImage = moreImage;
    this.tipImage = tipImage;
    this.machinesList = machinesList;
    this.topicsList = topicsList;
    this.topicDescriptionText = topicDescriptionText;
    this.topicTitleText = topicTitleText;
    this.bottomLineView = bottomLineView;
    this.moreView = moreView;
    this.thirdShapeImage = thirdShapeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching to the full overload.
   */
  @NonNull
  public static ItemRecommendPageTopicViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPageTopicViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root. The parent, when given, only shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_recommend_page_topic_view_v3, parent, false);
    if (attachToParent) {
      // The root is added here so bind still works on the inflated view and not on the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPageTopicViewV3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    // No cast runs before these lookups. A root of the wrong type is therefore only detected at
    // the constructor call, after all thirteen children are found.
    missingId: {
      id = R.id.cl_topic_layout;
      // findChildViewById searches every depth below the root, so children nested in other
      // containers are found too.
      ConstraintLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      PostIndicatorLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_image_bg;
      RoundImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      // Both lists are required, but they are typed differently: this one as a plain RecyclerView,
      // the next as the AutoScrollRecycleView subclass.
      id = R.id.rv_machines;
      RecyclerView machinesList = ViewBindings.findChildViewById(rootView, id);
      if (machinesList == null) {
        break missingId;
      }

      id = R.id.rv_topics;
      AutoScrollRecycleView topicsList = ViewBindings.findChildViewById(rootView, id);
      if (topicsList == null) {
        break missingId;
      }

      id = R.id.tv_topic_description;
      TextView topicDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (topicDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView topicTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topicTitleText == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying these IDs passes the lookup.
      id = R.id.v_bottom_line;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.v_more;
      View moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.v_third_shape;
      ImageView thirdShapeImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdShapeImage == null) {
        break missingId;
      }

      // The root cast happens only here. With all children present but a root of another type, the
      // caller gets ClassCastException, not the missing-view error.
      return new ItemRecommendPageTopicViewV3Binding((ConstraintLayout) rootView,
          topicLayout, indicatorLayout, coverImage, imageBackground, moreImage, tipImage,
          machinesList, topicsList, topicDescriptionText, topicTitleText, bottomLineView, moreView,
          thirdShapeImage);
    }
    // id keeps the first ID whose lookup returned null. For example, if rv_machines is missing,
    // rv_topics and everything after it are skipped, and only rv_machines appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
