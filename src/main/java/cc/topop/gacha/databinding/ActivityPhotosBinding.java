/*
 * Binds the activity_photos layout: a RecyclerView and a nested title layout under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which resolves recycle_photos and
 * then title, wraps the title view in an ItemCommonTitleBinding, and either returns the filled
 * binding or throws naming the first id it could not find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhotosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclePhotos;

  @NonNull
  public final ItemCommonTitleBinding title;

  public ActivityPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclePhotos, @NonNull ItemCommonTitleBinding title) {
    this.rootView = rootView;
    this.recyclePhotos = recyclePhotos;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run recycle_photos, then title; a missing recycle_photos is reported even if title
    // is also absent.
    missingId: {
      id = R.id.recycle_photos;
      RecyclerView recyclePhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclePhotos == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemCommonTitleBinding binding_title = ItemCommonTitleBinding.bind(title);

      return new ActivityPhotosBinding((ConstraintLayout) rootView, recyclePhotos, binding_title);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
