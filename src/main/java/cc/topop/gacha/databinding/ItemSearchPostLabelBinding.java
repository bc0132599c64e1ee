/*
 * Binds the item_search_post_label layout, a LinearLayout root with an avatar RoundImageView, two
 * TextViews and a plain View. The inflate overloads build the tree and delegate to bind. bind
 * resolves the four children in the order iv_avatar, tv_box_tip, tv_content, v_top and throws on
 * the first one that is absent. Fields are final and assigned only in the constructor, so each
 * instance refers to one inflated tree for its whole life.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchPostLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView boxTip;

  @NonNull
  public final TextView content;

  /**
   * Typed as a plain View, so any widget carrying the v_top id satisfies the lookup.
   */
  @NonNull
  public final View topView;

  public ItemSearchPostLabelBinding(@NonNull LinearLayout root, @NonNull RoundImageView avatar,
      @NonNull TextView boxTip, @NonNull TextView content, @NonNull View topView) {
    this.root = root;
    this.avatar = avatar;
    this.boxTip = boxTip;
    this.content = content;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchPostLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPostLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater's return value is always the new root and
    // never parent.
    View root = inflater.inflate(R.layout.item_search_post_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPostLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_box_tip;
      TextView boxTip = ViewBindings.findChildViewById(rootView, id);
      if (boxTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.v_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Casting rootView here means a root that is not a LinearLayout throws ClassCastException
      // only after all four children were found.
      return new ItemSearchPostLabelBinding((LinearLayout) rootView, avatar, boxTip, content,
          topView);
    }
    // id holds whichever lookup failed. For example, with tv_content absent the message is the
    // fixed prefix followed by a name ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
