/*
 * Wraps a layout whose root is a single GachaStrokeTextView and looks up no children. inflate
 * creates the view, attaches it on request, and bind casts the root into the binding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.GachaStrokeTextView;

public final class TwistEggTitleDescViewBinding implements ViewBinding {
  @NonNull
  public final GachaStrokeTextView rootView;

  public TwistEggTitleDescViewBinding(@NonNull GachaStrokeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GachaStrokeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwistEggTitleDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwistEggTitleDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout attributes use the
    // parent's parameter type. Adding happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.twist_egg_title_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwistEggTitleDescViewBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this explicit check is what produces
    // a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a GachaStrokeTextView.
    return new TwistEggTitleDescViewBinding((GachaStrokeTextView) rootView);
  }
}
