package cc.topop.gacha.ui.widget.gachakeybord;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import cc.topop.gacha.R;

/**
 * The in-page number pad used for entering a price. It is inflated into the given container at
 * the bottom of the page and takes over the given EditText: touching the field shows the pad
 * instead of the system keyboard, keys type into the field, delete removes the last character,
 * and the done/hide keys fold the pad away. While the pad is shown the page's scroll view is moved
 * so the field stays above it.
 */
public class GachaKeyBoard {

    private static final int KEYCODE_HIDE = -6;

    private Context mContext;
    private ViewGroup mKeyboardContainer;
    private GachaKeyBoardView mKeyboardView;
    private ViewGroup mRootView;
    private ScrollView mScrollView;
    private EditText mEditText;
    private boolean mCanCheckFocus = true;

    public GachaKeyBoard(Context context, ViewGroup keyboardContainer, int keyboardLayoutId, int keyboardViewId,
                         ViewGroup rootView, ScrollView scrollView) {
        this.mContext = context;
        this.mKeyboardContainer = keyboardContainer;
        this.mRootView = rootView;
        this.mScrollView = scrollView;
        View layout = LayoutInflater.from(keyboardContainer.getContext()).inflate(keyboardLayoutId, keyboardContainer, false);
        keyboardContainer.addView(layout);
        mKeyboardView = layout.findViewById(keyboardViewId);
        mKeyboardView.setKeyboard(new Keyboard(keyboardContainer.getContext(), R.xml.gacha_sell_key_board));
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(mActionListener);
        keyboardContainer.setVisibility(View.GONE);
    }

    private final KeyboardView.OnKeyboardActionListener mActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            if (mEditText == null) {
                return;
            }
            Editable editable = mEditText.getText();
            int start = Math.max(0, Math.min(mEditText.getSelectionStart(), mEditText.getSelectionEnd()));
            int end = Math.max(start, Math.max(mEditText.getSelectionStart(), mEditText.getSelectionEnd()));
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (editable != null && end > start) {
                    editable.delete(start, end);
                } else if (editable != null && editable.length() > 0 && start > 0) {
                    editable.delete(start - 1, start);
                }
            } else if (primaryCode == Keyboard.KEYCODE_DONE || primaryCode == KEYCODE_HIDE) {
                hideKeyboard();
            } else if (primaryCode >= 0 && editable != null) {
                editable.replace(start, end, Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
            if (mEditText != null && text != null) {
                mEditText.getText().insert(Math.max(0, mEditText.getSelectionStart()), text);
            }
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /** Makes this pad the input for editText. */
    @SuppressLint("ClickableViewAccessibility")
    public void putEditText(final EditText editText) {
        this.mEditText = editText;
        editText.setShowSoftInputOnFocus(false);
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                editText.requestFocus();
                showKeyboard();
            }
            return false;
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!mCanCheckFocus) {
                return;
            }
            if (hasFocus) {
                showKeyboard();
            } else {
                hideKeyboard();
            }
        });
    }

    /** Whether focus changes of the field still show and hide the pad (off while a picker is open). */
    public boolean getCanCheckFocus() {
        return mCanCheckFocus;
    }

    public void setCanCheckFocus(boolean canCheckFocus) {
        this.mCanCheckFocus = canCheckFocus;
    }

    public void showKeyboard() {
        if (mKeyboardContainer == null || mEditText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
        mKeyboardContainer.setVisibility(View.VISIBLE);
        mKeyboardContainer.post(this::keepEditTextVisible);
    }

    /** Scrolls the page up by however much the pad covers the field. */
    private void keepEditTextVisible() {
        if (mScrollView == null || mEditText == null || mKeyboardContainer == null || mRootView == null) {
            return;
        }
        Rect field = new Rect();
        mEditText.getDrawingRect(field);
        mRootView.offsetDescendantRectToMyCoords(mEditText, field);
        Rect pad = new Rect();
        mKeyboardContainer.getDrawingRect(pad);
        mRootView.offsetDescendantRectToMyCoords(mKeyboardContainer, pad);
        int covered = field.bottom - pad.top;
        if (covered > 0) {
            mScrollView.smoothScrollBy(0, covered);
        }
    }

    public void hideKeyboard() {
        if (mKeyboardContainer != null) {
            mKeyboardContainer.setVisibility(View.GONE);
        }
    }

    public boolean isShow() {
        return mKeyboardContainer != null && mKeyboardContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Whether the pad is still open and so has to be folded by the caller (on back, or on a tap
     * elsewhere) before the caller's own action.
     */
    public boolean stillNeedOptManually(boolean fromTouch) {
        return isShow();
    }

    /** Lets go of the page's views; the pad does nothing afterwards. */
    public void release() {
        if (mKeyboardView != null) {
            mKeyboardView.setOnKeyboardActionListener(null);
        }
        if (mEditText != null) {
            mEditText.setOnTouchListener(null);
            mEditText.setOnFocusChangeListener(null);
        }
        mEditText = null;
        mKeyboardView = null;
        mKeyboardContainer = null;
        mRootView = null;
        mScrollView = null;
        mContext = null;
    }
}
