/*
 * Binds the item_block_layout_v3 layout, whose ConstraintLayout root wraps a single
 * RecommendPageTopicViewV3 found by the ID recommend_topic. The root is handed out as both
 * rootView and layout, and both inflate overloads end in bind.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.recommend.view.adapter.RecommendPageTopicViewV3;

public final class ItemBlockLayoutV3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * If the view with ID recommend_topic has another type, the typed assignment in bind throws
     * ClassCastException instead of returning it.
     */
    @NonNull
    public final RecommendPageTopicViewV3 topicView;

    public ItemBlockLayoutV3Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull RecommendPageTopicViewV3 topicView) {
        this.rootView = rootView;
        this.layout = layout;
        this.topicView = topicView;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlockLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockLayoutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_block_layout_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockLayoutV3Binding bind(@NonNull View rootView) {
        // This one cast instance becomes both rootView and layout in the constructor call below.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.recommend_topic;
        RecommendPageTopicViewV3 recommendPageTopicViewV3 = ViewBindings.findChildViewById(rootView, id);
        if (recommendPageTopicViewV3 != null) {
            return new ItemBlockLayoutV3Binding(constraintLayout, constraintLayout, recommendPageTopicViewV3);
        }
        // Only a missing recommend_topic leads here, so the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
