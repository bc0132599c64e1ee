/*
 * Binds fragment_v4_lorbebex_tip_rate to a SelectCheckView and three TextViews under a
 * ConstraintLayout root. The no-parent inflate delegates to the three-argument inflate, which
 * inflates the layout and passes the root to bind. bind looks up the children in a fixed order and
 * either returns the binding or throws naming the first missing id.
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
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.fragment_v4_lorbebex_tip_rate. All four children are required, and
 * bind throws rather than returning a partial binding.
 */
public final class FragmentV4LorbebexTipRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectCheckView scvView;

  @NonNull
  public final TextView tvBottomTipText;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvSecondText;

  public FragmentV4LorbebexTipRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectCheckView scvView, @NonNull TextView tvBottomTipText,
      @NonNull TextView tvFirstText, @NonNull TextView tvSecondText) {
    this.rootView = rootView;
    this.scvView = scvView;
    this.tvBottomTipText = tvBottomTipText;
    this.tvFirstText = tvFirstText;
    this.tvSecondText = tvSecondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV4LorbebexTipRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // own layout_ attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV4LorbebexTipRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v4_lorbebex_tip_rate, parent, false);
    // parent is marked @Nullable, but this branch calls addView on it, so a caller passing
    // attachToParent true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV4LorbebexTipRateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go scv_view, tv_bottom_tip_text, tv_first_text, tv_second_text. If tv_first_text
      // and tv_second_text are both absent, the message names tv_first_text because the block
      // exits at the first null.
      id = R.id.scv_view;
      SelectCheckView scvView = ViewBindings.findChildViewById(rootView, id);
      if (scvView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip_text;
      TextView tvBottomTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTipText == null) {
        break missingId;
      }

      id = R.id.tv_first_text;
      TextView tvFirstText = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstText == null) {
        break missingId;
      }

      id = R.id.tv_second_text;
      TextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all four lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new FragmentV4LorbebexTipRateBinding((ConstraintLayout) rootView, scvView,
          tvBottomTipText, tvFirstText, tvSecondText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
