/*
 * Wraps the item_exhibition_shop_record layout, whose only bound child is the record info
 * TextView, under its ConstraintLayout root. inflate creates the view tree and passes it to bind,
 * which checks that one child and constructs the binding.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemExhibitionShopRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVerifyRecordItemInfo;

  public ItemExhibitionShopRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVerifyRecordItemInfo) {
    this.rootView = rootView;
    this.tvVerifyRecordItemInfo = tvVerifyRecordItemInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionShopRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitionShopRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching waits for the check below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_exhibition_shop_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionShopRecordBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns the binding or falls through to the
    // throw with id set to tv_verify_record_item_info.
    missingId: {
      id = R.id.tv_verify_record_item_info;
      TextView tvVerifyRecordItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyRecordItemInfo == null) {
        break missingId;
      }

      return new ItemExhibitionShopRecordBinding((ConstraintLayout) rootView,
          tvVerifyRecordItemInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
