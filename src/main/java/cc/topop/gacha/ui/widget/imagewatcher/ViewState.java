package cc.topop.gacha.ui.widget.imagewatcher;

import android.view.View;
import android.view.ViewGroup;

import cc.topop.gacha.R;

/**
 * A snapshot of a picture view's size, offset, scale and alpha, kept on the view itself under a
 * tag (one of the STATE_* ids), so the watcher can move a picture between the thumbnail's place
 * and its full-screen place and back.
 */
public class ViewState {

    public static final int STATE_ORIGIN = R.id.state_origin;
    public static final int STATE_THUMB = R.id.state_thumb;
    public static final int STATE_DEFAULT = R.id.state_default;
    public static final int STATE_CURRENT = R.id.state_current;
    public static final int STATE_TEMP = R.id.state_temp;
    public static final int STATE_EXIT = R.id.state_exit;
    public static final int STATE_TOUCH_DRAG = R.id.state_touch_drag;
    public static final int STATE_TOUCH_SCALE = R.id.state_touch_scale;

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
            view.setTag(tag, state);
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
        Object state = view.getTag(tag);
        return state instanceof ViewState ? (ViewState) state : null;
    }

    public static void clear(View view, int tag) {
        if (view != null) {
            view.setTag(tag, null);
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
