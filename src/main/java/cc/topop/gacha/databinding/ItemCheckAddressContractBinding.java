/*
 * Binds item_check_address_contract: a SelectCheckView, a GachaButtonViewV4 found under tv_commit,
 * a WebView and several supporting views, all required. bind resolves seven child IDs in a fixed
 * order and stops at the first missing one, throwing with its resource name. The inflate overloads
 * only inflate and hand the result to bind. Some fields have descriptive names and others single
 * letters, but all are public final and set once in the constructor.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;
import cc.topop.gacha.ui.widget.SelectCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCheckAddressContractBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final SelectCheckView checkAgree;
    public final FrameLayout c;
    /**
     * Looked up by the ID tv_commit but typed as GachaButtonViewV4, so the view under that ID must
     * be of this type.
     */
    public final GachaButtonViewV4 commitButton;
    public final TextView e;
    public final TextView f;
    /**
     * A plain View found under v_bottom_line; no narrower type is required for it.
     */
    public final View g;
    public final WebView wvContract;

    public ItemCheckAddressContractBinding(ConstraintLayout constraintLayout, SelectCheckView selectCheckView, FrameLayout frameLayout, GachaButtonViewV4 gachaButtonViewV4, TextView textView, TextView textView2, View view, WebView webView) {
        this.a = constraintLayout;
        this.checkAgree = selectCheckView;
        this.c = frameLayout;
        this.commitButton = gachaButtonViewV4;
        this.e = textView;
        this.f = textView2;
        this.g = view;
        this.wvContract = webView;
    }

    /**
     * The lookup order is check_agree, fl_contract, tv_commit, tv_contract, tv_tip, v_bottom_line,
     * wv_contract. Because i is reassigned before each search, a failure at tv_contract after
     * three successes reports tv_contract and skips the last three lookups.
     */
    public static ItemCheckAddressContractBinding bind(View view) {
        int i = R.id.check_agree;
        SelectCheckView selectCheckView = ViewBindings.findChildViewById(view, i);
        if (selectCheckView != null) {
            i = R.id.fl_contract;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.tv_commit;
                GachaButtonViewV4 gachaButtonViewV4 = ViewBindings.findChildViewById(view, i);
                if (gachaButtonViewV4 != null) {
                    i = R.id.tv_contract;
                    TextView textView = ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_tip;
                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.v_bottom_line;
                            View findChildViewById = ViewBindings.findChildViewById(view, i);
                            if (findChildViewById != null) {
                                i = R.id.wv_contract;
                                WebView webView = ViewBindings.findChildViewById(view, i);
                                if (webView != null) {
                                    // Reached only when all seven lookups succeed; the cast of the
                                    // root to ConstraintLayout is the last check.
                                    return new ItemCheckAddressContractBinding((ConstraintLayout) view, selectCheckView, frameLayout, gachaButtonViewV4, textView, textView2, findChildViewById, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemCheckAddressContractBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.a;
    }

    public static ItemCheckAddressContractBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view itself; addView does that only when asked, so the
        // binding's root is the inflated layout either way.
        View inflate = layoutInflater.inflate(R.layout.item_check_address_contract, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
