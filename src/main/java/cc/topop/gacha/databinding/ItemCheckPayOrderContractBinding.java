/*
 * Binds item_check_pay_order_contract. bind requires four children under a ConstraintLayout root
 * (fl_contract, tv_commit, v_bottom_line and wv_contract) and stores them with the root. The
 * inflate overloads create the view detached, attach it only on request, and then run bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCheckPayOrderContractBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final FrameLayout b;
    public final GachaButtonViewV4 commitButton;
    public final View d;
    public final WebView wvContract;

    public ItemCheckPayOrderContractBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, GachaButtonViewV4 gachaButtonViewV4, View view, WebView webView) {
        this.a = constraintLayout;
        this.b = frameLayout;
        this.commitButton = gachaButtonViewV4;
        this.d = view;
        this.wvContract = webView;
    }

    /**
     * The four lookups are nested, so the first null ends the chain and i names it. If fl_contract
     * and tv_commit resolve but v_bottom_line does not, the message names v_bottom_line and
     * wv_contract is never searched.
     */
    public static ItemCheckPayOrderContractBinding bind(View view) {
        int i = R.id.fl_contract;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.tv_commit;
            GachaButtonViewV4 gachaButtonViewV4 = ViewBindings.findChildViewById(view, i);
            if (gachaButtonViewV4 != null) {
                i = R.id.v_bottom_line;
                View findChildViewById = ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                    i = R.id.wv_contract;
                    WebView webView = ViewBindings.findChildViewById(view, i);
                    if (webView != null) {
                        // findChildViewById here is the plain View from v_bottom_line, which is
                        // stored as field d.
                        return new ItemCheckPayOrderContractBinding((ConstraintLayout) view, frameLayout, gachaButtonViewV4, findChildViewById, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemCheckPayOrderContractBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.a;
    }

    public static ItemCheckPayOrderContractBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null when attachToParent is false; when it is true, addView
        // dereferences viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_check_pay_order_contract, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
