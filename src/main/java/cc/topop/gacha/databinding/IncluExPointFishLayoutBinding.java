/*
 * Binds a small layout with two TextViews, one for an exchange amount and one for a point count,
 * whose views are merged into a caller-supplied parent. inflate adds the views to that parent and
 * binds against the parent, which becomes the root. bind throws for the first of the two ids that
 * it cannot find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IncluExPointFishLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvExMoney;

  @NonNull
  public final TextView tvPointCount;

  public IncluExPointFishLayoutBinding(@NonNull View rootView, @NonNull TextView tvExMoney,
      @NonNull TextView tvPointCount) {
    this.rootView = rootView;
    this.tvExMoney = tvExMoney;
    this.tvPointCount = tvPointCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncluExPointFishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite @NonNull, since the annotation does not stop a null at runtime.
    // Merged views need a parent to land in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent.
    inflater.inflate(R.layout.inclu_ex_point_fish_layout, parent);
    // Binds against the whole parent. An earlier child of parent that already has tv_ex_money or
    // tv_point_count would be found before the new views.
    return bind(parent);
  }

  @NonNull
  public static IncluExPointFishLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_ex_money;
      TextView tvExMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExMoney == null) {
        break missingId;
      }

      id = R.id.tv_point_count;
      TextView tvPointCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCount == null) {
        break missingId;
      }

      // rootView is kept as a plain View and is never cast, so any parent type works.
      return new IncluExPointFishLayoutBinding(rootView, tvExMoney, tvPointCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
