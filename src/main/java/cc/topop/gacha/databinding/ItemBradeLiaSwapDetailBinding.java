/*
 * Binds the item_flea_market_swap_detail layout: a swap text view, a user cover image, a wish-list
 * RecyclerView, user name and want-tip text, and a plain View named vLine. bind casts the root to
 * ConstraintLayout, then resolves six child IDs in order and builds the instance only if every one
 * is found. The inflate overloads create the layout and pass it to bind. The RecyclerView is
 * exposed as-is, so any adapter or layout manager setup is left to the caller.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBradeLiaSwapDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * This is the same object as rootView, because bind passes the root for both parameters.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Typed as TextView, so only TextView methods are available on it without a cast.
     */
    public final TextView gachaButtonSwap;
    public final RoundImageView ivUserCover;
    public final RecyclerView rvWishList;
    public final TextView tvUserName;
    public final TextView tvWantTip;
    /**
     * Typed as a plain View, so only base View methods are available on it.
     */
    public final View vLine;

    public ItemBradeLiaSwapDetailBinding(final ConstraintLayout root, final ConstraintLayout constraintLayout, final TextView gacha_button_swap, final RoundImageView iv_user_cover, final RecyclerView rv_wish_list, final TextView tv_user_name, final TextView tv_want_tip, final View v_line) {
        this.rootView = root;
        this.rootLayout = constraintLayout;
        this.gachaButtonSwap = gacha_button_swap;
        this.ivUserCover = iv_user_cover;
        this.rvWishList = rv_wish_list;
        this.tvUserName = tv_user_name;
        this.tvWantTip = tv_want_tip;
        this.vLine = v_line;
    }

    public static ItemBradeLiaSwapDetailBinding bind(final View view) {
        // The cast comes before all lookups, so a root of another type fails with
        // ClassCastException before any ID is checked.
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // id is overwritten before each lookup so the exception names the failing ID. If the first
        // five resolve and v_line does not, the message names v_line.
        int id = R.id.gacha_button_swap;
        final TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.iv_user_cover;
            final RoundImageView roundImageView = ViewBindings.findChildViewById(view, id);
            if (roundImageView != null) {
                id = R.id.rv_wish_list;
                final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.tv_user_name;
                    final TextView textView2 = ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.tv_want_tip;
                        final TextView textView3 = ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.v_line;
                            final View viewById = ViewBindings.findChildViewById(view, id);
                            if (viewById != null) {
                                return new ItemBradeLiaSwapDetailBinding(constraintLayout, constraintLayout, textView, roundImageView, recyclerView, textView2, textView3, viewById);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID back into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemBradeLiaSwapDetailBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemBradeLiaSwapDetailBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated detached so the parent only supplies layout parameters. When attachToParent is
        // true, the parent must be non-null.
        final View inflate = layoutInflater.inflate(R.layout.item_flea_market_swap_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
