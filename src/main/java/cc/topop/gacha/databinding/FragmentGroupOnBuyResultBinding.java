/*
 * Holds typed references to the views of the fragment_group_on_buy_result layout, covering
 * content, cover image, participant view, share icons and texts. inflate builds the layout and
 * passes its root to bind. bind resolves seventeen required children by id in a fixed order and
 * constructs the instance only when all are found. Otherwise it throws, naming the first id it
 * could not find. Callers then use the final fields instead of looking views up again.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.groupon.view.GroupOnJoinPeoplesView;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.TradeStatusMaskView;

public final class FragmentGroupOnBuyResultBinding implements ViewBinding {
    public final View bottomLineView;
    public final ImageView buyResultCloseIcon;
    public final FrameLayout container;
    /**
     * Typed as RoundImageView, not ImageView, and bound from iv_cover. Changing that view's class
     * in the layout causes a ClassCastException in bind.
     */
    public final RoundImageView coverImage;
    /**
     * Comes from the id gojpv_peoples.
     */
    public final GroupOnJoinPeoplesView joinPeoplesView;
    public final TextView productNameText;
    public final ConstraintLayout rootView;
    public final TextView shareMomentText;
    public final ImageView shareMomentIcon;
    /**
     * contentLayout and contentTipView come from cl_content and cl_content_tip, and contentTipView
     * is a TradeStatusMaskView rather than a layout.
     */
    public final ConstraintLayout contentLayout;
    public final TradeStatusMaskView contentTipView;
    public final TextView groupBuyTitleText;
    /**
     * Bound from tv_product_group_join_time, not from an id with the field's name.
     */
    public final TextView joinTimeText;
    public final ImageView sharePostIcon;
    public final TextView sharePostText;
    public final TextView shareText;
    /**
     * Bound from iv_sharewx.
     */
    public final ImageView shareWxIcon;
    public final ImageView subTitleIcon;

    /**
     * Parameters follow the order bind looks the views up in, not the order the fields are
     * declared in: the root, two content views, the container, the participant view, five image
     * views, then six text views and the bottom line. Six adjacent TextView parameters mean a
     * misordered call compiles but shows, for instance, the product name in the join-time view.
     */
    public FragmentGroupOnBuyResultBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, TradeStatusMaskView contentTipView, FrameLayout container, GroupOnJoinPeoplesView joinPeoplesView, ImageView buyResultCloseIcon, RoundImageView coverImage, ImageView shareMomentIcon, ImageView sharePostIcon, ImageView shareWxIcon, ImageView subTitleIcon, TextView groupBuyTitleText, TextView joinTimeText, TextView productNameText, TextView shareMomentText, TextView sharePostText, TextView shareText, View bottomLineView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.contentTipView = contentTipView;
        this.container = container;
        this.joinPeoplesView = joinPeoplesView;
        this.buyResultCloseIcon = buyResultCloseIcon;
        this.coverImage = coverImage;
        this.shareMomentIcon = shareMomentIcon;
        this.sharePostIcon = sharePostIcon;
        this.shareWxIcon = shareWxIcon;
        this.subTitleIcon = subTitleIcon;
        this.groupBuyTitleText = groupBuyTitleText;
        this.joinTimeText = joinTimeText;
        this.productNameText = productNameText;
        this.shareMomentText = shareMomentText;
        this.sharePostText = sharePostText;
        this.shareText = shareText;
        this.bottomLineView = bottomLineView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentGroupOnBuyResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false so parent only provides layout params. The root is then added
     * manually when asked, and with a null parent that addView call throws NullPointerException.
     */
    public static FragmentGroupOnBuyResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_group_on_buy_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGroupOnBuyResultBinding bind(View rootView) {
        // id holds the id of the lookup in progress. When any lookup returns null, control falls
        // through the nested ifs to the end with id unchanged. If the first eight views are found
        // but iv_sharewx is not, the message names iv_sharewx and no later id is checked.
        int id = R.id.cl_content;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.cl_content_tip;
            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment. If the view with this id has another class, a ClassCastException is
            // thrown instead of the missing-view error. The same holds for every typed lookup
            // below.
            TradeStatusMaskView tradeStatusMaskView = ViewBindings.findChildViewById(rootView, id);
            if (tradeStatusMaskView != null) {
                id = R.id.container;
                FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    id = R.id.gojpv_peoples;
                    GroupOnJoinPeoplesView groupOnJoinPeoplesView = ViewBindings.findChildViewById(rootView, id);
                    if (groupOnJoinPeoplesView != null) {
                        id = R.id.iv_buy_result_close;
                        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.iv_cover;
                            RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
                            if (roundImageView != null) {
                                id = R.id.iv_share_moment;
                                ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                                if (imageView2 != null) {
                                    id = R.id.iv_share_post;
                                    ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
                                    if (imageView3 != null) {
                                        id = R.id.iv_sharewx;
                                        ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
                                        if (imageView4 != null) {
                                            id = R.id.iv_sub_title;
                                            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
                                            if (imageView5 != null) {
                                                id = R.id.tv_group_buy_title;
                                                TextView textView = ViewBindings.findChildViewById(rootView, id);
                                                if (textView != null) {
                                                    id = R.id.tv_product_group_join_time;
                                                    TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textView2 != null) {
                                                        id = R.id.tv_product_name;
                                                        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                                        if (textView3 != null) {
                                                            id = R.id.tv_share_moment;
                                                            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                                                            if (textView4 != null) {
                                                                id = R.id.tv_share_post;
                                                                TextView textView5 = ViewBindings.findChildViewById(rootView, id);
                                                                if (textView5 != null) {
                                                                    id = R.id.tv_share_text;
                                                                    TextView textView6 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView6 != null) {
                                                                        id = R.id.v_bottom_line;
                                                                        View v_bottom_line = ViewBindings.findChildViewById(rootView, id);
                                                                        if (v_bottom_line != null) {
                                                                            // The root is cast to ConstraintLayout only here,
                                                                            // after all seventeen lookups have passed.
                                                                            return new FragmentGroupOnBuyResultBinding((ConstraintLayout) rootView, constraintLayout, tradeStatusMaskView, frameLayout, groupOnJoinPeoplesView, imageView, roundImageView, imageView2, imageView3, imageView4, imageView5, textView, textView2, textView3, textView4, textView5, textView6, v_bottom_line);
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
        // The numeric id of the missing view becomes its resource name for the exception message.
        // The type is NullPointerException whichever view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
