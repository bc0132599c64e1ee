/*
 * Detects the soft keyboard showing and hiding for one activity by watching the decor view's
 * global layouts, and also offers static helpers to show or hide the keyboard for a view. The
 * constructor registers a layout listener that compares the visible window frame with the screen
 * height. That listener notifies registered listeners only when the showing state flips. Listeners
 * are added and removed through the instance, and destory unregisters the layout listener while
 * the activity is still reachable.
 */
package cc.topop.gacha.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class KeyBoardUtils {
    /**
     * Held weakly so this helper does not keep the activity alive; every use dereferences it
     * again.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Last reported state; it starts false, so the first layout with the keyboard up counts as a
     * change.
     */
    private boolean mIsSoftKeyboardShowing;
    private ArrayList<OnSoftKeyboardStateChangedListener> mKeyboardStateListeners;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;


    public KeyBoardUtils(Activity activity) {
        activityWeakReference = new WeakReference<Activity>(activity);
        initSoftWindow();
    }

    public void addSoftKeyboardChangedListener(OnSoftKeyboardStateChangedListener onSoftKeyboardStateChangedListener) {
        if (onSoftKeyboardStateChangedListener != null) {
            mKeyboardStateListeners.add(onSoftKeyboardStateChangedListener);
        }
    }

    /**
     * Unregisters the layout listener added in initSoftWindow; JELLY_BEAN introduced the removal
     * method used here, so older releases use the deprecated name.
     */
    public void destory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activityWeakReference.get().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutChangeListener);
        } else {
            activityWeakReference.get().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(mLayoutChangeListener);
        }
    }

    protected void initSoftWindow() {
        if (activityWeakReference == null) {
            return;
        }
        if (activityWeakReference.get() == null) {
            return;
        }
        // Captured once here and reused by every later layout callback.
        final int screenHeight = DensityUtil.getScreenH(activityWeakReference.get());
        mIsSoftKeyboardShowing = false;
        mKeyboardStateListeners = new ArrayList<>();
        mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect rect = new Rect();
                activityWeakReference.get().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Height hidden below the visible frame, e.g. a 1920 px screen with a visible
                // frame from top 0 to bottom 1000 gives 920.
                int diff = screenHeight - (rect.bottom - rect.top);//键盘高度
                // A third of the screen separates the keyboard from small insets such as system
                // bars: 920 > 640 means showing, while a 100 px bar stays below the threshold.
                boolean isShowing = diff > screenHeight / 3;
                // True only when the new state differs from the stored one, so repeated layouts
                // with an unchanged keyboard notify nobody.
                if ((mIsSoftKeyboardShowing && !isShowing) || (!mIsSoftKeyboardShowing && isShowing)) {
                    mIsSoftKeyboardShowing = isShowing;
                    for (int i = 0; i < mKeyboardStateListeners.size(); i++) {
                        // On hide, diff is whatever small inset remains, not necessarily zero.
                        mKeyboardStateListeners.get(i).OnSoftKeyboardStateChanged(mIsSoftKeyboardShowing, diff);
                    }
                }
            }
        };
        activityWeakReference.get().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);
    }

    public void removeSoftKeyboardChangedListener(OnSoftKeyboardStateChangedListener onSoftKeyboardStateChangedListener) {
        if (onSoftKeyboardStateChangedListener != null) {
            mKeyboardStateListeners.remove(onSoftKeyboardStateChangedListener);
        }
    }


    /**
     * Shows the soft keyboard for the view (focusing it first), or hides it.
     */
    public static void showHideKeyboard(boolean show, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (show) {
            // Focus comes first because the input method shows for the focused view.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding goes through the window token, so any view attached to the window works.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the soft keyboard for the view even where the system would not show it by itself.
     */
    public static void showKeyBoardForce(View view) {
        if (view == null) {
            return;
        }
        // Making the view focusable in both modes lets requestFocus succeed on views that are not
        // focusable by default.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, unlike
            // SHOW_IMPLICIT in showHideKeyboard.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Called on each state flip with the new state and the measured diff in pixels.
     */
    public interface OnSoftKeyboardStateChangedListener {
        void OnSoftKeyboardStateChanged(boolean isKeyBoardShow, int keyboardHeightInPx);
    }
}
