/*
 * Binds the item_mine_order layout to public final fields: a ConstraintLayout root holding a
 * FrameLayout, an ImageView, a RecyclerView and fifteen TextViews. The inflate overloads inflate
 * that layout and delegate to bind. bind looks up all eighteen children by id in a fixed order and
 * calls the constructor only after every lookup succeeds. If a lookup fails, bind stops at that
 * view and throws a NullPointerException naming its resource id. The binding only holds references
 * and sets no text, listeners or adapter, so the caller fills every view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemMineOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final ImageView ivBox;

  /**
   * The RecyclerView is exposed as found; nothing here sets its adapter or layout manager, so the
   * caller must supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final TextView stateName;

  @NonNull
  public final TextView tvBottomMsg;

  @NonNull
  public final TextView tvBottomTransMoney;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderAddressLabel;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderGoPay;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumLabel;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvReceivePersonLabel;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvReceivePhoneLabel;

  @NonNull
  public final TextView tvYuanLabel;

  /**
   * Takes all nineteen views in the same order that bind passes them, so the parameter list and
   * the call in bind must change together whenever a view is added or removed.
   */
  public ItemMineOrderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flData,
      @NonNull ImageView ivBox, @NonNull RecyclerView recyData, @NonNull TextView stateName,
      @NonNull TextView tvBottomMsg, @NonNull TextView tvBottomTransMoney,
      @NonNull TextView tvDateTime, @NonNull TextView tvOrderAddress,
      @NonNull TextView tvOrderAddressLabel, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderGoPay, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumLabel, @NonNull TextView tvReceivePerson,
      @NonNull TextView tvReceivePersonLabel, @NonNull TextView tvReceivePhone,
      @NonNull TextView tvReceivePhoneLabel, @NonNull TextView tvYuanLabel) {
    this.rootView = rootView;
    this.flData = flData;
    this.ivBox = ivBox;
    this.recyData = recyData;
    this.stateName = stateName;
    this.tvBottomMsg = tvBottomMsg;
    this.tvBottomTransMoney = tvBottomTransMoney;
    this.tvDateTime = tvDateTime;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderAddressLabel = tvOrderAddressLabel;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderGoPay = tvOrderGoPay;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumLabel = tvOrderNumLabel;
    this.tvReceivePerson = tvReceivePerson;
    this.tvReceivePersonLabel = tvReceivePersonLabel;
    this.tvReceivePhone = tvReceivePhone;
    this.tvReceivePhoneLabel = tvReceivePhoneLabel;
    this.tvYuanLabel = tvYuanLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height are not resolved
    // against any container; use the three-argument form when the row goes into a RecyclerView or
    // other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // attaching under this method's control and returns the root itself.
    View root = inflater.inflate(R.layout.item_mine_order, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Worked case: if tv_order_cancel is absent, the first nine lookups succeed and the tenth
    // breaks out with id equal to R.id.tv_order_cancel. The remaining eight views are never
    // searched.
    missingId: {
      id = R.id.fl_data;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to FrameLayout, so a view with this id of another class throws ClassCastException.
      FrameLayout flData = ViewBindings.findChildViewById(rootView, id);
      if (flData == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.recy_data;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.state_name;
      TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.tv_bottom_msg;
      TextView tvBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_trans_money;
      TextView tvBottomTransMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTransMoney == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_address_label;
      TextView tvOrderAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_go_pay;
      TextView tvOrderGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoPay == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_label;
      TextView tvOrderNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_person;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_receive_person_label;
      TextView tvReceivePersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone;
      TextView tvReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone_label;
      TextView tvReceivePhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_yuan_label;
      TextView tvYuanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanLabel == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemMineOrderBinding((ConstraintLayout) rootView, flData, ivBox, recyData,
          stateName, tvBottomMsg, tvBottomTransMoney, tvDateTime, tvOrderAddress,
          tvOrderAddressLabel, tvOrderCancel, tvOrderGoPay, tvOrderNum, tvOrderNumLabel,
          tvReceivePerson, tvReceivePersonLabel, tvReceivePhone, tvReceivePhoneLabel, tvYuanLabel);
    }
    // The message uses the full resource name, in the form package:id/entry, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
