/*
 * Gives typed access to the views of the activity_bind_phone layout: three EditTexts, a guideline,
 * an included title, a custom button and several text views. The inflate overloads create the
 * layout and pass it to bind. bind looks up each required child in alphabetical order of its id
 * and binds the include through ItemCommonTitleBinding. It then calls the constructor, whose
 * parameter order follows bind and not the order the fields are declared in. If any lookup finds
 * nothing, the resulting exception names the missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

public final class ActivityBindPhoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GachaButtonViewV4 commitButton;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText phoneNumberEdit;

    /**
     * sendText is a TextView, even though its id et_send shares the prefix used by the EditText
     * ids.
     */
    @NonNull
    public final TextView sendText;

    @NonNull
    public final EditText verifyEdit;

    /**
     * guideline2 is a positioning helper with no drawn content, yet bind still requires it.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ItemCommonTitleBinding titleLayout;

    @NonNull
    public final TextView tvPwd;

    @NonNull
    public final TextView currentMobileNumberText;

    @NonNull
    public final TextView currentMobileNumberTipText;

    @NonNull
    public final TextView tvPhoneNumLabel;

    @NonNull
    public final TextView verifyCodeText;

    /**
     * The parameter order differs from the field order. For example, commitButton is declared
     * second but passed eighth, after the title binding, and tvPwd is passed as textView5 between
     * tvPhoneNumLabel and verifyCodeText. Match by position, not by field order.
     */
    public ActivityBindPhoneBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EditText editText, @NonNull EditText editText2, @NonNull TextView textView, @NonNull EditText editText3, @NonNull Guideline guideline, @NonNull ItemCommonTitleBinding itemCommonTitleBinding, @NonNull GachaButtonViewV4 gachaButtonViewV4, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = constraintLayout;
        this.etPassword = editText;
        this.phoneNumberEdit = editText2;
        this.sendText = textView;
        this.verifyEdit = editText3;
        this.guideline2 = guideline;
        this.titleLayout = itemCommonTitleBinding;
        this.commitButton = gachaButtonViewV4;
        this.currentMobileNumberText = textView2;
        this.currentMobileNumberTipText = textView3;
        this.tvPhoneNumLabel = textView4;
        this.tvPwd = textView5;
        this.verifyCodeText = textView6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the throw names the first missing view. For
        // example, if et_password and et_phone_number are present but et_send is not, i equals
        // R.id.et_send there.
        int i = R.id.et_password;
        EditText editText = ViewBindings.findChildViewById(view, R.id.et_password);
        if (editText != null) {
            i = R.id.et_phone_number;
            EditText editText2 = ViewBindings.findChildViewById(view, R.id.et_phone_number);
            if (editText2 != null) {
                i = R.id.et_send;
                TextView textView = ViewBindings.findChildViewById(view, R.id.et_send);
                if (textView != null) {
                    // The ids et_vertify and tv_vertify_code feed verifyEdit and verifyCodeText,
                    // so renaming an id in the layout means changing the lookup here too.
                    i = R.id.et_vertify;
                    EditText editText3 = ViewBindings.findChildViewById(view, R.id.et_vertify);
                    if (editText3 != null) {
                        i = R.id.guideline2;
                        Guideline guideline = ViewBindings.findChildViewById(view, R.id.guideline2);
                        if (guideline != null) {
                            i = R.id.include_title;
                            // The include is found as a plain View and wrapped by
                            // ItemCommonTitleBinding.bind. That call checks the include's own
                            // children and may throw before tv_commit is looked up.
                            View titleView = ViewBindings.findChildViewById(view, R.id.include_title);
                            if (titleView != null) {
                                ItemCommonTitleBinding itemCommonTitleBindingBind = ItemCommonTitleBinding.bind(titleView);
                                i = R.id.tv_commit;
                                // The id tv_commit resolves to a GachaButtonViewV4, not a
                                // TextView, and fills commitButton.
                                GachaButtonViewV4 gachaButtonViewV4 = ViewBindings.findChildViewById(view, R.id.tv_commit);
                                if (gachaButtonViewV4 != null) {
                                    i = R.id.tv_current_mobile_number;
                                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_current_mobile_number);
                                    if (textView2 != null) {
                                        i = R.id.tv_current_mobile_number_tip;
                                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_current_mobile_number_tip);
                                        if (textView3 != null) {
                                            i = R.id.tv_phone_num_label;
                                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_phone_num_label);
                                            if (textView4 != null) {
                                                i = R.id.tv_pwd;
                                                TextView textView5 = ViewBindings.findChildViewById(view, R.id.tv_pwd);
                                                if (textView5 != null) {
                                                    i = R.id.tv_vertify_code;
                                                    TextView textView6 = ViewBindings.findChildViewById(view, R.id.tv_vertify_code);
                                                    if (textView6 != null) {
                                                        // All eleven lookups have succeeded when control
                                                        // gets here. The root must be a ConstraintLayout, or
                                                        // the cast throws ClassCastException.
                                                        return new ActivityBindPhoneBinding((ConstraintLayout) view, editText, editText2, textView, editText3, guideline, itemCommonTitleBindingBind, gachaButtonViewV4, textView2, textView3, textView4, textView5, textView6);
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
        // getResourceName turns the int id held in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. When z is true, the view is attached below, which needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.activity_bind_phone, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
