/*
 * Connects the activity_answer_detail layout to fields: a GachaBottomLikeLayout, a
 * GachaCommentEditTextView, share and more ImageViews, a CommentRecycleView, a
 * GachaSwipeRefreshLayout, the title include and a GachaPostMaskView. bind looks up these eight
 * ids in sequence and wraps the title include in ItemCommonTitleBinding. It returns a binding only
 * when all eight are found; otherwise the exception names the first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.comment.widget.CommentRecycleView;
import cc.topop.gacha.ui.question.widget.commentoptions.GachaBottomLikeLayout;
import cc.topop.gacha.ui.question.widget.commentoptions.GachaCommentEditTextView;
import cc.topop.gacha.ui.question.widget.commentoptions.GachaPostMaskView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAnswerDetailBinding implements ViewBinding {
    public final GachaBottomLikeLayout clBottom;
    public final CommentRecycleView rvData;
    public final GachaCommentEditTextView gachaAnswerEditView;
    /**
     * shareButton comes from iv_answer_detail_share and moreButton from iv_answer_post_more,
     * although moreButton is declared first.
     */
    public final ImageView moreButton, shareButton;
    /**
     * rootLayout is the same ConstraintLayout object as rootView, since bind passes the cast root
     * for both parameters.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout rootView;
    public final GachaPostMaskView viewKeyboardMask;
    public final GachaSwipeRefreshLayout swipeRefreshLayout;
    public final ItemCommonTitleBinding titleBinding;

    /**
     * The two ImageView parameters are share, then more; passing them in the other order would
     * compile but swap the buttons.
     */
    public ActivityAnswerDetailBinding(ConstraintLayout constraintLayout, GachaBottomLikeLayout gachaBottomLikeLayout, ConstraintLayout constraintLayout2, GachaCommentEditTextView gachaCommentEditTextView, ImageView imageView, ImageView imageView2, CommentRecycleView commentRecycleView, GachaSwipeRefreshLayout gachaSwipeRefreshLayout, ItemCommonTitleBinding itemCommonTitleBinding, GachaPostMaskView gachaPostMaskView) {
        this.rootView = constraintLayout;
        this.clBottom = gachaBottomLikeLayout;
        this.rootLayout = constraintLayout2;
        this.gachaAnswerEditView = gachaCommentEditTextView;
        this.shareButton = imageView;
        this.moreButton = imageView2;
        this.rvData = commentRecycleView;
        this.swipeRefreshLayout = gachaSwipeRefreshLayout;
        this.titleBinding = itemCommonTitleBinding;
        this.viewKeyboardMask = gachaPostMaskView;
    }

    @Override
    public ConstraintLayout getRoot() { return this.rootView; }

    public static ActivityAnswerDetailBinding inflate(LayoutInflater layoutInflater) { return inflate(layoutInflater, null, false); }

    /**
     * attachToParent true requires a non-null viewGroup; the view is inflated detached first, so
     * bind always gets the layout root.
     */
    public static ActivityAnswerDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_answer_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAnswerDetailBinding bind(View view) {
        int i = R.id.cl_bottom;
        GachaBottomLikeLayout gachaBottomLikeLayout = ViewBindings.findChildViewById(view, i);
        if (gachaBottomLikeLayout != null) {
            // The cast happens after the first lookup succeeds and before the rest, so a root that
            // is not a ConstraintLayout throws ClassCastException here, before the later ids are
            // checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.gacha_answer_edit_view;
            GachaCommentEditTextView gachaCommentEditTextView = ViewBindings.findChildViewById(view, i);
            if (gachaCommentEditTextView != null) {
                i = R.id.iv_answer_detail_share;
                ImageView imageView = ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.iv_answer_post_more;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.rv_data;
                        CommentRecycleView commentRecycleView = ViewBindings.findChildViewById(view, i);
                        if (commentRecycleView != null) {
                            i = R.id.swipe_refresh_layout;
                            GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(view, i);
                            if (gachaSwipeRefreshLayout != null) {
                                // The title include is found under the id title, not include_title
                                // as in the about, achieve and address bindings.
                                i = R.id.title;
                                View findViewById = ViewBindings.findChildViewById(view, i);
                                if (findViewById != null) {
                                    ItemCommonTitleBinding bind = ItemCommonTitleBinding.bind(findViewById);
                                    i = R.id.view_keyboard_mask;
                                    GachaPostMaskView gachaPostMaskView = ViewBindings.findChildViewById(view, i);
                                    if (gachaPostMaskView != null) {
                                        return new ActivityAnswerDetailBinding(constraintLayout, gachaBottomLikeLayout, constraintLayout, gachaCommentEditTextView, imageView, imageView2, commentRecycleView, gachaSwipeRefreshLayout, bind, gachaPostMaskView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if swipe_refresh_layout is absent, i was last set to
        // R.id.swipe_refresh_layout, so the message names it even though the five views before it
        // were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
