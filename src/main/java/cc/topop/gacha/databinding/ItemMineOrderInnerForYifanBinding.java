/*
 * Binds the item_mine_order_inner_for_yifan layout to public final fields: a ConstraintLayout
 * holding an ImageView and four TextViews for title, subtitle, count and postcard description. Its
 * inflate overloads pass the new root to bind. bind checks the five children in order and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException that names the
 * missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemMineOrderInnerForYifanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPostcardDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public ItemMineOrderInnerForYifanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull TextView tvCount, @NonNull TextView tvPostcardDesc,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvCount = tvCount;
    this.tvPostcardDesc = tvPostcardDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderInnerForYifanBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent, so the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderInnerForYifanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root is returned and attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.item_mine_order_inner_for_yifan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderInnerForYifanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // ItemMineOrderInnerBinding also looks up iv_content, tv_count and tv_title. R.id values are
      // shared across layouts, so the search stays scoped to this rootView's children.
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_postcard_desc;
      TextView tvPostcardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcardDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ItemMineOrderInnerForYifanBinding((ConstraintLayout) rootView, ivContent, tvCount,
          tvPostcardDesc, tvSubTitle, tvTitle);
    }
    // Reached only through a break, so id holds the first view that was not found, such as
    // R.id.tv_sub_title when the first three exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
