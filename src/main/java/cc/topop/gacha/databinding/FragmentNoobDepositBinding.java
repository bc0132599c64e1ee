/*
 * Binds the deposit screen layout, R.layout.fragment_noob_deposit, to typed fields. inflate
 * creates the tree and calls bind. bind resolves nine child views by id, casts the root to
 * ConstraintLayout and hands everything to the constructor. The root is stored twice, as rootView
 * and as rootLayout, so both fields name the same object, and getRoot returns it.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.mine.myinfo.view.MineVipCardView;
import cc.topop.gacha.ui.widget.GachaRecycleViewNoScroll;
import cc.topop.gacha.ui.widget.HelpTitle;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class FragmentNoobDepositBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Resolved from R.id.cl_membership_card, not from an id matching the field name.
     */
    @NonNull
    public final MineVipCardView vipCardView;

    /**
     * The same ConstraintLayout as rootView: bind passes the cast root into both the first and the
     * third constructor parameter.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HelpTitle htGoldTitle;

    /**
     * Taken from R.id.ht_vip_title, while htGoldTitle above comes from R.id.ht_gold_title. Both
     * are HelpTitle, so their position in the constructor call decides which is which.
     */
    @NonNull
    public final HelpTitle vipTitle;

    @NonNull
    public final GachaRecycleViewNoScroll goldDepositList;

    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView goldDescText;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * A ConstraintLayout child from R.id.v_gold_bg, distinct from the root. It is the last of the
     * three ConstraintLayout constructor arguments.
     */
    @NonNull
    public final ConstraintLayout vGoldBg;

    /**
     * Parameters are positional and repeat types (three ConstraintLayouts, two HelpTitles, three
     * TextViews), so reordering them in bind would compile yet bind the wrong views.
     */
    public FragmentNoobDepositBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MineVipCardView mineVipCardView, @NonNull ConstraintLayout constraintLayout2, @NonNull HelpTitle helpTitle, @NonNull HelpTitle helpTitle2, @NonNull GachaRecycleViewNoScroll gachaRecycleViewNoScroll, @NonNull GachaSwipeRefreshLayout gachaSwipeRefreshLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.vipCardView = mineVipCardView;
        this.rootLayout = constraintLayout2;
        this.htGoldTitle = helpTitle;
        this.vipTitle = helpTitle2;
        this.goldDepositList = gachaRecycleViewNoScroll;
        this.swipeRefreshLayout = gachaSwipeRefreshLayout;
        this.goldDescText = textView;
        this.tvTip = textView2;
        this.tvTitle = textView3;
        this.vGoldBg = constraintLayout3;
    }

    @NonNull
    public static FragmentNoobDepositBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so at the throw it holds the first id that was not
        // found.
        int id = R.id.cl_membership_card;
        MineVipCardView mineVipCardView = ViewBindings.findChildViewById(view, id);
        if (mineVipCardView != null) {
            // The cast runs after the first lookup succeeds but before the rest, so a root that is
            // not a ConstraintLayout raises ClassCastException here, not the missing-view message.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.ht_gold_title;
            HelpTitle helpTitle = ViewBindings.findChildViewById(view, id);
            if (helpTitle != null) {
                id = R.id.ht_vip_title;
                HelpTitle helpTitle2 = ViewBindings.findChildViewById(view, id);
                if (helpTitle2 != null) {
                    id = R.id.rv_gold_deposit;
                    GachaRecycleViewNoScroll gachaRecycleViewNoScroll = ViewBindings.findChildViewById(view, id);
                    if (gachaRecycleViewNoScroll != null) {
                        id = R.id.swipe_refresh_layout;
                        GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                        if (gachaSwipeRefreshLayout != null) {
                            id = R.id.tv_gold_desc;
                            TextView textView = ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.tv_tip;
                                TextView textView2 = ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.tv_title;
                                    TextView textView3 = ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.v_gold_bg;
                                        // constraintLayout2 is the v_gold_bg child, not the root
                                        // cast above, which is named constraintLayout.
                                        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, id);
                                        if (constraintLayout2 != null) {
                                            return new FragmentNoobDepositBinding(constraintLayout, mineVipCardView, constraintLayout, helpTitle, helpTitle2, gachaRecycleViewNoScroll, gachaSwipeRefreshLayout, textView, textView2, textView3, constraintLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message names the resource whose id was tried
        // last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentNoobDepositBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNoobDepositBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects.
        // Attachment, when requested, happens separately below.
        View inflate = layoutInflater.inflate(R.layout.fragment_noob_deposit, viewGroup, false);
        if (attachToParent) {
            // A non-null viewGroup is required when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
