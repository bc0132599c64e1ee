/*
 * Binds item_recommend_topic_topic: a ConstraintLayout root with a cover image, a name text and a
 * plain View kept as vSubBg. The inflate overloads build the tree and pass the root to bind. bind
 * resolves the three children by id in a fixed order, then builds the binding or throws naming the
 * first one missing. clTopicContainer and rootView hold the same object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendTopicTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopicContainer;

  @NonNull
  public final RoundImageView ivTopicCover;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Typed as a plain View, so any kind of view under v_sub_bg satisfies the lookup.
   */
  @NonNull
  public final View vSubBg;

  public ItemRecommendTopicTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopicContainer, @NonNull RoundImageView ivTopicCover,
      @NonNull TextView tvTopicName, @NonNull View vSubBg) {
    this.rootView = rootView;
    this.clTopicContainer = clTopicContainer;
    this.ivTopicCover = ivTopicCover;
    this.tvTopicName = tvTopicName;
    this.vSubBg = vSubBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTopicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTopicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recommend_topic_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTopicTopicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Cast before the lookups, so a wrong root type fails with ClassCastException ahead of any
      // missing-view error.
      ConstraintLayout clTopicContainer = (ConstraintLayout) rootView;

      id = R.id.iv_topic_cover;
      RoundImageView ivTopicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicCover == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // Checked last, so an exception naming v_sub_bg means the cover and name were both found.
      id = R.id.v_sub_bg;
      View vSubBg = ViewBindings.findChildViewById(rootView, id);
      if (vSubBg == null) {
        break missingId;
      }

      return new ItemRecommendTopicTopicBinding((ConstraintLayout) rootView, clTopicContainer,
          ivTopicCover, tvTopicName, vSubBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
