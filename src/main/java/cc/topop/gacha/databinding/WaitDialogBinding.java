/*
 * Binds the wait-dialog layout, a ConstraintLayout holding a loading-message text view and a
 * progress bar, to typed fields. inflate builds the tree from wait_dialog and passes its root to
 * bind. bind finds both children by id and builds the binding, or throws naming the missing id.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;

public final class WaitDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by the id id_tv_loadingmsg.
     */
    @NonNull
    public final TextView tvLoadingMsg;

    @NonNull
    public final ProgressBar pbProgress;

    public WaitDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvLoadingMsg, @NonNull ProgressBar pbProgress) {
        this.rootView = rootView;
        this.tvLoadingMsg = tvLoadingMsg;
        this.pbProgress = pbProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent is used only for layout params. addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wait_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaitDialogBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.id_tv_loadingmsg;
            TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingMsg == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            // The root cast comes last, so a missing child is reported before a
            // non-ConstraintLayout root raises ClassCastException.
            return new WaitDialogBinding((ConstraintLayout) rootView, tvLoadingMsg, pbProgress);
        }
        // id holds pb_progress here only if the message view was found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
