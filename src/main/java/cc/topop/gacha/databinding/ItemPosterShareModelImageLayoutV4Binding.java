/*
 * Holds typed references to the views of item_poster_share_model_image_layout_v4. The inflate
 * overloads inflate that layout without attaching, optionally add it to a parent, and then call
 * bind. bind looks up eleven child ids one after another. The first absent id ends the search with
 * a NullPointerException naming that id, and no partial holder is ever returned. getRoot exposes
 * the root ConstraintLayout that was passed to bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPosterShareModelImageLayoutV4Binding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final RoundImageView ivCodeImage;
    public final ImageView ivLogoPicture;
    public final ImageView ivMemberCenterText;
    public final RoundImageView ivModelImage;
    public final ImageView ivModelImageBg;
    public final RoundImageView ivUserCover;
    public final LinearLayoutCompat llCodeLayout;
    public final TextView tvGetDesc;
    public final TextView tvModelImageName;
    public final TextView tvModelUpdateImage;
    public final TextView tvUserName;

    /**
     * Stores arguments in order without checks. Three RoundImageViews, three ImageViews and four
     * TextViews share types, so argument order at the call in bind is the only thing matching
     * views to fields.
     */
    public ItemPosterShareModelImageLayoutV4Binding(final ConstraintLayout view, final RoundImageView ivCodeImage, final ImageView ivLogoPicture, final ImageView ivMemberCenterText, final RoundImageView ivModelImage, final ImageView ivModelImageBg, final RoundImageView ivUserCover, final LinearLayoutCompat llCodeLayout, final TextView tvGetDesc, final TextView tvModelImageName, final TextView tvModelUpdateImage, final TextView tvUserName) {
        this.rootView = view;
        this.ivCodeImage = ivCodeImage;
        this.ivLogoPicture = ivLogoPicture;
        this.ivMemberCenterText = ivMemberCenterText;
        this.ivModelImage = ivModelImage;
        this.ivModelImageBg = ivModelImageBg;
        this.ivUserCover = ivUserCover;
        this.llCodeLayout = llCodeLayout;
        this.tvGetDesc = tvGetDesc;
        this.tvModelImageName = tvModelImageName;
        this.tvModelUpdateImage = tvModelUpdateImage;
        this.tvUserName = tvUserName;
    }

    /**
     * Lookups run in the order listed, and n always holds the id being tried. If iv_code_image
     * through iv_user_cover are found but ll_code_layout is not, the exception names
     * ll_code_layout and nothing after it is looked up.
     */
    public static ItemPosterShareModelImageLayoutV4Binding bind( View view) {
        int n = R.id.iv_code_image;
        RoundImageView roundImageView = ViewBindings.findChildViewById(view, n);
        if (roundImageView != null) {
            n = R.id.iv_logo_picture;
            ImageView imageView = ViewBindings.findChildViewById(view, n);
            if (imageView != null) {
                n = R.id.iv_member_center_text;
                ImageView imageView2 = ViewBindings.findChildViewById(view, n);
                if (imageView2 != null) {
                    n = R.id.iv_model_image;
                    RoundImageView roundImageView2 = ViewBindings.findChildViewById(view, n);
                    if (roundImageView2 != null) {
                        n = R.id.iv_model_image_bg;
                        ImageView imageView3 = ViewBindings.findChildViewById(view, n);
                        if (imageView3 != null) {
                            n = R.id.iv_user_cover;
                            RoundImageView roundImageView3 = ViewBindings.findChildViewById(view, n);
                            if (roundImageView3 != null) {
                                n = R.id.ll_code_layout;
                                LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(view, n);
                                if (linearLayoutCompat != null) {
                                    n = R.id.tv_get_desc;
                                    TextView textView = ViewBindings.findChildViewById(view, n);
                                    if (textView != null) {
                                        n = R.id.tv_model_image_name;
                                        TextView textView2 = ViewBindings.findChildViewById(view, n);
                                        if (textView2 != null) {
                                            n = R.id.tv_model_update_image;
                                            TextView textView3 = ViewBindings.findChildViewById(view, n);
                                            if (textView3 != null) {
                                                n = R.id.tv_user_name;
                                                TextView textView4 = ViewBindings.findChildViewById(view, n);
                                                if (textView4 != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    // The cast of view to ConstraintLayout happens only
                                                    // here.
                                                    return new ItemPosterShareModelImageLayoutV4Binding((ConstraintLayout) view, roundImageView, imageView, imageView2, roundImageView2, imageView3, roundImageView3, linearLayoutCompat, textView, textView2, textView3, textView4);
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
        // Reached only via a null lookup. getResourceName turns the failing id in n into text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static ItemPosterShareModelImageLayoutV4Binding inflate( final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is always false, and addView is used instead when b is true. viewGroup must be
     * non-null in that case.
     */
    public static ItemPosterShareModelImageLayoutV4Binding inflate( final LayoutInflater layoutInflater,  final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.item_poster_share_model_image_layout_v4, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
