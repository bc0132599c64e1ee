/*
 * Holds typed references to the views of the activity_mine_info_v4 layout, so callers reach each
 * profile row, the interest-tag row, the avatar image and the shared title bar without repeated
 * lookups. Callers either inflate the layout through one of the inflate overloads, both of which
 * end in bind, or pass an already inflated root to bind directly. bind resolves every child by id
 * in a fixed order. It then builds the instance through the constructor, or it throws on the first
 * id it cannot find. Every field is final and set once in the constructor, so an instance keeps
 * pointing at the view tree it was bound against.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.minev4.MineInfoItemViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMineInfoV4Binding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ConstraintLayout before storing it here, so
     * the layout's top element has to be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * 兴趣标签item
     */
    public final ConstraintLayout clItemInterestType;

    /**
     * 个人资料  头像 item
     */
    public final MineInfoItemViewV4 itemAvatar;

    /**
     * 个人资料  生日 item
     */
    public final MineInfoItemViewV4 itemBirthday;

    /**
     * 个人资料  性别 item
     */
    public final MineInfoItemViewV4 itemGender;

    /**
     * 个人资料  ID item
     */
    public final MineInfoItemViewV4 itemId;

    /**
     * 个人资料  退出登录 item
     */
    public final MineInfoItemViewV4 itemLoginOut;

    /**
     * 个人资料  手机 item
     */
    public final MineInfoItemViewV4 itemMobile;

    /**
     * 个人资料  昵称 item
     */
    public final MineInfoItemViewV4 itemNickname;

    /**
     * 个人资料  地区 item
     */
    public final MineInfoItemViewV4 itemRegion;

    /**
     * 个人资料  签名 item
     */
    public final MineInfoItemViewV4 itemSelfIntroduction;

    /**
     * 个人资料  微信 item
     */
    public final MineInfoItemViewV4 itemWechat;

    /**
     * 兴趣箭头icon
     */
    public final ImageView ivInterestNav;

    /**
     * This view and ivShareImage are both typed as TextView, so callers get TextView methods on
     * them. If the view type in the layout changes, the field, the constructor parameter and the
     * lookup in bind all have to change with it.
     */
    public final TextView ivSelectImage;

    public final TextView ivShareImage;

    /**
     * 用户头像
     */
    public final ImageView ivUserImage;

    /**
     * 导航栏
     */
    public final ItemCommonTitleBinding title;
    /**
     * This field refers to the same ItemCommonTitleBinding object as title, because the
     * constructor assigns its one title argument to both fields. Either name reaches the same
     * title-bar views.
     */
    public final ItemCommonTitleBinding titleBinding;

    /**
     * 兴趣标签 title
     */
    public final TextView tvInterestTitle;

    /**
     * 兴趣标签 value
     */
    public final TextView interestValueText;

    /**
     * 底部兴趣标签分割线
     */
    public final View vBottomInterestLine;

    /**
     * Stores the views as given without checking them. bind is the path that guarantees none of
     * them is null. The tvInterestValue parameter is stored in interestValueText.
     */
    public ActivityMineInfoV4Binding(ConstraintLayout rootView,
                                     ConstraintLayout clItemInterestType,
                                     MineInfoItemViewV4 itemAvatar,
                                     MineInfoItemViewV4 itemBirthday,
                                     MineInfoItemViewV4 itemGender,
                                     MineInfoItemViewV4 itemId,
                                     MineInfoItemViewV4 itemLoginOut,
                                     MineInfoItemViewV4 itemMobile,
                                     MineInfoItemViewV4 itemNickname,
                                     MineInfoItemViewV4 itemRegion,
                                     MineInfoItemViewV4 itemSelfIntroduction,
                                     MineInfoItemViewV4 itemWechat,
                                     ImageView ivInterestNav,
                                     TextView ivSelectImage,
                                     TextView ivShareImage,
                                     ImageView ivUserImage,
                                     ItemCommonTitleBinding title,
                                     TextView tvInterestTitle,
                                     TextView tvInterestValue,
                                     View vBottomInterestLine) {
        this.rootView = rootView;
        this.clItemInterestType = clItemInterestType;
        this.itemAvatar = itemAvatar;
        this.itemBirthday = itemBirthday;
        this.itemGender = itemGender;
        this.itemId = itemId;
        this.itemLoginOut = itemLoginOut;
        this.itemMobile = itemMobile;
        this.itemNickname = itemNickname;
        this.itemRegion = itemRegion;
        this.itemSelfIntroduction = itemSelfIntroduction;
        this.itemWechat = itemWechat;
        this.ivInterestNav = ivInterestNav;
        this.ivSelectImage = ivSelectImage;
        this.ivShareImage = ivShareImage;
        this.ivUserImage = ivUserImage;
        this.title = title;
        this.titleBinding = title;
        this.tvInterestTitle = tvInterestTitle;
        this.interestValueText = tvInterestValue;
        this.vBottomInterestLine = vBottomInterestLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    public static ActivityMineInfoV4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes the returned view the layout's own root and not
     * parent, which is what bind expects. Attaching is then done by hand, so parent may be null
     * only when attachToParent is false.
     */
    public static ActivityMineInfoV4Binding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_info_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches rootView's descendants and returns null when none
     * has the id. Each null check breaks out of the labeled block while id still holds the id just
     * tried, so the code after the block names exactly the first missing view. For example, if
     * item_gender is absent, the checks for cl_item_interest_type, item_avatar and item_birthday
     * pass, no later id is looked up, and the exception names item_gender.
     */
    public static ActivityMineInfoV4Binding bind(View rootView) {
        // A missing view leaves the block with its id set.
        int id;
        missingId:
        {
            id = R.id.cl_item_interest_type;
            ConstraintLayout clItemInterestType = ViewBindings.findChildViewById(rootView, id);
            if (clItemInterestType == null) {
                break missingId;
            }

            id = R.id.item_avatar;
            MineInfoItemViewV4 itemAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemAvatar == null) {
                break missingId;
            }

            id = R.id.item_birthday;
            MineInfoItemViewV4 itemBirthday = ViewBindings.findChildViewById(rootView, id);
            if (itemBirthday == null) {
                break missingId;
            }

            id = R.id.item_gender;
            MineInfoItemViewV4 itemGender = ViewBindings.findChildViewById(rootView, id);
            if (itemGender == null) {
                break missingId;
            }

            id = R.id.item_id;
            MineInfoItemViewV4 itemId = ViewBindings.findChildViewById(rootView, id);
            if (itemId == null) {
                break missingId;
            }

            id = R.id.item_login_out;
            MineInfoItemViewV4 itemLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (itemLoginOut == null) {
                break missingId;
            }

            id = R.id.item_mobile;
            MineInfoItemViewV4 itemMobile = ViewBindings.findChildViewById(rootView, id);
            if (itemMobile == null) {
                break missingId;
            }

            id = R.id.item_nickname;
            MineInfoItemViewV4 itemNickname = ViewBindings.findChildViewById(rootView, id);
            if (itemNickname == null) {
                break missingId;
            }

            id = R.id.item_region;
            MineInfoItemViewV4 itemRegion = ViewBindings.findChildViewById(rootView, id);
            if (itemRegion == null) {
                break missingId;
            }

            id = R.id.item_self_introduction;
            MineInfoItemViewV4 itemSelfIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (itemSelfIntroduction == null) {
                break missingId;
            }

            id = R.id.item_wechat;
            MineInfoItemViewV4 itemWechat = ViewBindings.findChildViewById(rootView, id);
            if (itemWechat == null) {
                break missingId;
            }

            id = R.id.iv_interest_nav;
            ImageView ivInterestNav = ViewBindings.findChildViewById(rootView, id);
            if (ivInterestNav == null) {
                break missingId;
            }

            id = R.id.iv_select_image;
            TextView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectImage == null) {
                break missingId;
            }

            id = R.id.iv_share_image;
            TextView ivShareImage = ViewBindings.findChildViewById(rootView, id);
            if (ivShareImage == null) {
                break missingId;
            }

            id = R.id.iv_user_image;
            ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }

            id = R.id.title;
            View viewtitle = ViewBindings.findChildViewById(rootView, id);
            if (viewtitle == null) {
                break missingId;
            }
            // Only the included title root is checked here. Its inner views are handled by
            // ItemCommonTitleBinding's own bind.
            ItemCommonTitleBinding title = ItemCommonTitleBinding.bind(viewtitle);

            id = R.id.tv_interest_title;
            TextView tvInterestTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestTitle == null) {
                break missingId;
            }

            id = R.id.tv_interest_value;
            TextView tvInterestValue = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestValue == null) {
                break missingId;
            }

            id = R.id.v_bottom_interest_line;
            View vBottomInterestLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomInterestLine == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. A layout that has all its
            // children but a root of another type therefore fails with ClassCastException here,
            // not with the missing-view message.
            return new ActivityMineInfoV4Binding((ConstraintLayout) rootView, clItemInterestType,
                    itemAvatar, itemBirthday, itemGender, itemId, itemLoginOut, itemMobile,
                    itemNickname, itemRegion, itemSelfIntroduction, itemWechat, ivInterestNav,
                    ivSelectImage, ivShareImage, ivUserImage, title, tvInterestTitle,
                    tvInterestValue, vBottomInterestLine);
        }
        // Reached only through a break. getResourceName turns the numeric id back into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
