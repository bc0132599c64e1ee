/*
 * Resolves the activity_adver layout, whose ConstraintLayout root holds three ImageViews, two
 * TextViews and a GachaPlayerView. inflate creates the tree, and bind resolves the six ids in
 * turn. It builds the binding only when all six are present, and otherwise throws with the name of
 * the first missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;

import com.le.videoplayer.GachaPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAdverBinding implements ViewBinding {
    public final ImageView bottomChannel;
    /**
     * The view under id iv_jump is bound as a TextView; because the generic lookup result is cast
     * on assignment, a different widget type there would throw ClassCastException at runtime.
     */
    public final TextView ivJump;
    public final TextView tvOpenAdv;
    public final ConstraintLayout rootView;
    public final ImageView topChannel;
    public final GachaPlayerView videoView;
    public final ImageView ivWelcome;

    /**
     * Parameters follow lookup order: bottom channel, jump, top channel, welcome, open-adv,
     * player. The ImageViews share a type and so do the TextViews, so swapped arguments would
     * compile but bind the wrong views.
     */
    public ActivityAdverBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, ImageView imageView3, TextView textView2, GachaPlayerView gachaPlayerView) {
        this.rootView = constraintLayout;
        this.bottomChannel = imageView;
        this.ivJump = textView;
        this.topChannel = imageView2;
        this.ivWelcome = imageView3;
        this.tvOpenAdv = textView2;
        this.videoView = gachaPlayerView;
    }

    @Override
    public ConstraintLayout getRoot() { return this.rootView; }

    public static ActivityAdverBinding inflate(LayoutInflater layoutInflater) { return inflate(layoutInflater, null, false); }

    public static ActivityAdverBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_adver, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAdverBinding bind(View view) {
        // i tracks the current id for the error message; for example, a missing video_view leaves
        // i = R.id.video_view after the five earlier views were found.
        int i = R.id.iv_bottom_channel;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_jump;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.iv_top_channel;
                ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.iv_welcome;
                    ImageView imageView3 = ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = R.id.tv_open_adv;
                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.video_view;
                            GachaPlayerView gachaPlayerView = ViewBindings.findChildViewById(view, i);
                            if (gachaPlayerView != null) {
                                return new ActivityAdverBinding((ConstraintLayout) view, imageView, textView, imageView2, imageView3, textView2, gachaPlayerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
