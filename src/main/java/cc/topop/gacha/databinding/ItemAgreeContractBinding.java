/*
 * Binds the item_agree_contract layout: a ConstraintLayout root with a SelectCheckView, a
 * FrameLayout, a TextView and a WebView. The inflate overloads build the view tree and call bind.
 * bind looks up the four children in order and throws a NullPointerException naming the first
 * missing id; otherwise it returns an instance with every field set.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAgreeContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectCheckView agreeCheck;

  @NonNull
  public final FrameLayout contractLayout;

  @NonNull
  public final TextView contractText;

  /**
   * Only a reference is held; nothing here loads content into the WebView.
   */
  @NonNull
  public final WebView contractWebView;

  public ItemAgreeContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectCheckView agreeCheck, @NonNull FrameLayout contractLayout,
      @NonNull TextView contractText, @NonNull WebView contractWebView) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.contractLayout = contractLayout;
    this.contractText = contractText;
    this.contractWebView = contractWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreeContractBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreeContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.item_agree_contract, parent, false);
    // true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreeContractBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is check_agree, fl_contract, tv_contract, wv_contract; if fl_contract and
    // wv_contract are both absent, fl_contract is reported.
    missingId: {
      id = R.id.check_agree;
      SelectCheckView agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.fl_contract;
      FrameLayout contractLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractLayout == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView contractText = ViewBindings.findChildViewById(rootView, id);
      if (contractText == null) {
        break missingId;
      }

      id = R.id.wv_contract;
      // A view of another type under wv_contract throws ClassCastException at this assignment,
      // because findChildViewById casts to the requested type.
      WebView contractWebView = ViewBindings.findChildViewById(rootView, id);
      if (contractWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemAgreeContractBinding((ConstraintLayout) rootView, agreeCheck, contractLayout,
          contractText, contractWebView);
    }
    // The id left in id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
