/*
 * Wraps an inflated item_notice_msg layout and exposes typed references to its avatar, two images,
 * two text views and a background view. Both inflate overloads end in bind, and bind can also take
 * an already inflated view. bind resolves each child by id in a fixed order and throws on the
 * first one it cannot find, so a returned binding never holds a null view.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoticeMsgBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the root layout for both constructor arguments.
     */
    public final ConstraintLayout container;
    public final RoundImageView ivAvatar;
    public final ImageView ivDigitalGiftTip;
    public final ImageView ivToolImg;
    public final TextView tvDesc;
    public final TextView tvMainMsg;
    public final View vBg;

    /**
     * Arguments are assigned by position and two pairs share a type, so swapping the ImageViews or
     * the TextViews still compiles but binds the wrong views.
     */
    public ItemNoticeMsgBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RoundImageView roundImageView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, View view) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.ivAvatar = roundImageView;
        this.ivDigitalGiftTip = imageView;
        this.ivToolImg = imageView2;
        this.tvDesc = textView;
        this.tvMainMsg = textView2;
        this.vBg = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemNoticeMsgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemNoticeMsgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false so the inflater can build the root's layout
        // params from it, and any attaching happens on the next line. When z is true the parent
        // must not be null, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.item_notice_msg, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemNoticeMsgBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the id being looked up, so the exception can name the first missing view; if
        // iv_avatar is found but iv_digital_gift_tip is not, i ends as R.id.iv_digital_gift_tip.
        int i = R.id.iv_avatar;
        RoundImageView roundImageView = ViewBindings.findChildViewById(view, R.id.iv_avatar);
        if (roundImageView != null) {
            i = R.id.iv_digital_gift_tip;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_digital_gift_tip);
            if (imageView != null) {
                i = R.id.iv_tool_img;
                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_tool_img);
                if (imageView2 != null) {
                    i = R.id.tv_desc;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_desc);
                    if (textView != null) {
                        i = R.id.tv_main_msg;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_main_msg);
                        if (textView2 != null) {
                            i = R.id.v_bg;
                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.v_bg);
                            if (findChildViewById != null) {
                                return new ItemNoticeMsgBinding(constraintLayout, constraintLayout, roundImageView, imageView, imageView2, textView, textView2, findChildViewById);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
