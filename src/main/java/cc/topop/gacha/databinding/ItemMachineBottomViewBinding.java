/*
 * Binds a bottom bar that contains a send row, a comment container, an edit field, two image
 * views, six text views and three plain views. inflate loads the bar layout straight into a
 * required parent, and bind then searches that parent for all fourteen children. The parent is
 * stored as the root that getRoot returns. bind throws an exception naming the first required id
 * it cannot find. The resulting fields let callers read the edit field and wire up the text and
 * image views directly.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class ItemMachineBottomViewBinding implements ViewBinding {
  /**
   * Holds whatever parent was passed to inflate or bind, so its type is only View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clSendDanmu;

  @NonNull
  public final ConstraintLayout contBottomSendComment;

  /**
   * Typed as EditText, so the lookup for et_comment must find an EditText or a subclass of it.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivDanmuSwitch;

  @NonNull
  public final ImageView ivDetailTip;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDanmuCountShow;

  @NonNull
  public final TextView tvDanmuList;

  @NonNull
  public final TextView tvDetailTip;

  @NonNull
  public final TextView tvRecommendMachine;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View vEditBg;

  @NonNull
  public final View vMiddle;

  @NonNull
  public final View vSendBg;

  public ItemMachineBottomViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clSendDanmu, @NonNull ConstraintLayout contBottomSendComment,
      @NonNull EditText etComment, @NonNull ImageView ivDanmuSwitch,
      @NonNull ImageView ivDetailTip, @NonNull TextView tvComment,
      @NonNull TextView tvDanmuCountShow, @NonNull TextView tvDanmuList,
      @NonNull TextView tvDetailTip, @NonNull TextView tvRecommendMachine, @NonNull TextView tvSend,
      @NonNull View vEditBg, @NonNull View vMiddle, @NonNull View vSendBg) {
    this.rootView = rootView;
    this.clSendDanmu = clSendDanmu;
    this.contBottomSendComment = contBottomSendComment;
    this.etComment = etComment;
    this.ivDanmuSwitch = ivDanmuSwitch;
    this.ivDetailTip = ivDetailTip;
    this.tvComment = tvComment;
    this.tvDanmuCountShow = tvDanmuCountShow;
    this.tvDanmuList = tvDanmuList;
    this.tvDetailTip = tvDetailTip;
    this.tvRecommendMachine = tvRecommendMachine;
    this.tvSend = tvSend;
    this.vEditBg = vEditBg;
    this.vMiddle = vMiddle;
    this.vSendBg = vSendBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the detached inflate forms, this one has no attach flag, because inflation here always
   * adds the bar to parent.
   */
  @NonNull
  public static ItemMachineBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not block a null parent at run time, so this check fails fast with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the bar's views under parent, so the lookups in bind run
    // against parent.
    inflater.inflate(R.layout.item_machine_bottom_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMachineBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first and breaks out on a null result. For example, a missing tv_send
    // leaves id at tv_send, after ten earlier lookups have succeeded.
    missingId: {
      id = R.id.cl_send_danmu;
      ConstraintLayout clSendDanmu = ViewBindings.findChildViewById(rootView, id);
      if (clSendDanmu == null) {
        break missingId;
      }

      id = R.id.cont_bottom_send_comment;
      ConstraintLayout contBottomSendComment = ViewBindings.findChildViewById(rootView, id);
      if (contBottomSendComment == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_danmu_switch;
      ImageView ivDanmuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmuSwitch == null) {
        break missingId;
      }

      id = R.id.iv_detail_tip;
      ImageView ivDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTip == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_danmu_count_show;
      TextView tvDanmuCountShow = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuCountShow == null) {
        break missingId;
      }

      id = R.id.tv_danmu_list;
      TextView tvDanmuList = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuList == null) {
        break missingId;
      }

      id = R.id.tv_detail_tip;
      TextView tvDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTip == null) {
        break missingId;
      }

      id = R.id.tv_recommend_machine;
      TextView tvRecommendMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendMachine == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_edit_bg;
      View vEditBg = ViewBindings.findChildViewById(rootView, id);
      if (vEditBg == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type carrying this id is accepted.
      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.v_send_bg;
      View vSendBg = ViewBindings.findChildViewById(rootView, id);
      if (vSendBg == null) {
        break missingId;
      }

      // Reaching this point means all fourteen lookups returned non-null. No cast is applied, so
      // any root type works.
      return new ItemMachineBottomViewBinding(rootView, clSendDanmu, contBottomSendComment,
          etComment, ivDanmuSwitch, ivDetailTip, tvComment, tvDanmuCountShow, tvDanmuList,
          tvDetailTip, tvRecommendMachine, tvSend, vEditBg, vMiddle, vSendBg);
    }
    // Resolves the failed id into its resource name, so the exception shows which of the fourteen
    // children is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
