/*
 * Binds R.layout.fragment_noob_machine to typed fields. inflate creates the tree and calls bind.
 * bind finds nine child views by id in a fixed order, stops at the first one missing, and passes
 * the found views, with the root cast to ConstraintLayout, into the constructor. Afterwards the
 * object only exposes these final references, with the root available through getRoot.
 */
package cc.topop.gacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.gacha.R;
import cc.topop.gacha.ui.noob.widget.NoobGachaMachineInfoLayout;
import cc.topop.gacha.ui.noob.widget.TaskTabLayout;
import cc.topop.gacha.ui.widget.GachaRecycleViewNoScroll;
import cc.topop.gacha.ui.widget.HelpTitle;
import cc.topop.gacha.ui.widget.StrokeTextView;
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class FragmentNoobMachineBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.fl_machine_content.
     */
    @NonNull
    public final FrameLayout machineContent;

    @NonNull
    public final HelpTitle htDoTaskTitle;

    /**
     * From R.id.iv_machine_top_tip. tvMachineBottomTip below is also an ImageView, bound from
     * R.id.tv_machine_bottom_tip, so TextView methods do not apply to it.
     */
    @NonNull
    public final ImageView ivMachineTopTip;

    /**
     * Bound from R.id.machine_layout_info.
     */
    @NonNull
    public final NoobGachaMachineInfoLayout machineInfoLayout;

    /**
     * Bound from R.id.rv_tasks.
     */
    @NonNull
    public final GachaRecycleViewNoScroll taskList;

    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Bound from R.id.tab_layout.
     */
    @NonNull
    public final TaskTabLayout tabLayout;

    /**
     * A StrokeTextView from R.id.tv_go_noob_machine.
     */
    @NonNull
    public final StrokeTextView goNoobMachineText;

    @NonNull
    public final ImageView tvMachineBottomTip;

    /**
     * Parameters are positional. The two ImageViews, top tip third and bottom tip last, share a
     * type, so swapping them in bind would compile and bind each to the other's field.
     */
    public FragmentNoobMachineBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull HelpTitle helpTitle, @NonNull ImageView imageView, @NonNull NoobGachaMachineInfoLayout noobGachaMachineInfoLayout, @NonNull GachaRecycleViewNoScroll gachaRecycleViewNoScroll, @NonNull GachaSwipeRefreshLayout gachaSwipeRefreshLayout, @NonNull TaskTabLayout taskTabLayout, @NonNull StrokeTextView strokeTextView, @NonNull ImageView imageView2) {
        this.rootView = constraintLayout;
        this.machineContent = frameLayout;
        this.htDoTaskTitle = helpTitle;
        this.ivMachineTopTip = imageView;
        this.machineInfoLayout = noobGachaMachineInfoLayout;
        this.taskList = gachaRecycleViewNoScroll;
        this.swipeRefreshLayout = gachaSwipeRefreshLayout;
        this.tabLayout = taskTabLayout;
        this.goNoobMachineText = strokeTextView;
        this.tvMachineBottomTip = imageView2;
    }

    @NonNull
    public static FragmentNoobMachineBinding bind(@NonNull View view) {
        // Each lookup first stores its id, so the throw reports the first missing view. For
        // example, if tab_layout is absent, the six earlier lookups have succeeded and id holds
        // R.id.tab_layout when control reaches the throw.
        int id = R.id.fl_machine_content;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.ht_do_task_title;
            HelpTitle helpTitle = ViewBindings.findChildViewById(view, id);
            if (helpTitle != null) {
                id = R.id.iv_machine_top_tip;
                ImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.machine_layout_info;
                    NoobGachaMachineInfoLayout noobGachaMachineInfoLayout = ViewBindings.findChildViewById(view, id);
                    if (noobGachaMachineInfoLayout != null) {
                        id = R.id.rv_tasks;
                        GachaRecycleViewNoScroll gachaRecycleViewNoScroll = ViewBindings.findChildViewById(view, id);
                        if (gachaRecycleViewNoScroll != null) {
                            id = R.id.swipe_refresh_layout;
                            GachaSwipeRefreshLayout gachaSwipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                            if (gachaSwipeRefreshLayout != null) {
                                id = R.id.tab_layout;
                                TaskTabLayout taskTabLayout = ViewBindings.findChildViewById(view, id);
                                if (taskTabLayout != null) {
                                    id = R.id.tv_go_noob_machine;
                                    StrokeTextView strokeTextView = ViewBindings.findChildViewById(view, id);
                                    if (strokeTextView != null) {
                                        id = R.id.tv_machine_bottom_tip;
                                        ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                                        if (imageView2 != null) {
                                            // Runs only after all nine children are found. The
                                            // root cast here throws ClassCastException if the
                                            // layout root is not a ConstraintLayout.
                                            return new FragmentNoobMachineBinding((ConstraintLayout) view, frameLayout, helpTitle, imageView, noobGachaMachineInfoLayout, gachaRecycleViewNoScroll, gachaSwipeRefreshLayout, taskTabLayout, strokeTextView, imageView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, with the full resource name of the missing id in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentNoobMachineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNoobMachineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is supplied only to resolve the root's layout params. attachToRoot is false
        // so the inflated root itself reaches bind.
        View inflate = layoutInflater.inflate(R.layout.fragment_noob_machine, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
