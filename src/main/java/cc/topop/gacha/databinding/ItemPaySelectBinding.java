/*
 * Holds typed references to the views of the item_pay_select layout: four row containers, plus
 * icons, SelectCheckViews, texts and divider views. Callers either use inflate, which creates the
 * layout and then calls bind, or call bind on a view that already exists. bind looks up twenty
 * required ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it build the binding
 * through the constructor. All fields are final and set once, so a binding stays tied to the view
 * tree it was bound to.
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

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaySelectBinding implements ViewBinding {
  /**
   * Field names differ from the layout ids: each field holds the view that bind found for its id,
   * for example clAli comes from cl_ali and wechatLine from v_wechat_line.
   */
  public final ConstraintLayout clAli;

  public final SelectCheckView aliCheckView;

  public final ImageView aliIcon;

  public final TextView aliPayText;

  public final View balanceLine;

  public final ConstraintLayout clBalance;

  public final SelectCheckView balanceCheckView;

  public final ImageView balanceIcon;

  public final TextView balanceText;

  public final TextView balancePayText;

  public final View cliLine;

  public final ImageView payChatIcon;

  /**
   * The same object that was passed to bind, cast to ConstraintLayout, and the value that getRoot
   * returns.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout clUnalipay;

  public final ImageView unaliIcon;

  public final SelectCheckView unaliCheckView;

  public final TextView unaliPayText;

  public final ConstraintLayout clWechat;

  public final SelectCheckView wechatCheckView;

  public final TextView wechatPayText;

  public final View wechatLine;

  /**
   * Only stores its arguments and checks nothing. Parameters are grouped by type rather than in
   * field order, and bind passes the views in exactly this order. Many parameters share a type, so
   * swapping two of them would still compile but would put the wrong view in a field; a change
   * here must be mirrored in bind.
   */
  public ItemPaySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aliLayout, @NonNull ConstraintLayout balanceLayout,
      @NonNull ConstraintLayout unalipayLayout, @NonNull ConstraintLayout wechatLayout,
      @NonNull ImageView aliIcon, @NonNull ImageView balanceIcon, @NonNull ImageView payChatIcon,
      @NonNull ImageView unaliIcon, @NonNull SelectCheckView aliCheckView,
      @NonNull SelectCheckView balanceCheckView, @NonNull SelectCheckView unaliCheckView,
      @NonNull SelectCheckView wechatCheckView, @NonNull TextView balanceText,
      @NonNull TextView aliPayText, @NonNull TextView balancePayText,
      @NonNull TextView unaliPayText, @NonNull TextView wechatPayText, @NonNull View balanceLine,
      @NonNull View cliLine, @NonNull View wechatLine) {
    this.rootView = rootView;
    this.clAli = aliLayout;
    this.clBalance = balanceLayout;
    this.clUnalipay = unalipayLayout;
    this.clWechat = wechatLayout;
    this.aliIcon = aliIcon;
    this.balanceIcon = balanceIcon;
    this.payChatIcon = payChatIcon;
    this.unaliIcon = unaliIcon;
    this.aliCheckView = aliCheckView;
    this.balanceCheckView = balanceCheckView;
    this.unaliCheckView = unaliCheckView;
    this.wechatCheckView = wechatCheckView;
    this.balanceText = balanceText;
    this.aliPayText = aliPayText;
    this.balancePayText = balancePayText;
    this.unaliPayText = unaliPayText;
    this.wechatPayText = wechatPayText;
    this.balanceLine = balanceLine;
    this.cliLine = cliLine;
    this.wechatLine = wechatLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false creates the root detached, with no parent to build
    // LayoutParams from, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so inflate returns the layout's own top
    // view rather than the parent, and bind searches that view. A non-null parent is still used to
    // generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_pay_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaySelectBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the code after the labeled block can report which
    // view was missing.
    int id;
    // Any null lookup breaks out of this block to the throw below; falling through to the return
    // means every view was found.
    missingId: {
      id = R.id.cl_ali;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result is cast to the variable's type, so a view of another class with this id
      // fails with ClassCastException instead of null.
      ConstraintLayout aliLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliLayout == null) {
        break missingId;
      }

      id = R.id.cl_balance;
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.cl_unalipay;
      ConstraintLayout unalipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (unalipayLayout == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView aliIcon = ViewBindings.findChildViewById(rootView, id);
      if (aliIcon == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_chat;
      ImageView payChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (payChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_unali;
      ImageView unaliIcon = ViewBindings.findChildViewById(rootView, id);
      if (unaliIcon == null) {
        break missingId;
      }

      id = R.id.scv_pay_ali;
      SelectCheckView aliCheckView = ViewBindings.findChildViewById(rootView, id);
      if (aliCheckView == null) {
        break missingId;
      }

      id = R.id.scv_pay_balance;
      SelectCheckView balanceCheckView = ViewBindings.findChildViewById(rootView, id);
      if (balanceCheckView == null) {
        break missingId;
      }

      id = R.id.scv_pay_unali;
      SelectCheckView unaliCheckView = ViewBindings.findChildViewById(rootView, id);
      if (unaliCheckView == null) {
        break missingId;
      }

      id = R.id.scv_pay_wechat;
      SelectCheckView wechatCheckView = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_pay_ali;
      TextView aliPayText = ViewBindings.findChildViewById(rootView, id);
      if (aliPayText == null) {
        break missingId;
      }

      id = R.id.tv_pay_balance;
      TextView balancePayText = ViewBindings.findChildViewById(rootView, id);
      if (balancePayText == null) {
        break missingId;
      }

      id = R.id.tv_pay_unali;
      TextView unaliPayText = ViewBindings.findChildViewById(rootView, id);
      if (unaliPayText == null) {
        break missingId;
      }

      id = R.id.tv_pay_wechat;
      TextView wechatPayText = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayText == null) {
        break missingId;
      }

      id = R.id.v_balance_line;
      View balanceLine = ViewBindings.findChildViewById(rootView, id);
      if (balanceLine == null) {
        break missingId;
      }

      id = R.id.v_cli_line;
      View cliLine = ViewBindings.findChildViewById(rootView, id);
      if (cliLine == null) {
        break missingId;
      }

      id = R.id.v_wechat_line;
      View wechatLine = ViewBindings.findChildViewById(rootView, id);
      if (wechatLine == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child lookup succeeded.
      return new ItemPaySelectBinding((ConstraintLayout) rootView, aliLayout, balanceLayout,
          unalipayLayout, wechatLayout, aliIcon, balanceIcon, payChatIcon, unaliIcon, aliCheckView,
          balanceCheckView, unaliCheckView, wechatCheckView, balanceText, aliPayText,
          balancePayText, unaliPayText, wechatPayText, balanceLine, cliLine, wechatLine);
    }
    // Example: if cl_wechat is absent, the loop breaks with id still equal to R.id.cl_wechat, and
    // the later lookups from iv_ali onward are never tried. getResourceName then gives the
    // package-qualified name of cl_wechat for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
