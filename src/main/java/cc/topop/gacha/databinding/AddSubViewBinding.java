/*
 * Binds a counter widget made of add, count and subtract text views, inflated straight into a
 * parent supplied by the caller. inflate has no detached form here: the layout's views are added
 * to parent, then bind searches parent. As a result, rootView is the parent itself, not a view
 * created by this class.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddSubViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvSub;

    public AddSubViewBinding(@NonNull View rootView, @NonNull TextView tvAdd, @NonNull TextView tvCount, @NonNull TextView tvSub) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
        this.tvCount = tvCount;
        this.tvSub = tvSub;
    }

    @NonNull
    public static AddSubViewBinding bind(@NonNull View rootView) {
        // Looks up tv_add, tv_count and tv_sub in that order under rootView; the first missing one
        // is named in the exception.
        int i = R.id.tv_add;
        TextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
        if (tvAdd != null) {
            i = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
            if (tvCount != null) {
                i = R.id.tv_sub;
                TextView tvSub = ViewBindings.findChildViewById(rootView, R.id.tv_sub);
                if (tvSub != null) {
                    return new AddSubViewBinding(rootView, tvAdd, tvCount, tvSub);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static AddSubViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit check because the inflated views need a parent to be added to; a null parent
        // throws NullPointerException with the message parent.
        if (parent != null) {
            inflater.inflate(R.layout.add_sub_view, parent);
            // inflate with a parent attaches the views and returns the parent, so bind runs on
            // parent. Its search therefore covers every view parent holds, including any that were
            // there before.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
