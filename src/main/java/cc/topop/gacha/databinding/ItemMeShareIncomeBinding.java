/*
 * Binds the item_me_share_income layout, holding its ConstraintLayout root, one ImageView
 * (iv_avatar) and four TextViews. Both inflate overloads inflate with attachToRoot false, attach
 * to the parent only when asked, then hand the root to bind. bind resolves the five children in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The
 * constructor is reached only when all five are present.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemMeShareIncomeBinding implements ViewBinding {

  /**
   * item_me_share_income.xml
   */
  public final ImageView avatar;

  /**
   * item_me_share_income.xml
   */
  public final TextView createTime;

  /**
   * item_me_share_income.xml
   */
  public final TextView money;

  /**
   * item_me_share_income.xml
   */
  public final TextView statusDesc;

  /**
   * item_me_share_income.xml
   */
  public final TextView userName;

  /**
   * item_me_share_income.xml
   */
  public final ConstraintLayout root;

  /**
   * Stores the views without checks. Here the parameter order matches the field order, unlike some
   * sibling bindings.
   */
  public ItemMeShareIncomeBinding(ConstraintLayout rootView, ImageView avatar,
      TextView createTime, TextView money, TextView statusDesc, TextView userName) {
    this.root = rootView;
    this.avatar = avatar;
    this.createTime = createTime;
    this.money = money;
    this.statusDesc = statusDesc;
    this.userName = userName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemMeShareIncomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMeShareIncomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only for layout params. If attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_me_share_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMeShareIncomeBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Order decides only which id is reported when several are absent; iv_avatar is checked
      // first.
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after the five lookups, so a root of another class
      // fails here with ClassCastException.
      return new ItemMeShareIncomeBinding((ConstraintLayout) rootView, avatar, createTime, money,
          statusDesc, userName);
    }
    // For example, if tv_money and tv_user_name are both missing, id holds R.id.tv_money, because
    // the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
