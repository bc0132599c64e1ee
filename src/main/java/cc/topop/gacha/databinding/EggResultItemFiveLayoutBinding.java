/*
 * Binds one egg result item layout: two RoundImageViews, a plain image, a StrokeTextView and two
 * plain text views. inflate builds the tree and passes it to bind. bind checks all six children in
 * order and throws with the resource name of the first one not found. The binding only holds
 * references; filling in content is left to its user.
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
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EggResultItemFiveLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ivContent and ivResultItem share the RoundImageView class, so bind's type check would not
   * notice if their ids were swapped in the layout.
   */
  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final RoundImageView ivResultItem;

  @NonNull
  public final ImageView ivYifanReserve;

  @NonNull
  public final TextView tvDissellable;

  @NonNull
  public final TextView tvName;

  /**
   * Must be a StrokeTextView in the layout; a plain TextView with this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvYifanNum;

  public EggResultItemFiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivContent, @NonNull RoundImageView ivResultItem,
      @NonNull ImageView ivYifanReserve, @NonNull TextView tvDissellable, @NonNull TextView tvName,
      @NonNull StrokeTextView tvYifanNum) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivResultItem = ivResultItem;
    this.ivYifanReserve = ivYifanReserve;
    this.tvDissellable = tvDissellable;
    this.tvName = tvName;
    this.tvYifanNum = tvYifanNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EggResultItemFiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EggResultItemFiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the flag below decides attachment.
    View root = inflater.inflate(R.layout.egg_result_item_five_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EggResultItemFiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_result_item;
      RoundImageView ivResultItem = ViewBindings.findChildViewById(rootView, id);
      if (ivResultItem == null) {
        break missingId;
      }

      id = R.id.iv_yifan_reserve;
      ImageView ivYifanReserve = ViewBindings.findChildViewById(rootView, id);
      if (ivYifanReserve == null) {
        break missingId;
      }

      id = R.id.tv_dissellable;
      TextView tvDissellable = ViewBindings.findChildViewById(rootView, id);
      if (tvDissellable == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is the final lookup; it runs only if the five before it succeeded.
      id = R.id.tv_yifan_num;
      StrokeTextView tvYifanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYifanNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new EggResultItemFiveLayoutBinding((ConstraintLayout) rootView, ivContent, ivResultItem,
          ivYifanReserve, tvDissellable, tvName, tvYifanNum);
    }
    // For example, a layout missing only tv_name leaves id at R.id.tv_name, and the message ends
    // with the full name of that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
