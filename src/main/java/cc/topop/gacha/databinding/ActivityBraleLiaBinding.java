/*
 * Holds typed references to the views of the activity_machine_box layout, so callers can use
 * fields instead of repeated lookups. The static inflate methods build the view tree from that
 * layout and pass its root to bind. bind checks each required child in a fixed order and, only
 * when every one exists, passes them all to the constructor. The first missing child stops the
 * binding with a NullPointerException that names its resource. The title area is an included
 * layout, exposed as a nested CameraIncludeTitleBinding rather than a raw view, and every field is
 * final and set once in the constructor.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.common.danmuku.DanMuView;
import cc.topop.gacha.ui.bralelia.view.BraleLiaCatView;
import cc.topop.gacha.ui.brivitix.view.widget.CollectedBonusView;
import cc.topop.gacha.ui.brivitix.view.widget.MachineReserveTipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The fields are public
 * and final, so callers read views directly but cannot reassign them.
 */
public final class ActivityBraleLiaBinding implements ViewBinding {
    public final ImageView boxFavoriteIcon;
    public final ImageView boxBradeliaIcon;
    /**
     * Custom view bound from R.id.mbcv_box_cat. The generic lookup in bind casts to this declared
     * type, so a different view class at that id fails with ClassCastException, not with the
     * missing-view message.
     */
    public final BraleLiaCatView boxCatView;
    public final ConstraintLayout bottomLayout;
    /**
     * One of five plain View fields bound from v_ ids (bgView, bottomBgView, maskView, middleView,
     * sendBgView). Because they are typed only as View, any widget class at those ids satisfies
     * bind.
     */
    public final View bottomBgView;
    public final ImageView boxPostIcon;
    public final ImageView boxRuleIcon;
    public final ImageView boxTargetIcon;
    public final View bgView;
    /**
     * Bound from R.id.collected_view; its type is checked only by the cast in bind.
     */
    public final CollectedBonusView collectedBonusView;
    public final TextView commentText;
    /**
     * Text entry bound from R.id.et_comment.
     */
    public final EditText commentInput;
    public final ConstraintLayout commentInputLayout;
    public final ConstraintLayout commentTipLayout;
    public final TextView discountDescText;
    public final TextView discountValueText;
    public final TextView danmuCountText;
    public final TextView danmuListText;
    /**
     * Bound from R.id.sv_danmaku; bind's local and the constructor parameter are both typed
     * DanMuView.
     */
    public final DanMuView danmakuView;
    public final LinearLayout discountDescLayout;
    public final TextView detailBraleLiaTipText;
    public final TextView detailTipText;
    public final ImageView detailTipIcon;
    /**
     * Bound from R.id.tv_guide_product_name_right but typed as plain View, so only View methods
     * are available without a cast.
     */
    public final View guideProductNameRightView;
    /**
     * Bound from R.id.tv_guide_product_name_top, also typed as plain View.
     */
    public final View guideProductNameTopView;
    public final TextView leftBoxText;
    public final ImageView listenIcon;
    public final ImageView lookIcon;
    public final TextView braleLiaTitleText;
    /**
     * Bound from R.id.machine_reserve_tip.
     */
    public final MachineReserveTipView machineReserveTip;
    public final TextView machineNameText;
    public final View maskView;
    /**
     * The inflated layout's top view itself, not a looked-up child. bind casts the view it is
     * given to ConstraintLayout, so a root of another type fails there.
     */
    public final ConstraintLayout rootView;
    public final TextView sendText;
    public final View sendBgView;
    public final ImageView danmuSwitchIcon;
    /**
     * Nested binding for the include with id title. Only the include's root is found here, and its
     * inner views are reached through this field.
     */
    public final CameraIncludeTitleBinding titleBinding;
    public final View middleView;

