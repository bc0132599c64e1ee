/*
 * Binds the three views of item_machine_info_tip_view, whose inflate method merges the layout's
 * children straight into a caller's parent instead of creating a separate root. The binding's root
 * is therefore that parent, and bind searches it for each required id in order, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemMachineInfoTipViewBinding implements ViewBinding {
  /**
   * Typed as plain View because after inflate it is the caller's parent container, not a view
   * created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout llTipLayout;

  @NonNull
  public final TextView tvTipShow;

  @NonNull
  public final View vShowTextTipArrow;

  public ItemMachineInfoTipViewBinding(@NonNull View rootView,
      @NonNull LinearLayout llTipLayout, @NonNull TextView tvTipShow,
      @NonNull View vShowTextTipArrow) {
    this.rootView = rootView;
    this.llTipLayout = llTipLayout;
    this.tvTipShow = tvTipShow;
    this.vShowTextTipArrow = vShowTextTipArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineInfoTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check turns a null parent into an
    // exception with the message parent before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns it, so the new views become parent's
    // children and bind(parent) finds them there.
    inflater.inflate(R.layout.item_machine_info_tip_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMachineInfoTipViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.ll_tip_layout;
      LinearLayout llTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTipLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip_show;
      TextView tvTipShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTipShow == null) {
        break missingId;
      }

      id = R.id.v_show_text_tip_arrow;
      View vShowTextTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (vShowTextTipArrow == null) {
        break missingId;
      }

      return new ItemMachineInfoTipViewBinding(rootView, llTipLayout, tvTipShow, vShowTextTipArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
