package cc.topop.gacha.ui.widget.imagewatcher;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

/**
 * A snapshot of a picture view's size, offset, scale and alpha, kept for the view under a tag
 * (one of the STATE_* values), so the watcher can move a picture between the thumbnail's place
 * and its full-screen place and back. The records go away with the view.
 */
public class ViewState {

    public static final int STATE_ORIGIN = 1;
    public static final int STATE_THUMB = 2;
    public static final int STATE_DEFAULT = 3;
    public static final int STATE_CURRENT = 4;
    public static final int STATE_TEMP = 5;
    public static final int STATE_EXIT = 6;
    public static final int STATE_TOUCH_DRAG = 7;
    public static final int STATE_TOUCH_SCALE = 8;

    private static final WeakHashMap<View, SparseArray<ViewState>> STATES = new WeakHashMap<>();

    public final int mTag;
    public int width;
    public int height;
    public float translationX;
    public float translationY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;

    private ViewState(int tag) {
        this.mTag = tag;
    }

    /**
     * Records the view's present layout size, offsets, scale and alpha under tag and returns the
     * record, which the chained setters may then change.
     */
    public static ViewState write(View view, int tag) {
        if (view == null) {
            return null;
        }
        ViewState state = read(view, tag);
        if (state == null) {
            state = new ViewState(tag);
            SparseArray<ViewState> states = STATES.get(view);
            if (states == null) {
                states = new SparseArray<>();
                STATES.put(view, states);
            }
            states.put(tag, state);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        state.width = view.getWidth() > 0 || lp == null ? view.getWidth() : lp.width;
        state.height = view.getHeight() > 0 || lp == null ? view.getHeight() : lp.height;
        state.translationX = view.getTranslationX();
        state.translationY = view.getTranslationY();
        state.scaleX = view.getScaleX();
        state.scaleY = view.getScaleY();
        state.alpha = view.getAlpha();
        return state;
    }

    public static ViewState read(View view, int tag) {
        if (view == null) {
            return null;
        }
        SparseArray<ViewState> states = STATES.get(view);
        return states == null ? null : states.get(tag);
    }

    public static void clear(View view, int tag) {
        SparseArray<ViewState> states = view == null ? null : STATES.get(view);
        if (states != null) {
            states.remove(tag);
        }
    }

    /**
     * Puts the view back into the state recorded under tag; nothing happens if none was recorded.
     */
    public static void restore(View view, int tag) {
        ViewState state = read(view, tag);
        if (state == null) {
            return;
        }
        apply(view, state);
    }

    static void apply(View view, ViewState state) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && (lp.width != state.width || lp.height != state.height)) {
            lp.width = state.width;
            lp.height = state.height;
            view.setLayoutParams(lp);
        }
        view.setTranslationX(state.translationX);
        view.setTranslationY(state.translationY);
        view.setScaleX(state.scaleX);
        view.setScaleY(state.scaleY);
        view.setAlpha(state.alpha);
    }

    /** The state a fraction of the way from start to end. */
    static ViewState between(ViewState start, ViewState end, float fraction) {
        ViewState state = new ViewState(STATE_TEMP);
        state.width = (int) (start.width + (end.width - start.width) * fraction);
        state.height = (int) (start.height + (end.height - start.height) * fraction);
        state.translationX = start.translationX + (end.translationX - start.translationX) * fraction;
        state.translationY = start.translationY + (end.translationY - start.translationY) * fraction;
        state.scaleX = start.scaleX + (end.scaleX - start.scaleX) * fraction;
        state.scaleY = start.scaleY + (end.scaleY - start.scaleY) * fraction;
        state.alpha = start.alpha + (end.alpha - start.alpha) * fraction;
        return state;
    }

    public ViewState width(int width) {
        this.width = width;
        return this;
    }

    public ViewState height(int height) {
        this.height = height;
        return this;
    }

    public ViewState translationX(int translationX) {
        this.translationX = translationX;
        return this;
    }

    public ViewState translationY(int translationY) {
        this.translationY = translationY;
        return this;
    }

    public ViewState scaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public ViewState scaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public ViewState alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }
}
