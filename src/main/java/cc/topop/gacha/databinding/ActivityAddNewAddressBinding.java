/*
 * Binds the activity_add_new_address layout: a region TextView, three EditTexts with their labels,
 * a SelectCheckView inside a LinearLayout row, a completion button, a guideline, four divider
 * includes and the title include. bind checks seventeen ids one after another, each nested inside
 * the previous null check, and builds the binding only when all are present. The first missing id
 * aborts with an exception naming it. Each include is wrapped in its own child binding as soon as
 * it is found.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddNewAddressBinding implements ViewBinding {
    /**
     * Field names do not match id names one to one: addressEdit comes from tv_address, nameEdit
     * from tv_name, phoneEdit from tv_phoneNum, regionText from et_region and completeButton from
     * iv_complete, so search the layout by these ids, not by field names.
     */
    public final EditText addressEdit;
    public final GachaButtonViewV4 completeButton;
    public final SelectCheckView defaultAddressIcon;
    public final LinearLayout defaultAddressLayout;
    public final TextView detailLabel;
    /**
     * The Guideline is exposed even though it is a ConstraintLayout positioning helper; bind still
     * requires it, so removing it from the layout makes binding throw.
     */
    public final Guideline guideLeft;
    public final EditText nameEdit;
    public final TextView nameLabel;
    public final EditText phoneEdit;
    public final TextView phoneLabel;
    public final TextView regionLabel;
    public final TextView regionText;
    public final ConstraintLayout rootView;
    /**
     * gePart1 to gePart4 wrap the includes view_ge_1 to view_ge_4 in that order, each as a
     * separate ViewGeHorlSmallBinding.
     */
    public final ViewGeHorlSmallBinding gePart1, gePart2, gePart3, gePart4;
    public final ItemCommonTitleBinding titleBinding;

    /**
     * Takes the root plus seventeen views in bind's lookup order, and position alone decides which
     * field each view lands in. Many parameters share a type (five TextViews, three EditTexts,
     * four ViewGeHorlSmallBindings), so reordering the call in bind would compile yet silently
     * swap views.
     */
    public ActivityAddNewAddressBinding(ConstraintLayout constraintLayout, TextView textView, Guideline guideline, ItemCommonTitleBinding itemCommonTitleBinding, GachaButtonViewV4 gachaButtonViewV4, SelectCheckView selectCheckView, LinearLayout linearLayout, EditText editText, TextView textView2, TextView textView3, EditText editText2, TextView textView4, EditText editText3, TextView textView5, ViewGeHorlSmallBinding viewGeHorlSmallBinding, ViewGeHorlSmallBinding viewGeHorlSmallBinding2, ViewGeHorlSmallBinding viewGeHorlSmallBinding3, ViewGeHorlSmallBinding viewGeHorlSmallBinding4) {
        this.rootView = constraintLayout;
        this.regionText = textView;
        this.guideLeft = guideline;
        this.titleBinding = itemCommonTitleBinding;
        this.completeButton = gachaButtonViewV4;
        this.defaultAddressIcon = selectCheckView;
        this.defaultAddressLayout = linearLayout;
        this.addressEdit = editText;
        this.detailLabel = textView2;
        this.regionLabel = textView3;
        this.nameEdit = editText2;
        this.nameLabel = textView4;
        this.phoneEdit = editText3;
        this.phoneLabel = textView5;
        this.gePart1 = viewGeHorlSmallBinding;
        this.gePart2 = viewGeHorlSmallBinding2;
        this.gePart3 = viewGeHorlSmallBinding3;
        this.gePart4 = viewGeHorlSmallBinding4;
    }

    @Override
    public ConstraintLayout getRoot() { return this.rootView; }

    public static ActivityAddNewAddressBinding inflate(LayoutInflater layoutInflater) { return inflate(layoutInflater, null, false); }

    /**
     * When attachToParent is true, viewGroup must be non-null; inflating detached and then adding
     * keeps bind working on the inflated root rather than on the parent.
     */
    public static ActivityAddNewAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_add_new_address, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAddNewAddressBinding bind(View view) {
        // i is reassigned before every lookup; for example, if view_ge_3 is absent, i holds
        // R.id.view_ge_3 at the throw, and the message names it even though the fifteen earlier
        // ids were found.
        int i = R.id.et_region;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.guide_left;
            Guideline guideline = ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = R.id.include_title;
                View findViewById = ViewBindings.findChildViewById(view, i);
                if (findViewById != null) {
                    // The title include is bound at once, before the remaining lookups; if a later
                    // id is missing, this child binding is discarded along with the exception.
                    ItemCommonTitleBinding bind = ItemCommonTitleBinding.bind(findViewById);
                    i = R.id.iv_complete;
                    GachaButtonViewV4 gachaButtonViewV4 = ViewBindings.findChildViewById(view, i);
                    if (gachaButtonViewV4 != null) {
                        i = R.id.iv_default_address_icon;
                        SelectCheckView selectCheckView = ViewBindings.findChildViewById(view, i);
                        if (selectCheckView != null) {
                            i = R.id.ll_default_address;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.tv_address;
                                EditText editText = ViewBindings.findChildViewById(view, i);
                                if (editText != null) {
                                    i = R.id.tv_detail_label;
                                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.tv_label_region;
                                        TextView textView3 = ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.tv_name;
                                            EditText editText2 = ViewBindings.findChildViewById(view, i);
                                            if (editText2 != null) {
                                                i = R.id.tv_name_label;
                                                TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                if (textView4 != null) {
                                                    i = R.id.tv_phoneNum;
                                                    EditText editText3 = ViewBindings.findChildViewById(view, i);
                                                    if (editText3 != null) {
                                                        i = R.id.tv_phoneNum_label;
                                                        TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                        if (textView5 != null) {
                                                            i = R.id.view_ge_1;
                                                            View findViewById2 = ViewBindings.findChildViewById(view, i);
                                                            if (findViewById2 != null) {
                                                                // Each divider include is wrapped as soon as it is
                                                                // found, so bind2, bind3, bind4 and the final inline
                                                                // bind map to view_ge_1 through view_ge_4.
                                                                ViewGeHorlSmallBinding bind2 = ViewGeHorlSmallBinding.bind(findViewById2);
                                                                i = R.id.view_ge_2;
                                                                View findViewById3 = ViewBindings.findChildViewById(view, i);
                                                                if (findViewById3 != null) {
                                                                    ViewGeHorlSmallBinding bind3 = ViewGeHorlSmallBinding.bind(findViewById3);
                                                                    i = R.id.view_ge_3;
                                                                    View findViewById4 = ViewBindings.findChildViewById(view, i);
                                                                    if (findViewById4 != null) {
                                                                        ViewGeHorlSmallBinding bind4 = ViewGeHorlSmallBinding.bind(findViewById4);
                                                                        i = R.id.view_ge_4;
                                                                        View findViewById5 = ViewBindings.findChildViewById(view, i);
                                                                        if (findViewById5 != null) {
                                                                            // The root cast to ConstraintLayout throws
                                                                            // ClassCastException if the layout's root is of
                                                                            // another type.
                                                                            return new ActivityAddNewAddressBinding((ConstraintLayout) view, textView, guideline, bind, gachaButtonViewV4, selectCheckView, linearLayout, editText, textView2, textView3, editText2, textView4, editText3, textView5, bind2, bind3, bind4, ViewGeHorlSmallBinding.bind(findViewById5));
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
        // getResourceName turns the numeric id in i into its package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
