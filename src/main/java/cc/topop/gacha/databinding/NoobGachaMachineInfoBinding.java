/*
 * Binds the noob_gacha_machine_info layout to one object exposing two RecyclerViews, nine
 * TextViews and six plain views, all of them required. inflate inflates the layout directly into a
 * required parent and binds that parent. bind can also be called on a tree that already exists.
 * Children are looked up one by one in field order. The first missing one stops the search and
 * raises a NullPointerException naming its resource ID.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoobGachaMachineInfoBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created for this layout.
   */
  public final View rootView;

  public final RecyclerView rvContent;

  public final RecyclerView rvContentProgress;

  public final TextView tvProgressDesc;

  public final TextView tvProgressValue;

  /**
   * tvTimeDay, tvTimeHour and tvTimeMinute each have a matching Sign TextView; bind requires all
   * six separately.
   */
  public final TextView tvTimeDay;

  public final TextView tvTimeDaySign;

  public final TextView tvTimeHour;

  public final TextView tvTimeHourSign;

  public final TextView tvTimeMinute;

  public final TextView tvTimeMinuteSign;

  public final TextView tvTimeTip;

  /**
   * vBottom, vContentBg, vLeft, vRight, vRvBg and vTop are typed only as View.
   */
  public final View vBottom;

  public final View vContentBg;

  public final View vLeft;

  public final View vRight;

  public final View vRvBg;

  public final View vTop;

  public NoobGachaMachineInfoBinding(View rootView, RecyclerView rvContent,
      RecyclerView rvContentProgress, TextView tvProgressDesc, TextView tvProgressValue,
      TextView tvTimeDay, TextView tvTimeDaySign, TextView tvTimeHour, TextView tvTimeHourSign,
      TextView tvTimeMinute, TextView tvTimeMinuteSign, TextView tvTimeTip, View vBottom,
      View vContentBg, View vLeft, View vRight, View vRvBg, View vTop) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvContentProgress = rvContentProgress;
    this.tvProgressDesc = tvProgressDesc;
    this.tvProgressValue = tvProgressValue;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeDaySign = tvTimeDaySign;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeHourSign = tvTimeHourSign;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeMinuteSign = tvTimeMinuteSign;
    this.tvTimeTip = tvTimeTip;
    this.vBottom = vBottom;
    this.vContentBg = vContentBg;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vRvBg = vRvBg;
    this.vTop = vTop;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NoobGachaMachineInfoBinding bind(View rootView) {
    // No cast of rootView happens here, so any View type is accepted as the root.
    int id;
    missingId: {
      // id is updated before every lookup, so when a break happens it holds the ID that came back
      // null. An absent rv_content_progress, for example, is reported even if later children are
      // also absent.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_content_progress;
      RecyclerView rvContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvContentProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_day_sign;
      TextView tvTimeDaySign = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDaySign == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_hour_sign;
      TextView tvTimeHourSign = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHourSign == null) {
        break missingId;
      }

      id = R.id.tv_time_minute;
      TextView tvTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_time_minute_sign;
      TextView tvTimeMinuteSign = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinuteSign == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_content_bg;
      View vContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vContentBg == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.v_rv_bg;
      View vRvBg = ViewBindings.findChildViewById(rootView, id);
      if (vRvBg == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; the argument order must
      // follow the constructor's parameter order.
      return new NoobGachaMachineInfoBinding(rootView, rvContent, rvContentProgress, tvProgressDesc,
          tvProgressValue, tvTimeDay, tvTimeDaySign, tvTimeHour, tvTimeHourSign, tvTimeMinute,
          tvTimeMinuteSign, tvTimeTip, vBottom, vContentBg, vLeft, vRight, vRvBg, vTop);
    }
    // Converts the last ID tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent cannot be null, because the layout's views are added straight into it and the binding
   * is then built from parent.
   */
  public static NoobGachaMachineInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.noob_gacha_machine_info, parent);
    return bind(parent);
  }
}
