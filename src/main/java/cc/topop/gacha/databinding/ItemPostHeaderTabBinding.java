/*
 * Holds typed, final references to the views of the item_post_header_tab layout: a
 * ConstraintLayout root, four TextViews and three plain Views. The inflate overloads build the
 * tree from that layout and pass its root to bind. bind looks up the seven children by ID, in
 * field order, and only then calls the constructor. A tree missing any of them yields no binding,
 * only an exception.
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

public final class ItemPostHeaderTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvToys;

  @NonNull
  public final View vGuide1;

  @NonNull
  public final View vGuide2;

  @NonNull
  public final View vGuide3;

  /**
   * No null checks are made here, so any caller other than bind must supply all seven views
   * itself.
   */
  public ItemPostHeaderTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvCollect, @NonNull TextView tvDefault, @NonNull TextView tvToys,
      @NonNull View vGuide1, @NonNull View vGuide2, @NonNull View vGuide3) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvCollect = tvCollect;
    this.tvDefault = tvDefault;
    this.tvToys = tvToys;
    this.vGuide1 = vGuide1;
    this.vGuide2 = vGuide2;
    this.vGuide3 = vGuide3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the layout_ attributes on the layout file's root,
    // and the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_header_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostHeaderTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_toys;
      TextView tvToys = ViewBindings.findChildViewById(rootView, id);
      if (tvToys == null) {
        break missingId;
      }

      id = R.id.v_guide_1;
      // The guide views are typed as plain View, so any view class passes the lookup. For the
      // TextView fields, a different class in the layout throws ClassCastException at the
      // assignment.
      View vGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (vGuide1 == null) {
        break missingId;
      }

      id = R.id.v_guide_2;
      View vGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (vGuide2 == null) {
        break missingId;
      }

      id = R.id.v_guide_3;
      View vGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (vGuide3 == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast needs the layout root to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new ItemPostHeaderTabBinding((ConstraintLayout) rootView, tvAll, tvCollect, tvDefault,
          tvToys, vGuide1, vGuide2, vGuide3);
    }
    // id still holds the first ID whose lookup returned null, because each check breaks before id
    // is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
