/*
 * Binds the settings screen layout: a column of MineItem rows, an image, a divider view, a
 * notification block with three texts, a logout text and the shared title bar. bind resolves
 * twenty-three children in a fixed nested chain and builds the object only when all of them are
 * present; otherwise it throws, naming the first missing id. Several public fields are second
 * names for a view already held by another field, assigned in the constructor, so changes made
 * through either name affect the same view. Both inflate overloads end in bind, and getRoot
 * returns the ConstraintLayout root.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.mine.myinfo.view.MineItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivtiySettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MineItem about;
    @NonNull
    public final MineItem address;
    @NonNull
    public final MineItem black;
    /**
     * Looked up by id check_upgrade; checkUpdate below refers to the same MineItem.
     */
    @NonNull
    public final MineItem checkUpgrade;

    /**
     * Has no view of its own: the constructor assigns it the checkUpgrade argument, so it is the
     * identical object.
     */
    @NonNull
    public final MineItem checkUpdate;
    @NonNull
    public final MineItem complaintsReport;
    /**
     * Holds the view with id default_setting, which reaches the constructor as the parameter
     * defaultSetting.
     */
    @NonNull
    public final MineItem notificationSetting;
    /**
     * Row with id dev_test; extraItemFirst is the same object.
     */
    @NonNull
    public final MineItem devTest;

    /**
     * Alias of devTest, assigned from the same constructor argument, so no separate view is looked
     * up for it.
     */
    @NonNull
    public final MineItem extraItemFirst;
    /**
     * Row with id dev_test_mini; extraItemSecond is the same object.
     */
    @NonNull
    public final MineItem devTestMini;

    /**
     * Alias of devTestMini, assigned from the same constructor argument.
     */
    @NonNull
    public final MineItem extraItemSecond;
    /**
     * Nested binding for the view with id include_title, built during bind before the remaining
     * lookups.
     */
    @NonNull
    public final ItemCommonTitleBinding titleBar;
    /**
     * Row with id info_share_display.
     */
    @NonNull
    public final MineItem meInfoShare;
    @NonNull
    public final ImageView ivNav;
    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line2;
    @NonNull
    public final MineItem miComplain;
    @NonNull
    public final MineItem miFeedback;
    @NonNull
    public final MineItem modify;
    @NonNull
    public final MineItem modifyPassword;
    /**
     * Row with id other_info_share_display.
     */
    @NonNull
    public final MineItem otherInfoShare;
    /**
     * Row with id policy; privacy is the same object.
     */
    @NonNull
    public final MineItem policy;

    /**
     * Alias of policy. No view with a privacy id is looked up, so this field and policy always
     * refer to one row.
     */
    @NonNull
    public final MineItem privacy;
    @NonNull
    public final ConstraintLayout rlNotificationSet;
    @NonNull
    public final TextView tvExitLogin;
    @NonNull
    public final TextView tvNotificationStatus;

    @NonNull
    public final TextView tvNotificationTip;
    /**
     * Holds the view with id tv_notification_title, which reaches the constructor as
     * tvNotificationTitle.
     */
    @NonNull
    public final TextView notificationHint;

    /**
     * Takes twenty-four arguments, the root plus one per lookup, and fans them out to twenty-eight
     * fields. The four extra fields are copies of the checkUpgrade, devTest, devTestMini and
     * policy arguments. Parameter order follows bind's lookup order. Most parameters share the
     * MineItem type, so a swapped argument still compiles and binds the wrong row.
     */
    public ActivtiySettingBinding(@NonNull ConstraintLayout rootView, @NonNull MineItem about, @NonNull MineItem address, @NonNull MineItem black, @NonNull MineItem checkUpgrade, @NonNull MineItem complaintsReport, @NonNull MineItem defaultSetting, @NonNull MineItem devTest, @NonNull MineItem devTestMini, @NonNull ItemCommonTitleBinding includeTitle, @NonNull MineItem infoShareDisplay, @NonNull ImageView ivNav, @NonNull View line2, @NonNull MineItem miComplain, @NonNull MineItem miFeedback, @NonNull MineItem modify, @NonNull MineItem modifyPassword, @NonNull MineItem otherInfoShareDisplay, @NonNull MineItem policy, @NonNull ConstraintLayout rlNotificationSet,  @NonNull TextView tvExitLogin,@NonNull TextView tvNotificationStatus,  @NonNull  TextView tvNotificationTip,  @NonNull  TextView tvNotificationTitle) {
        this.rootView = rootView;
        this.about = about;
        this.address = address;
        this.black = black;
        this.checkUpgrade = checkUpgrade;
        this.checkUpdate = checkUpgrade;
        this.complaintsReport = complaintsReport;
        this.notificationSetting = defaultSetting;
        this.devTest = devTest;
        this.extraItemFirst = devTest;
        this.devTestMini = devTestMini;
        this.extraItemSecond = devTestMini;
        this.titleBar = includeTitle;
        this.meInfoShare = infoShareDisplay;
        this.ivNav = ivNav;
        this.line2 = line2;
        this.miComplain = miComplain;
        this.miFeedback = miFeedback;
        this.modify = modify;
        this.modifyPassword = modifyPassword;
        this.otherInfoShare = otherInfoShareDisplay;
        this.policy = policy;
        this.privacy = policy;
        this.rlNotificationSet = rlNotificationSet;
        this.tvExitLogin = tvExitLogin;
        this.tvNotificationStatus = tvNotificationStatus;
        this.tvNotificationTip = tvNotificationTip;
        this.notificationHint = tvNotificationTitle;
    }

    @NonNull
    public static ActivtiySettingBinding bind(@NonNull View rootView) {
        // i tracks the id of the lookup in progress, and each success moves it on, so the message
        // names exactly the lookup that failed. For example, modify is the fifteenth lookup: in a
        // layout missing only modify, fourteen lookups succeed and the message reports modify.
        int i = R.id.about;
        MineItem about = ViewBindings.findChildViewById(rootView, R.id.about);
        if (about != null) {
            i = R.id.address;
            MineItem address = ViewBindings.findChildViewById(rootView, R.id.address);
            if (address != null) {
                i = R.id.black;
                MineItem black = ViewBindings.findChildViewById(rootView, R.id.black);
                if (black != null) {
                    i = R.id.check_upgrade;
                    MineItem checkUpgrade = ViewBindings.findChildViewById(rootView, R.id.check_upgrade);
                    if (checkUpgrade != null) {
                        i = R.id.complaints_report;
                        MineItem complaintsReport = ViewBindings.findChildViewById(rootView, R.id.complaints_report);
                        if (complaintsReport != null) {
                            i = R.id.default_setting;
                            MineItem defaultSetting = ViewBindings.findChildViewById(rootView, R.id.default_setting);
                            if (defaultSetting != null) {
                                i = R.id.dev_test;
                                MineItem devTest = ViewBindings.findChildViewById(rootView, R.id.dev_test);
                                if (devTest != null) {
                                    i = R.id.dev_test_mini;
                                    MineItem devTestMini = ViewBindings.findChildViewById(rootView, R.id.dev_test_mini);
                                    if (devTestMini != null) {
                                        i = R.id.include_title;
                                        View includeTitle = ViewBindings.findChildViewById(rootView, R.id.include_title);
                                        if (includeTitle != null) {
                                            // The title view is turned into its nested binding
                                            // here, before the remaining fourteen lookups run.
                                            ItemCommonTitleBinding binding = ItemCommonTitleBinding.bind(includeTitle);
                                            i = R.id.info_share_display;
                                            MineItem infoShareDisplay = ViewBindings.findChildViewById(rootView, R.id.info_share_display);
                                            if (infoShareDisplay != null) {
                                                i = R.id.iv_nav;
                                                ImageView ivNav = ViewBindings.findChildViewById(rootView, R.id.iv_nav);
                                                if (ivNav != null) {
                                                    i = R.id.line2;
                                                    View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
                                                    if (line2 != null) {
                                                        i = R.id.mi_complain;
                                                        MineItem miComplain = ViewBindings.findChildViewById(rootView, R.id.mi_complain);
                                                        if (miComplain != null) {
                                                            i = R.id.mi_feedback;
                                                            MineItem miFeedback = ViewBindings.findChildViewById(rootView, R.id.mi_feedback);
                                                            if (miFeedback != null) {
                                                                i = R.id.modify;
                                                                MineItem modify = ViewBindings.findChildViewById(rootView, R.id.modify);
                                                                if (modify != null) {
                                                                    i = R.id.modify_password;
                                                                    MineItem modifyPassword = ViewBindings.findChildViewById(rootView, R.id.modify_password);
                                                                    if (modifyPassword != null) {
                                                                        i = R.id.other_info_share_display;
                                                                        MineItem other_info_share_display = ViewBindings.findChildViewById(rootView, R.id.other_info_share_display);
                                                                        if (other_info_share_display != null) {
                                                                            i = R.id.policy;
                                                                            MineItem policy = ViewBindings.findChildViewById(rootView, R.id.policy);
                                                                            if (policy != null) {
                                                                                i = R.id.rl_notification_set;
                                                                                ConstraintLayout rl_notification_set = ViewBindings.findChildViewById(rootView, R.id.rl_notification_set);
                                                                                if (rl_notification_set != null) {
                                                                                    i = R.id.tv_exit_login;
                                                                                    TextView tvExitLogin = ViewBindings.findChildViewById(rootView, R.id.tv_exit_login);
                                                                                    if (tvExitLogin != null) {
                                                                                        i = R.id.tv_notification_status;
                                                                                        TextView tvNotificationStatus = ViewBindings.findChildViewById(rootView, R.id.tv_notification_status);
                                                                                        if (tvNotificationStatus != null) {
                                                                                            i = R.id.tv_notification_tip;
                                                                                            TextView tvNotificationTip = ViewBindings.findChildViewById(rootView, R.id.tv_notification_tip);
                                                                                            if (tvNotificationTip != null) {
                                                                                                i = R.id.tv_notification_title;
                                                                                                TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, R.id.tv_notification_title);
                                                                                                if (tvNotificationTitle != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // succeed. The root is cast to ConstraintLayout only
                                                                                                    // at this point, so a root of another type throws
                                                                                                    // ClassCastException here rather than earlier.
                                                                                                    return new ActivtiySettingBinding((ConstraintLayout) rootView, about, address, black, checkUpgrade, complaintsReport, defaultSetting, devTest, devTestMini, binding, infoShareDisplay, ivNav, line2, miComplain, miFeedback, modify, modifyPassword, other_info_share_display, policy,rl_notification_set, tvExitLogin,tvNotificationStatus, tvNotificationTip, tvNotificationTitle);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the int id in i into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivtiySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivtiySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the new root. When attachToParent is true, the
        // addView below needs a non-null parent.
        View view = inflater.inflate(R.layout.activtiy_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
