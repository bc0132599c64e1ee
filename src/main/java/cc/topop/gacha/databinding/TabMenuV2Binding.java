/*
 * Binds the tab menu layout: a ConstraintLayout root whose twenty required children are looked up
 * by id and stored in public final fields. inflate creates the tree, optionally attaches it to a
 * parent, and hands it to bind. bind fills a local for each lookup in turn. It constructs the
 * binding only when every lookup returns a view, and otherwise throws with the resource name of
 * the first id not found. Several fields are bound to ids that differ from their names, and one
 * view is stored under two fields.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.ScaledNavImageView;

public final class TabMenuV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgViewCabinet;

  @NonNull
  public final View bgViewEgg;

  @NonNull
  public final View bgViewEggRing;

  /**
   * Has no constructor parameter of its own. The constructor assigns it the bgViewEggRing
   * argument, so it always points to the view with id bg_view_egg_ring.
   */
  @NonNull
  public final View ivBgEggRing;

  @NonNull
  public final View bgViewMine;

  @NonNull
  public final View bgViewRecommend;

  @NonNull
  public final FrameLayout flEgg;

  /**
   * Filled from the view with id fl_egg_cabinet.
   */
  @NonNull
  public final FrameLayout flIxriNo;

  @NonNull
  public final FrameLayout flEggRing;

  /**
   * Typed as ConstraintLayout, unlike the other fl fields, which are FrameLayout. The fl_mine view
   * must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flMine;

  @NonNull
  public final FrameLayout flRecommend;

  /**
   * Filled from the view with id iv_egg_cabinet. Its click mask below comes from
   * iv_egg_cabinet_click_mask.
   */
  @NonNull
  public final ScaledNavImageView ivIxriNo;

  @NonNull
  public final View ivIxriNoClickMask;

  @NonNull
  public final ScaledNavImageView ivEggRing;

  @NonNull
  public final View ivEggRingClickMask;

  @NonNull
  public final ScaledNavImageView ivMine;

  /**
   * Filled from the view with id iv_mine_cabinet_click_mask.
   */
  @NonNull
  public final View ivMineCabinetClickMask;

  @NonNull
  public final ScaledNavImageView ivRecommend;

  @NonNull
  public final View ivRecommendClickMask;

  @NonNull
  public final ScaledNavImageView ivYifan;

  @NonNull
  public final View ivYifanClickMask;

  /**
   * Every parameter after rootView is a View subtype, and many share a type. Swapping two View or
   * ScaledNavImageView arguments still compiles but stores the wrong views.
   */
  public TabMenuV2Binding(@NonNull ConstraintLayout rootView, @NonNull View bgViewCabinet,
      @NonNull View bgViewEgg, @NonNull View bgViewEggRing, @NonNull View bgViewMine,
      @NonNull View bgViewRecommend, @NonNull FrameLayout flEgg, @NonNull FrameLayout flIxriNo,
      @NonNull FrameLayout flEggRing, @NonNull ConstraintLayout flMine,
      @NonNull FrameLayout flRecommend, @NonNull ScaledNavImageView ivIxriNo,
      @NonNull View ivIxriNoClickMask, @NonNull ScaledNavImageView ivEggRing,
      @NonNull View ivEggRingClickMask, @NonNull ScaledNavImageView ivMine,
      @NonNull View ivMineCabinetClickMask, @NonNull ScaledNavImageView ivRecommend,
      @NonNull View ivRecommendClickMask, @NonNull ScaledNavImageView ivYifan,
      @NonNull View ivYifanClickMask) {
    this.rootView = rootView;
    this.bgViewCabinet = bgViewCabinet;
    this.bgViewEgg = bgViewEgg;
    this.bgViewEggRing = bgViewEggRing;
    // Second reference to the same view as bgViewEggRing. Changing one field's source changes
    // neither independently.
    this.ivBgEggRing = bgViewEggRing;
    this.bgViewMine = bgViewMine;
    this.bgViewRecommend = bgViewRecommend;
    this.flEgg = flEgg;
    this.flIxriNo = flIxriNo;
    this.flEggRing = flEggRing;
    this.flMine = flMine;
    this.flRecommend = flRecommend;
    this.ivIxriNo = ivIxriNo;
    this.ivIxriNoClickMask = ivIxriNoClickMask;
    this.ivEggRing = ivEggRing;
    this.ivEggRingClickMask = ivEggRingClickMask;
    this.ivMine = ivMine;
    this.ivMineCabinetClickMask = ivMineCabinetClickMask;
    this.ivRecommend = ivRecommend;
    this.ivRecommendClickMask = ivRecommendClickMask;
    this.ivYifan = ivYifan;
    this.ivYifanClickMask = ivYifanClickMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMenuV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMenuV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The add below happens only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tab_menu_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMenuV2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The twenty lookups run in this order and stop at the first null. If bg_view_egg and
      // iv_mine are both missing, the exception names bg_view_egg and no later id is checked.
      id = R.id.bg_view_cabinet;
      View bgViewCabinet = ViewBindings.findChildViewById(rootView, id);
      if (bgViewCabinet == null) {
        break missingId;
      }

      id = R.id.bg_view_egg;
      View bgViewEgg = ViewBindings.findChildViewById(rootView, id);
      if (bgViewEgg == null) {
        break missingId;
      }

      id = R.id.bg_view_egg_ring;
      View bgViewEggRing = ViewBindings.findChildViewById(rootView, id);
      if (bgViewEggRing == null) {
        break missingId;
      }

      id = R.id.bg_view_mine;
      View bgViewMine = ViewBindings.findChildViewById(rootView, id);
      if (bgViewMine == null) {
        break missingId;
      }

      id = R.id.bg_view_recommend;
      View bgViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (bgViewRecommend == null) {
        break missingId;
      }

      id = R.id.fl_egg;
      FrameLayout flEgg = ViewBindings.findChildViewById(rootView, id);
      if (flEgg == null) {
        break missingId;
      }

      // The local is flIxriNo, but the id searched is fl_egg_cabinet, so the layout id and this
      // line must change together.
      id = R.id.fl_egg_cabinet;
      FrameLayout flIxriNo = ViewBindings.findChildViewById(rootView, id);
      if (flIxriNo == null) {
        break missingId;
      }

      id = R.id.fl_egg_ring;
      FrameLayout flEggRing = ViewBindings.findChildViewById(rootView, id);
      if (flEggRing == null) {
        break missingId;
      }

      id = R.id.fl_mine;
      // The generic result is cast to ConstraintLayout here. A fl_mine of another class therefore
      // raises ClassCastException rather than the missing-view error.
      ConstraintLayout flMine = ViewBindings.findChildViewById(rootView, id);
      if (flMine == null) {
        break missingId;
      }

      id = R.id.fl_recommend;
      FrameLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flRecommend == null) {
        break missingId;
      }

      // Bound to iv_egg_cabinet even though the local is named ivIxriNo.
      id = R.id.iv_egg_cabinet;
      ScaledNavImageView ivIxriNo = ViewBindings.findChildViewById(rootView, id);
      if (ivIxriNo == null) {
        break missingId;
      }

      id = R.id.iv_egg_cabinet_click_mask;
      View ivIxriNoClickMask = ViewBindings.findChildViewById(rootView, id);
      if (ivIxriNoClickMask == null) {
        break missingId;
      }

      id = R.id.iv_egg_ring;
      ScaledNavImageView ivEggRing = ViewBindings.findChildViewById(rootView, id);
      if (ivEggRing == null) {
        break missingId;
      }

      id = R.id.iv_egg_ring_click_mask;
      View ivEggRingClickMask = ViewBindings.findChildViewById(rootView, id);
      if (ivEggRingClickMask == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ScaledNavImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_mine_cabinet_click_mask;
      View ivMineCabinetClickMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCabinetClickMask == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ScaledNavImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_recommend_click_mask;
      View ivRecommendClickMask = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendClickMask == null) {
        break missingId;
      }

      id = R.id.iv_yifan;
      ScaledNavImageView ivYifan = ViewBindings.findChildViewById(rootView, id);
      if (ivYifan == null) {
        break missingId;
      }

      id = R.id.iv_yifan_click_mask;
      View ivYifanClickMask = ViewBindings.findChildViewById(rootView, id);
      if (ivYifanClickMask == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. ivBgEggRing gets no argument
      // because the constructor derives it from bgViewEggRing.
      return new TabMenuV2Binding((ConstraintLayout) rootView, bgViewCabinet, bgViewEgg,
          bgViewEggRing, bgViewMine, bgViewRecommend, flEgg, flIxriNo, flEggRing, flMine,
          flRecommend, ivIxriNo, ivIxriNoClickMask, ivEggRing, ivEggRingClickMask, ivMine,
          ivMineCabinetClickMask, ivRecommend, ivRecommendClickMask, ivYifan, ivYifanClickMask);
    }
    // Only reached by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
