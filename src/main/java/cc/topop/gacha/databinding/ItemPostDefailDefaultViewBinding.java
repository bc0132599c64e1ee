/*
 * Binds the default post detail view, made of a banner, a caption text view and a recycler view
 * for references. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up banner_head, rv_reference and tv_caption in that order. It returns the binding or throws a
 * NullPointerException naming the first one missing.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.PagePostBannerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostDefailDefaultViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Uses the id banner_head, but the declared type here is PagePostBannerLayout; a view with that
   * id of another class fails with ClassCastException in bind.
   */
  @NonNull
  public final PagePostBannerLayout bannerHead;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it only stores the reference.
   */
  @NonNull
  public final RecyclerView rvReference;

  @NonNull
  public final TextView tvCaption;

  public ItemPostDefailDefaultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PagePostBannerLayout bannerHead, @NonNull RecyclerView rvReference,
      @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.bannerHead = bannerHead;
    this.rvReference = rvReference;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDefailDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDefailDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params during inflation; attaching is the addView step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_defail_default_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDefailDefaultViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If both rv_reference and tv_caption are missing, the exception names rv_reference, because
    // it is checked first.
    missingId: {
      id = R.id.banner_head;
      PagePostBannerLayout bannerHead =
          ViewBindings.findChildViewById(rootView, id);
      if (bannerHead == null) {
        break missingId;
      }

      id = R.id.rv_reference;
      RecyclerView rvReference = ViewBindings.findChildViewById(rootView, id);
      if (rvReference == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      return new ItemPostDefailDefaultViewBinding((ConstraintLayout) rootView, bannerHead,
          rvReference, tvCaption);
    }
    // Reached only through a break, so id holds the missing view's id, and its full resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
