/*
 * Binds R.layout.item_recommand_block_title_tip: a tip text view and a top view under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds both children by
 * ID, text first, and throws naming the first one absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommandBlockTitleTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.tv_recomend_yifan_title_tip; the spelling must match the layout ID exactly.
   */
  @NonNull
  public final TextView tvRecomendYifanTitleTip;

  @NonNull
  public final View vTop;

  public ItemRecommandBlockTitleTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecomendYifanTitleTip, @NonNull View vTop) {
    this.rootView = rootView;
    this.tvRecomendYifanTitleTip = tvRecomendYifanTitleTip;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommandBlockTitleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommandBlockTitleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommand_block_title_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommandBlockTitleTipBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID for the error message.
    int id;
    missingId: {
      id = R.id.tv_recomend_yifan_title_tip;
      TextView tvRecomendYifanTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendYifanTitleTip == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemRecommandBlockTitleTipBinding((ConstraintLayout) rootView,
          tvRecomendYifanTitleTip, vTop);
    }
    // If both views are missing, only the tip text ID is reported, since the first break stops the
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
