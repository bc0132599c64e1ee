/*
 * Binds the item_illustration_layout views to typed fields. inflate builds the layout and hands
 * its root to bind, which checks that eight named children exist under a ConstraintLayout root and
 * then builds the binding. The root is exposed twice, as rootView and rootLayout, which are the
 * same object. Each binding keeps only these final references to one inflated view tree.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIllustrationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one cast of the root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCollectLabel;

  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgressRate;

  @NonNull
  public final View vTop1;

  @NonNull
  public final View vTop2;

  /**
   * Assigns the references as given, with no checks. bind guarantees the views are non-null, so
   * direct callers must guarantee it themselves.
   */
  public ItemIllustrationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivCollectLabel,
      @NonNull RoundImageView ivContent, @NonNull ImageView ivTip,
      @NonNull ProgressBar pbProgressBar, @NonNull TextView tvContent,
      @NonNull TextView tvProgressRate, @NonNull View vTop1, @NonNull View vTop2) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivCollectLabel = ivCollectLabel;
    this.ivContent = ivContent;
    this.ivTip = ivTip;
    this.pbProgressBar = pbProgressBar;
    this.tvContent = tvContent;
    this.tvProgressRate = tvProgressRate;
    this.vTop1 = vTop1;
    this.vTop2 = vTop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIllustrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIllustrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the ConstraintLayout root itself. Attaching
    // happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_illustration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIllustrationLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException at once, before any missing child could be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Each check reassigns id first, so after a break id names the child that was absent. For
      // example, it is R.id.pb_progressBar if no ProgressBar is found.
      id = R.id.iv_collect_label;
      ImageView ivCollectLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectLabel == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.pb_progressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress_rate;
      TextView tvProgressRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressRate == null) {
        break missingId;
      }

      id = R.id.v_top_1;
      View vTop1 = ViewBindings.findChildViewById(rootView, id);
      if (vTop1 == null) {
        break missingId;
      }

      id = R.id.v_top_2;
      View vTop2 = ViewBindings.findChildViewById(rootView, id);
      if (vTop2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The arguments follow the constructor's
      // parameter order, with the root passed both as rootView and as rootLayout.
      return new ItemIllustrationLayoutBinding((ConstraintLayout) rootView, rootLayout,
          ivCollectLabel, ivContent, ivTip, pbProgressBar, tvContent, tvProgressRate, vTop1, vTop2);
    }
    // Resolves the failed id to its resource name for the message. The NullPointerException thrown
    // next propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
