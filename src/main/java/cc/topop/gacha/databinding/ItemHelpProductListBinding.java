/*
 * Binds the R.layout.item_help_product_list resource: an ImageView, a LinearLayout container, a
 * ProgressBar and a TextView under a ConstraintLayout root. Inflate creates the tree, and bind
 * looks up each id in turn. Bind builds the binding only if all four are found, and otherwise
 * throws naming the missing id. The result is immutable, so callers update the views through the
 * public fields.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance wraps exactly one inflated item and its four required children.
 */
public final class ItemHelpProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Filled from R.id.pb_progressBar. That id mixes underscore and camel case, unlike the other ids
   * here.
   */
  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvHelpValue;

  public ItemHelpProductListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTip,
      @NonNull LinearLayout llContainer, @NonNull ProgressBar pbProgressBar,
      @NonNull TextView tvHelpValue) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.llContainer = llContainer;
    this.pbProgressBar = pbProgressBar;
    this.tvHelpValue = tvHelpValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. A true attachToParent
    // then adds the root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_help_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Lookups run in the order tip, container, progress bar, value text. For example, if only
    // tv_help_value is missing, the first three succeed and the error names tv_help_value.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // A view under this id that is not a ProgressBar fails the typed assignment with
      // ClassCastException.
      id = R.id.pb_progressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_help_value;
      TextView tvHelpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpValue == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind accepts only a root of that type.
      return new ItemHelpProductListBinding((ConstraintLayout) rootView, ivTip, llContainer,
          pbProgressBar, tvHelpValue);
    }
    // Reached only through a break. id holds the failed lookup, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
