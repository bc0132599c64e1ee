/*
 * Binds the item_recommend_empty layout, a ConstraintLayout root with a single TextView, tv_empty.
 * Because only one view is required, bind needs no labeled block: it checks that one lookup inline
 * and throws at once if the view is absent.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendEmptyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout rootAlias;

  public final TextView tvEmpty;

  public ItemRecommendEmptyBinding(ConstraintLayout rootView,
      ConstraintLayout rootAlias, TextView tvEmpty) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecommendEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendEmptyBinding bind(View rootView) {
    // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
    // before tv_empty is checked.
    ConstraintLayout rootAlias = (ConstraintLayout) rootView;

    int id = R.id.tv_empty;
    TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
    if (tvEmpty == null) {
      // getResourceName turns the int id into its full resource name so the message is readable,
      // e.g. one ending in id/tv_empty.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRecommendEmptyBinding((ConstraintLayout) rootView, rootAlias, tvEmpty);
  }
}
