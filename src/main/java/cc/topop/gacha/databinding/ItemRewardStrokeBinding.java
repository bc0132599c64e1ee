/*
 * Binds the item_reward_stroke layout, whose root is itself a single StrokeTextView, so no child
 * lookup takes place. bind only checks that the root is non-null and casts it, which leaves
 * rootView and textView as the same object.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.StrokeTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemRewardStrokeBinding implements ViewBinding {
  @NonNull
  public final StrokeTextView rootView;

  @NonNull
  public final StrokeTextView textView;

  public ItemRewardStrokeBinding(@NonNull StrokeTextView rootView,
      @NonNull StrokeTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public StrokeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it next when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_reward_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardStrokeBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure besides this null check is a ClassCastException
    // when the root is not a StrokeTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StrokeTextView textView = (StrokeTextView) rootView;

    return new ItemRewardStrokeBinding((StrokeTextView) rootView, textView);
  }
}
