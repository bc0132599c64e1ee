/*
 * Binds the item_guest_item_info layout after its views are placed straight into a caller-supplied
 * parent, which then serves as the binding's root. bind finds the description, money, title and
 * content-background views by ID under that root. It throws a NullPointerException with the
 * resource name of the first one not found.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.topop.gacha.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGuestItemInfoBinding implements ViewBinding {
    /**
     * When built through inflate, this is the parent passed in, not a view from the layout.
     */
    public final View rootView;
    public final TextView desc;
    public final View contentBg;
    public final TextView money;
    public final TextView title;
    /**
     * contentBg comes last in the parameters although it is declared second among the fields, so
     * argument order must follow this signature.
     */
    public ItemGuestItemInfoBinding(View rootView, TextView desc,
            TextView money, TextView title, View contentBg) {
        this.rootView = rootView;
        this.desc = desc;
        this.money = money;
        this.title = title;
        this.contentBg = contentBg;
    }
    @Override
    public View getRoot() {
        return rootView;
    }
    public static ItemGuestItemInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // The parent is mandatory because the layout content is added into it and it becomes the
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent. Its return value is unused
        // since bind starts from parent.
        inflater.inflate(R.layout.item_guest_item_info, parent);
        return bind(parent);
    }
    public static ItemGuestItemInfoBinding bind(View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // Checked in the order description, money, title, content background; the first absent
            // one ends the search.
            id = R.id.tv_desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }
            id = R.id.tv_money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.v_content_bg;
            View contentBg = ViewBindings.findChildViewById(rootView, id);
            if (contentBg == null) {
                break missingId;
            }
            // rootView goes in uncast, so a parent of any View type is accepted.
            return new ItemGuestItemInfoBinding(rootView, desc, money, title, contentBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
