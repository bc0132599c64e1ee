/*
 * Wraps the item_post_item_content_danmu_view layout in final, typed references: a
 * ConstraintLayout root, a TextView and a StrokeTextView. The inflate overloads build the tree and
 * pass its root to bind, which finds both children by ID and only then constructs the binding.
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
import cc.topop.gacha.ui.widget.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostItemContentDanmuViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final StrokeTextView tvDanmuContent;

  public ItemPostItemContentDanmuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCaption, @NonNull StrokeTextView tvDanmuContent) {
    this.rootView = rootView;
    this.tvCaption = tvCaption;
    this.tvDanmuContent = tvDanmuContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostItemContentDanmuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostItemContentDanmuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the returned view is always this layout's
    // root, which is what bind requires.
    View root = inflater.inflate(R.layout.item_post_item_content_danmu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostItemContentDanmuViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_danmu_content;
      // A view under tv_danmu_content that is not a StrokeTextView makes this assignment throw
      // ClassCastException rather than break.
      StrokeTextView tvDanmuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuContent == null) {
        break missingId;
      }

      return new ItemPostItemContentDanmuViewBinding((ConstraintLayout) rootView, tvCaption,
          tvDanmuContent);
    }
    // With tv_caption present but tv_danmu_content missing, id was last set to
    // R.id.tv_danmu_content, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
