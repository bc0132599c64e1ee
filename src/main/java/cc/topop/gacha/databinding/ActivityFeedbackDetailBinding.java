/*
 * Binds layout activity_feedback_detail to 24 final fields: the root, a refresh container, an
 * image list, a nested title binding, two RoundImageView avatars and a set of text views and
 * ConstraintLayout groups. inflate builds the tree and calls bind. bind resolves 23 ids under the
 * root in alphabetical id order and wraps the title include in ItemCommonTitleBinding. It throws
 * NullPointerException naming the first id that is missing. Field names often differ from the ids
 * they are read from.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
    /**
     * Root, cast from the view passed to bind, so the layout's top element must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A LinearLayout bound from R.id.cl_first_content.
     */
    @NonNull
    public final LinearLayout firstContentLayout;

    /**
     * Bound from R.id.cl_replay.
     */
    @NonNull
    public final ConstraintLayout replyLayout;

    /**
     * Bound from R.id.iv_first_avatar; secondAvatar below comes from R.id.iv_second_avatar.
     */
    @NonNull
    public final RoundImageView firstAvatar;

    @NonNull
    public final RoundImageView secondAvatar;

    /**
     * Bound from R.id.rv_image_data; the binding sets no adapter on it.
     */
    @NonNull
    public final RecyclerView imageList;

    /**
     * Bound from R.id.swipe_refresh_layout and received by the constructor as refreshLayout.
     */
    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    /**
     * A nested binding wrapped around the view at R.id.title; that view itself is not kept as a
     * field.
     */
    @NonNull
    public final ItemCommonTitleBinding titleBar;

    /**
     * Bound from R.id.tv_feedback_content. The time and type fields below follow the same pattern:
     * tv_feedback_<name> for the value and tv_feedback_<name>_tip for its tip.
     */
    @NonNull
    public final TextView feedbackContent;

    @NonNull
    public final TextView feedbackContentTip;

    @NonNull
    public final TextView feedbackTime;

    @NonNull
    public final TextView feedbackTimeTip;

    @NonNull
    public final TextView feedbackType;

    @NonNull
    public final TextView feedbackTypeTip;

    /**
     * firstContent, firstTime and firstTitle come from tv_first_content, tv_first_time and
     * tv_first_title. The second* text fields mirror them with tv_second_ ids.
     */
    @NonNull
    public final TextView firstContent;

    @NonNull
    public final TextView firstTime;

    @NonNull
    public final TextView firstTitle;

    /**
     * Bound from R.id.tv_replay_tip.
     */
    @NonNull
    public final TextView replyTip;

    /**
     * Typed as a ConstraintLayout and bound from R.id.tv_result_replay; the tv prefix of the id
     * does not make it a TextView.
     */
    @NonNull
    public final ConstraintLayout resultReplyLayout;

    /**
     * Bound from R.id.tv_result_replay_second, also a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout resultReplySecondLayout;

    @NonNull
    public final TextView secondContent;

    @NonNull
    public final TextView secondTime;

    @NonNull
    public final TextView secondTitle;

    /**
     * Bound from R.id.tv_status.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Takes 24 arguments and stores them in order without checks. Many neighbouring parameters are
     * TextViews or ConstraintLayouts, so the call in bind must keep this exact order; a swapped
     * pair would compile and point fields at the wrong views.
     */
    public ActivityFeedbackDetailBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull LinearLayout firstContentLayout,
                                          @NonNull ConstraintLayout replyLayout,
                                          @NonNull RoundImageView firstAvatar,
                                          @NonNull RoundImageView secondAvatar,
                                          @NonNull RecyclerView imageList,
                                          @NonNull GachaSwipeRefreshLayout refreshLayout,
                                          @NonNull ItemCommonTitleBinding titleBar,
                                          @NonNull TextView feedbackContent,
                                          @NonNull TextView feedbackContentTip,
                                          @NonNull TextView feedbackTime,
                                          @NonNull TextView feedbackTimeTip,
                                          @NonNull TextView feedbackType,
                                          @NonNull TextView feedbackTypeTip,
                                          @NonNull TextView firstContent,
                                          @NonNull TextView firstTime,
                                          @NonNull TextView firstTitle,
                                          @NonNull TextView replyTip,
                                          @NonNull ConstraintLayout resultReplyLayout,
                                          @NonNull ConstraintLayout resultReplySecondLayout,
                                          @NonNull TextView secondContent,
                                          @NonNull TextView secondTime,
                                          @NonNull TextView secondTitle,
                                          @NonNull TextView statusText) {
        this.rootView = rootView;
        this.firstContentLayout = firstContentLayout;
        this.replyLayout = replyLayout;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
        this.imageList = imageList;
        // The field name and the parameter name differ here; the parameter is refreshLayout.
        this.swipeRefreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.feedbackContent = feedbackContent;
        this.feedbackContentTip = feedbackContentTip;
        this.feedbackTime = feedbackTime;
        this.feedbackTimeTip = feedbackTimeTip;
        this.feedbackType = feedbackType;
        this.feedbackTypeTip = feedbackTypeTip;
        this.firstContent = firstContent;
        this.firstTime = firstTime;
        this.firstTitle = firstTitle;
        this.replyTip = replyTip;
        this.resultReplyLayout = resultReplyLayout;
        this.resultReplySecondLayout = resultReplySecondLayout;
        this.secondContent = secondContent;
        this.secondTime = secondTime;
        this.secondTitle = secondTitle;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: no parent-derived layout params and no
        // attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attach is off, so parent only decides the root's layout params; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
        // parent is dereferenced without a check, so attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block and skips the return; id then still holds the
        // id that failed.
        missingId:
        {
            // The first null in this order decides the message. For example, if cl_first_content
            // and cl_replay are found but iv_first_avatar is not, the exception names
            // R.id.iv_first_avatar even if later ids are also missing.
            id = R.id.cl_first_content;
            LinearLayout clFirstContent = ViewBindings.findChildViewById(rootView, id);
            if (clFirstContent == null) {
                break missingId;
            }

            id = R.id.cl_replay;
            ConstraintLayout clReplay = ViewBindings.findChildViewById(rootView, id);
            if (clReplay == null) {
                break missingId;
            }

            id = R.id.iv_first_avatar;
            RoundImageView ivFirstAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstAvatar == null) {
                break missingId;
            }

            id = R.id.iv_second_avatar;
            RoundImageView ivSecondAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondAvatar == null) {
                break missingId;
            }

            id = R.id.rv_image_data;
            RecyclerView rvImageData = ViewBindings.findChildViewById(rootView, id);
            if (rvImageData == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The title include is looked up as a plain View first, so a missing include is
            // reported as R.id.title before ItemCommonTitleBinding.bind is called.
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            ItemCommonTitleBinding __title = ItemCommonTitleBinding.bind(title);

            id = R.id.tv_feedback_content;
            TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackContent == null) {
                break missingId;
            }

            id = R.id.tv_feedback_content_tip;
            TextView tvFeedbackContentTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackContentTip == null) {
                break missingId;
            }

            id = R.id.tv_feedback_time;
            TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTime == null) {
                break missingId;
            }

            id = R.id.tv_feedback_time_tip;
            TextView tvFeedbackTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTimeTip == null) {
                break missingId;
            }

            id = R.id.tv_feedback_type;
            TextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackType == null) {
                break missingId;
            }

            id = R.id.tv_feedback_type_tip;
            TextView tvFeedbackTypeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTypeTip == null) {
                break missingId;
            }

            id = R.id.tv_first_content;
            TextView tvFirstContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstContent == null) {
                break missingId;
            }

            id = R.id.tv_first_time;
            TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstTime == null) {
                break missingId;
            }

            id = R.id.tv_first_title;
            TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstTitle == null) {
                break missingId;
            }

            id = R.id.tv_replay_tip;
            TextView tvReplayTip = ViewBindings.findChildViewById(rootView, id);
            if (tvReplayTip == null) {
                break missingId;
            }

            id = R.id.tv_result_replay;
            // findChildViewById is generic, so the cast to ConstraintLayout happens at this
            // assignment. A view of another type at this id fails with ClassCastException, not the
            // missing-id message.
            ConstraintLayout tvResultReplay = ViewBindings.findChildViewById(rootView, id);
            if (tvResultReplay == null) {
                break missingId;
            }

            id = R.id.tv_result_replay_second;
            ConstraintLayout tvResultReplaySecond = ViewBindings.findChildViewById(rootView, id);
            if (tvResultReplaySecond == null) {
                break missingId;
            }

            id = R.id.tv_second_content;
            TextView tvSecondContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondContent == null) {
                break missingId;
            }

            id = R.id.tv_second_time;
            TextView tvSecondTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondTime == null) {
                break missingId;
            }

            id = R.id.tv_second_title;
            TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // All 23 lookups passed; the cast throws ClassCastException if rootView is not a
            // ConstraintLayout.
            return new ActivityFeedbackDetailBinding((ConstraintLayout) rootView, clFirstContent,
                    clReplay, ivFirstAvatar, ivSecondAvatar, rvImageData, swipeRefreshLayout, __title,
                    tvFeedbackContent, tvFeedbackContentTip, tvFeedbackTime, tvFeedbackTimeTip,
                    tvFeedbackType, tvFeedbackTypeTip, tvFirstContent, tvFirstTime, tvFirstTitle,
                    tvReplayTip, tvResultReplay, tvResultReplaySecond, tvSecondContent, tvSecondTime,
                    tvSecondTitle, tvStatus);
        }
        // getResourceName gives the package:type/entry form of id for the message and throws
        // Resources.NotFoundException for an id the resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