    /**
     * Parameter order follows bind's lookup order: the root comes first, then children sorted by
     * view id (cl_…, collected_view, et_comment, iv_…, machine_reserve_tip, mbcv_box_cat,
     * sv_danmaku, title, tv_…, v_…). Many parameters share a type, so a swapped argument still
     * compiles but wires the wrong view into a field. Any change must keep this signature and the
     * single call in bind in step. No argument is null-checked here; bind supplies non-null
     * values.
     */
    public ActivityBraleLiaBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, LinearLayout linearLayout, CollectedBonusView collectedBonusView, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, MachineReserveTipView machineReserveTipView, BraleLiaCatView braleLiaCatView, DanMuView danMuView, CameraIncludeTitleBinding cameraIncludeTitleBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view, View view2, TextView textView8, TextView textView9, TextView textView10, TextView textView11, View view3, View view4, View view5, View view6, View view7) {
        // The first ConstraintLayout is the root. The next three are the cl_bottom_layout,
        // cl_comment_input_layout and cl_comment_tip_layout children, in that order.
        this.rootView = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.commentInputLayout = constraintLayout3;
        this.commentTipLayout = constraintLayout4;
        this.discountDescLayout = linearLayout;
        this.collectedBonusView = collectedBonusView;
        this.commentInput = editText;
        // The nine ImageView arguments map in parameter order: favorite, bradelia, post, rule,
        // target, danmu switch, detail tip, listen, look. The same order as the iv_ lookups in
        // bind.
        this.boxFavoriteIcon = imageView;
        this.boxBradeliaIcon = imageView2;
        this.boxPostIcon = imageView3;
        this.boxRuleIcon = imageView4;
        this.boxTargetIcon = imageView5;
        this.danmuSwitchIcon = imageView6;
        this.detailTipIcon = imageView7;
        this.listenIcon = imageView8;
        this.lookIcon = imageView9;
        this.machineReserveTip = machineReserveTipView;
        this.boxCatView = braleLiaCatView;
        this.danmakuView = danMuView;
        this.titleBinding = cameraIncludeTitleBinding;
        // textView through textView7 are tv_comment through tv_discount_value in lookup order.
        // textView8 to textView11 come after the two guide Views because tv_left_box and the later
        // ids sort after tv_guide_….
        this.commentText = textView;
        this.danmuCountText = textView2;
        this.danmuListText = textView3;
        this.detailBraleLiaTipText = textView4;
        this.detailTipText = textView5;
        this.discountDescText = textView6;
        this.discountValueText = textView7;
        // view and view2 are the tv_guide_product_name_right and tv_guide_product_name_top
        // lookups.
        this.guideProductNameRightView = view;
        this.guideProductNameTopView = view2;
        this.leftBoxText = textView8;
        this.braleLiaTitleText = textView9;
        this.machineNameText = textView10;
        this.sendText = textView11;
        // view3 to view7 are v_bg, v_bottom_bg, v_mask, v_middle and v_send_bg in that order. That
        // is why bgView takes view3 and not view.
        this.bgView = view3;
        this.bottomBgView = view4;
        this.maskView = view5;
        this.middleView = view6;
        this.sendBgView = view7;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and is not
     * attached anywhere.
     */
    public static ActivityBraleLiaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view manually when z is true, so bind
     * receives the layout root rather than the parent. When z is true, viewGroup must be non-null
     * because addView is called on it.
     */
    public static ActivityBraleLiaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with false lets the inflater build layout params suited to that parent
        // without attaching the view.
        View inflate = layoutInflater.inflate(R.layout.activity_machine_box, viewGroup, false);
        if (z) {
            // Attaching happens before bind, so if a required child is missing the view is already
            // inside viewGroup when bind throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each step first writes its id into the shared id variable and then nests one null check per
     * lookup. If any check fails, control falls out of the nest to the single throw, and id still
     * holds the id of that failed lookup. The binding is created only in the innermost branch, so
     * a partial binding is never returned.
     */
    public static ActivityBraleLiaBinding bind(View view) {
        // If cl_bottom_layout is missing, id already holds its value and the throw reports it
        // directly.
        int id = R.id.cl_bottom_layout;
        // findChildViewById infers ConstraintLayout from this local. A view of another class at
        // this id therefore fails here with ClassCastException.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.cl_comment_input_layout;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, id);
            if (constraintLayout2 != null) {
                id = R.id.cl_comment_tip_layout;
                ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, id);
                if (constraintLayout3 != null) {
                    id = R.id.cl_discount_desc;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.collected_view;
                        CollectedBonusView collectedBonusView = ViewBindings.findChildViewById(view, id);
                        if (collectedBonusView != null) {
                            id = R.id.et_comment;
                            EditText editText = ViewBindings.findChildViewById(view, id);
                            if (editText != null) {
                                id = R.id.iv_box_favorite;
                                ImageView imageView = ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = R.id.iv_box_bradelia;
                                    ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                                    if (imageView2 != null) {
                                        id = R.id.iv_box_post;
                                        ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                                        if (imageView3 != null) {
                                            id = R.id.iv_box_rule;
                                            ImageView imageView4 = ViewBindings.findChildViewById(view, id);
                                            if (imageView4 != null) {
                                                id = R.id.iv_box_target;
                                                ImageView imageView5 = ViewBindings.findChildViewById(view, id);
                                                if (imageView5 != null) {
                                                    id = R.id.iv_danmu_switch;
                                                    ImageView imageView6 = ViewBindings.findChildViewById(view, id);
                                                    if (imageView6 != null) {
                                                        id = R.id.iv_detail_tip;
                                                        ImageView imageView7 = ViewBindings.findChildViewById(view, id);
                                                        if (imageView7 != null) {
                                                            id = R.id.iv_listen;
                                                            ImageView imageView8 = ViewBindings.findChildViewById(view, id);
                                                            if (imageView8 != null) {
                                                                id = R.id.iv_look;
                                                                ImageView imageView9 = ViewBindings.findChildViewById(view, id);
                                                                if (imageView9 != null) {
                                                                    id = R.id.machine_reserve_tip;
                                                                    MachineReserveTipView machineReserveTipView = ViewBindings.findChildViewById(view, id);
                                                                    if (machineReserveTipView != null) {
                                                                        id = R.id.mbcv_box_cat;
                                                                        BraleLiaCatView braleLiaCatView = ViewBindings.findChildViewById(view, id);
                                                                        if (braleLiaCatView != null) {
                                                                            id = R.id.sv_danmaku;
                                                                            DanMuView danMuView = ViewBindings.findChildViewById(view, id);
                                                                            if (danMuView != null) {
                                                                                id = R.id.title;
                                                                                // Only the include's root is looked up here; its
                                                                                // inner views are resolved by
                                                                                // CameraIncludeTitleBinding.bind.
                                                                                View findChildView = ViewBindings.findChildViewById(view, id);
                                                                                if (findChildView != null) {
                                                                                    // No try block surrounds this call, so any exception
                                                                                    // from the nested bind leaves this method unchanged.
                                                                                    // id is not updated here, and the next step
                                                                                    // overwrites it with tv_comment.
                                                                                    CameraIncludeTitleBinding bind = CameraIncludeTitleBinding.bind(findChildView);
                                                                                    id = R.id.tv_comment;
                                                                                    TextView textView = ViewBindings.findChildViewById(view, id);
                                                                                    if (textView != null) {
                                                                                        id = R.id.tv_danmu_count_show;
                                                                                        TextView textView2 = ViewBindings.findChildViewById(view, id);
                                                                                        if (textView2 != null) {
                                                                                            id = R.id.tv_danmu_list;
                                                                                            TextView textView3 = ViewBindings.findChildViewById(view, id);
                                                                                            if (textView3 != null) {
                                                                                                id = R.id.tv_detail_machine_box_tip;
                                                                                                TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                                                                if (textView4 != null) {
                                                                                                    id = R.id.tv_detail_tip;
                                                                                                    TextView textView5 = ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView5 != null) {
                                                                                                        id = R.id.tv_discount_desc;
                                                                                                        TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                                                                        if (textView6 != null) {
                                                                                                            id = R.id.tv_discount_value;
                                                                                                            TextView textView7 = ViewBindings.findChildViewById(view, id);
                                                                                                            if (textView7 != null) {
                                                                                                                id = R.id.tv_guide_product_name_right;
                                                                                                                // Typed as plain View, so any widget class at this
                                                                                                                // id passes.
                                                                                                                View findChildView2 = ViewBindings.findChildViewById(view, id);
                                                                                                                if (findChildView2 != null) {
                                                                                                                    id = R.id.tv_guide_product_name_top;
                                                                                                                    View findChildView3 = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (findChildView3 != null) {
                                                                                                                        id = R.id.tv_left_box;
                                                                                                                        TextView textView8 = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (textView8 != null) {
                                                                                                                            id = R.id.tv_machine_box_title;
                                                                                                                            TextView textView9 = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (textView9 != null) {
                                                                                                                                id = R.id.tv_machine_name;
                                                                                                                                TextView textView10 = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (textView10 != null) {
                                                                                                                                    id = R.id.tv_send;
                                                                                                                                    TextView textView11 = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (textView11 != null) {
                                                                                                                                        id = R.id.v_bg;
                                                                                                                                        // The v_ lookups are typed as plain View like the
                                                                                                                                        // guide views, so these checks test presence only.
                                                                                                                                        View findChildView4 = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (findChildView4 != null) {
                                                                                                                                            id = R.id.v_bottom_bg;
                                                                                                                                            View findChildView5 = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (findChildView5 != null) {
                                                                                                                                                id = R.id.v_mask;
                                                                                                                                                View findChildView6 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (findChildView6 != null) {
                                                                                                                                                    id = R.id.v_middle;
                                                                                                                                                    View findChildView7 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (findChildView7 != null) {
                                                                                                                                                        id = R.id.v_send_bg;
                                                                                                                                                        View findChildView8 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (findChildView8 != null) {
                                                                                                                                                            // Reached only when every lookup succeeded. The root
                                                                                                                                                            // is cast to ConstraintLayout, so bind must receive
                                                                                                                                                            // this layout's top view, not a child or another
                                                                                                                                                            // container. The argument order here must match the
                                                                                                                                                            // constructor exactly.
                                                                                                                                                            return new ActivityBraleLiaBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, constraintLayout3, linearLayout, collectedBonusView, editText, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, machineReserveTipView, braleLiaCatView, danMuView, bind, textView, textView2, textView3, textView4, textView5, textView6, textView7, findChildView2, findChildView3, textView8, textView9, textView10, textView11, findChildView4, findChildView5, findChildView6, findChildView7, findChildView8);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here, with id set to the missing view's id. Example: if the
        // first two cl_ views exist but cl_comment_tip_layout does not, id was last set to
        // R.id.cl_comment_tip_layout. getResourceName then returns the package:type/entry form, so
        // the message ends with id/cl_comment_tip_layout after its package.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
