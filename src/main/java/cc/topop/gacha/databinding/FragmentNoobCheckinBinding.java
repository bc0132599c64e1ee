/*
 * Binds the check-in screen layout, R.layout.fragment_noob_checkin, to typed view references.
 * inflate builds the view tree and hands its root to bind. bind looks up thirteen child views by
 * id in a fixed order, casts the root to ConstraintLayout and passes everything to the
 * constructor. The object holds only final references and exposes the root through getRoot.
 * Callers can also call bind directly on a tree they inflated themselves, provided it carries
 * every required id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.LadderLayout;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class FragmentNoobCheckinBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.ll_checkin_day7. Most field names here differ from their ids, so look up a
     * field in the layout by the id used in bind, not by the field name.
     */
    @NonNull
    public final LadderLayout llCheckinDay7;

    @NonNull
    public final RoundImageView rivMysteryPrize;

    /**
     * Bound to R.id.rv_day7_prize_boxs, while prizeList below comes from R.id.rv_prize. Both are
     * plain RecyclerView, so swapping them would still compile.
     */
    @NonNull
    public final RecyclerView day7PrizeBoxList;

    @NonNull
    public final RecyclerView prizeList;

    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    /**
     * The text views map in order: commitDay7PrizeText to tv_commit_day7_prize, prizeBoxIndexText
     * to tv_prize_box_index, then tvPrizesTitle and tvTitle to tv_prizes_title and tv_title.
     */
    @NonNull
    public final TextView commitDay7PrizeText;

    @NonNull
    public final TextView prizeBoxIndexText;

    @NonNull
    public final TextView tvPrizesTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vBottomGuide;

    /**
     * Taken from R.id.v_prizes_bg. vBg, vBottom and vBottomGuide above come from v_bg, v_bottom
     * and v_bottom_guide.
     */
    @NonNull
    public final View prizesBackground;

    /**
     * Stores each view exactly as passed. The argument order must match the order bind uses,
     * because several parameters share a type (two RecyclerViews, four TextViews, four Views), and
     * the compiler would not catch a swap.
     */
    public FragmentNoobCheckinBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LadderLayout ladderLayout, @NonNull RoundImageView roundImageView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull GachaSwipeRefreshLayout gachaSwipeRefreshLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        this.rootView = constraintLayout;
        this.llCheckinDay7 = ladderLayout;
        this.rivMysteryPrize = roundImageView;
        this.day7PrizeBoxList = recyclerView;
        this.prizeList = recyclerView2;
        this.swipeRefreshLayout = gachaSwipeRefreshLayout;
        this.commitDay7PrizeText = textView;
        this.prizeBoxIndexText = textView2;
        this.tvPrizesTitle = textView3;
        this.tvTitle = textView4;
        this.vBg = view;
        this.vBottom = view2;
        this.vBottomGuide = view3;
        this.prizesBackground = view4;
    }

    @NonNull
    public static FragmentNoobCheckinBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when a lookup returns null the value left in id
        // belongs to that missing view, and the exception at the end reports it. For example, if
        // tv_title is absent, the chain stops there with id equal to R.id.tv_title.
        int id = R.id.ll_checkin_day7;
        LadderLayout ladderLayout = ViewBindings.findChildViewById(view, id);
        if (ladderLayout != null) {
            id = R.id.riv_mystery_prize;
            RoundImageView roundImageView = ViewBindings.findChildViewById(view, id);
            if (roundImageView != null) {
                id = R.id.rv_day7_prize_boxs;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.rv_prize;
                    RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, id);
                    if (recyclerView2 != null) {
                        id = R.id.swipe_refresh_layout;
                        GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                        if (gachaSwipeRefreshLayout != null) {
                            id = R.id.tv_commit_day7_prize;
                            TextView textView = ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.tv_prize_box_index;
                                TextView textView2 = ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.tv_prizes_title;
                                    TextView textView3 = ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.tv_title;
                                        TextView textView4 = ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = R.id.v_bg;
                                            View vBg = ViewBindings.findChildViewById(view, id);
                                            if (vBg != null) {
                                                id = R.id.v_bottom;
                                                View vBottom = ViewBindings.findChildViewById(view, id);
                                                if (vBottom != null) {
                                                    id = R.id.v_bottom_guide;
                                                    View vBottomGuide = ViewBindings.findChildViewById(view, id);
                                                    if (vBottomGuide != null) {
                                                        id = R.id.v_prizes_bg;
                                                        View vPrizesBg = ViewBindings.findChildViewById(view, id);
                                                        if (vPrizesBg != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The root is cast here, so a layout whose root is
                                                            // not a ConstraintLayout fails with
                                                            // ClassCastException instead of the missing-view
                                                            // message.
                                                            return new FragmentNoobCheckinBinding((ConstraintLayout) view, ladderLayout, roundImageView, recyclerView, recyclerView2, gachaSwipeRefreshLayout, textView, textView2, textView3, textView4, vBg, vBottom, vBottomGuide, vPrizesBg);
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
        // Every null lookup falls through to this line. getResourceName turns the stored id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentNoobCheckinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNoobCheckinBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the root's layout attributes resolve against it, but
        // attachToRoot is false. Attaching is done by hand below, so bind always receives the
        // inflated root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_noob_checkin, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, because it is
            // dereferenced here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
