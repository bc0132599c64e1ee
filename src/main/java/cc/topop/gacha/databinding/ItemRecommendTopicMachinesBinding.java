/*
 * Binds item_recommend_topic_machines, a ConstraintLayout root with a machine cover image and a
 * name text. The inflate overloads create the tree and pass its root to bind. bind finds both
 * children by id and returns the binding, or throws with the resource name of the first id
 * missing.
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

public final class ItemRecommendTopicMachinesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivMachineCover;

  @NonNull
  public final TextView tvMachineName;

  public ItemRecommendTopicMachinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivMachineCover, @NonNull TextView tvMachineName) {
    this.rootView = rootView;
    this.ivMachineCover = ivMachineCover;
    this.tvMachineName = tvMachineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTopicMachinesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTopicMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recommend_topic_machines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTopicMachinesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_machine_cover;
      RoundImageView ivMachineCover =
          ViewBindings.findChildViewById(rootView, id);
      if (ivMachineCover == null) {
        break missingId;
      }

      // Only reached once iv_machine_cover was found, so a failure here reports tv_machine_name.
      id = R.id.tv_machine_name;
      TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemRecommendTopicMachinesBinding((ConstraintLayout) rootView, ivMachineCover,
          tvMachineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
