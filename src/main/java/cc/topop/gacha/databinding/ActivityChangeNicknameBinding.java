/*
 * Gives typed access to the activity_change_nickname layout: a custom commit button, a nickname
 * EditText, an included common title and a tip text. bind looks them up in that order and binds
 * the include through ItemCommonTitleBinding. It constructs the instance only when every lookup
 * succeeds, and otherwise throws with the missing id's name. The inflate overloads create the
 * layout and always finish through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

public final class ActivityChangeNicknameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * commitButton is read from the id btn_commit and is a GachaButtonViewV4, not a plain Button.
     */
    @NonNull
    public final GachaButtonViewV4 commitButton;

    @NonNull
    public final EditText nicknameEdit;

    @NonNull
    public final ItemCommonTitleBinding titleLayout;

    @NonNull
    public final TextView tvTip;

    public ActivityChangeNicknameBinding(@NonNull ConstraintLayout constraintLayout, @NonNull GachaButtonViewV4 gachaButtonViewV4, @NonNull EditText editText, @NonNull ItemCommonTitleBinding itemCommonTitleBinding, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.commitButton = gachaButtonViewV4;
        this.nicknameEdit = editText;
        this.titleLayout = itemCommonTitleBinding;
        this.tvTip = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityChangeNicknameBinding bind(@NonNull View view) {
        // i always holds the id being looked up. For example, if btn_commit and et_nickname exist
        // but include_title does not, i is R.id.include_title when the throw runs.
        int i = R.id.btn_commit;
        GachaButtonViewV4 gachaButtonViewV4 = ViewBindings.findChildViewById(view, R.id.btn_commit);
        if (gachaButtonViewV4 != null) {
            i = R.id.et_nickname;
            EditText editText = ViewBindings.findChildViewById(view, R.id.et_nickname);
            if (editText != null) {
                i = R.id.include_title;
                View titleView = ViewBindings.findChildViewById(view, R.id.include_title);
                if (titleView != null) {
                    // ItemCommonTitleBinding.bind checks the include's own children, so it can
                    // throw before tv_tip is looked up.
                    ItemCommonTitleBinding itemCommonTitleBindingBind = ItemCommonTitleBinding.bind(titleView);
                    i = R.id.tv_tip;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_tip);
                    if (textView != null) {
                        // All four lookups have succeeded here, and the root must be a
                        // ConstraintLayout for the cast to pass.
                        return new ActivityChangeNicknameBinding((ConstraintLayout) view, gachaButtonViewV4, editText, itemCommonTitleBindingBind, textView);
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name, so the message identifies
        // which required view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false keeps the view detached while viewGroup supplies
        // layout params. The view is added only when z is true, which then requires viewGroup to
        // be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.activity_change_nickname, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
