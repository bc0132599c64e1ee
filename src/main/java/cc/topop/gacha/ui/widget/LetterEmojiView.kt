/*
 * Builds a chat input bar from an inflated layout: a text field, a send button, an emoji and
 * sticker picker, a more-functions panel, and a placeholder that stands in for the soft keyboard.
 * Taps on the emoji and more-function buttons flip two shared flags. The matching show method then
 * hides the other panels and tells the host, through the public callbacks, to close the keyboard
 * and scroll the list down. A text watcher swaps the more-function button for the send button as
 * text appears, and trims input past the uikit length limit. The host drives keyboard layout
 * through showBottomPlaceHolderView, hideBottomPlaceHolderView and isInputViewFloat.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.ImMoreFuncType
import cc.topop.gacha.common.callback.SimpleTextWatcher
import cc.topop.gacha.common.expand.fbi
import cc.topop.gacha.common.expand.getInputContent
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.isGone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.expand.visibleOrGone
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.mine.chat.view.extension.StickerAttachment

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.common.util.string.StringUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

import app.user.UserSession

import kotlinx.android.synthetic.main.layout_letter_emoji_view.view.*

class LetterEmojiView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), IEmoticonSelectedListener {

    private val TAG = LetterEmojiView::class.java.name

    private var mEtInput: EditText? = null
    var mOnActionEnterListener: ((String) -> Unit)? = null

    var mOnRecyScrollBottomListener: ((Boolean) -> Unit)? = null

    var mOnMoreFuncSelectListener: ((ImMoreFuncType) -> Unit)? = null

    var mOnStickerSelectListener: ((MsgAttachment) -> Unit)? = null

    var mOnKeyBoardShowListener: ((Boolean) -> Unit)? = null

    // These two flags record which panel a button tap should open, so a second tap on the same
    // button closes it; at most one is true after any click.
    private var mIsEmojiShowing: Boolean = false

    private var mIsMoreFuncShowing: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_letter_emoji_view, this, true)
        initUi()
    }

    // Must run after inflation, because every synthetic view reference used here belongs to the
    // inflated layout.
    private fun initListener() {

        // Flips the emoji flag and clears the other one, so switching panels opens the new one on
        // the first tap.
        iv_emoji.setOnClickListener {
            mIsEmojiShowing = !mIsEmojiShowing
            mIsMoreFuncShowing = false
            showEmojiView()
        }

        iv_more_function.setOnClickListener {
            mIsMoreFuncShowing = !mIsMoreFuncShowing
            mIsEmojiShowing = false
            showMoreFuncView()
        }

        con_select_img_container.setOnClickListener {
            mOnMoreFuncSelectListener?.invoke(ImMoreFuncType.SelectImg)
        }

        con_take_picture_container.setOnClickListener {
            mOnMoreFuncSelectListener?.invoke(ImMoreFuncType.TakePicture)
        }
        et_input?.addTextChangedListener(object : SimpleTextWatcher() {
            private var start = 0
            private var count = 0
            override fun afterTextChanged(s: Editable?) {
                // Uses the range saved by onTextChanged, so only the newly typed span is converted
                // to emoticon images.
                MoonUtil.replaceEmoticons(context, s, start, count)

                var index = et_input.selectionEnd
                // The watcher detaches itself while it deletes text, so its own edits do not fire
                // afterTextChanged again.
                mEtInput?.removeTextChangedListener(this)
                // Delete characters before the cursor until the input fits the maximum length
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && index > 0) {
                    s?.delete(index - 1, index)
                    index--
                }
                mEtInput?.setSelection(index)
                mEtInput?.addTextChangedListener(this)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this.start = start
                this.count = count
                // Whitespace-only input counts as empty, so the more-function button stays and
                // send stays hidden.
                s?.toString()?.trim()?.let {
                    val isEmptyInput = it.isEmpty()
                    iv_more_function.visibleOrGone(isEmptyInput)
                    tv_send.visibleOrGone(!isEmptyInput)
                }
            }

        })

        tv_send.setOnClickListener {
            onSendViewClick()
        }
    }

    private fun initUi() {
        mEtInput = fbi(R.id.et_input) as EditText
        emoticon_picker_view.setWithSticker(true)
        initListener()
    }

    // Only forwards the current text to the host. Clearing the field is left to the caller.
    private fun onSendViewClick(needCloseKeyboard: Boolean = false) {
        if (needCloseKeyboard) {
            mOnKeyBoardShowListener?.invoke(false)
        }
        mOnActionEnterListener?.let {
            it.invoke(et_input.getInputContent())
        }
    }

    private fun resetMoreFuncViewHeightDefault() {
        resetTargetViewHeightDefault(con_more_func_container)
    }

    private fun showMoreFuncView() {
        view_bottom_placeholder.gone()
        emoticon_picker_view.gone()
        // The panel is shown only when the flag was just set, so a repeated tap closes it.
        con_more_func_container.visibleOrGone(mIsMoreFuncShowing)
        mOnKeyBoardShowListener?.invoke(false)
        resetMoreFuncViewHeightDefault()
        mOnRecyScrollBottomListener?.invoke(true)
    }

    private fun showEmojiView() {
        view_bottom_placeholder.gone()
        emoticon_picker_view.visibleOrGone(mIsEmojiShowing)
        con_more_func_container.gone()
        mOnKeyBoardShowListener?.invoke(false)
        resetEmojiViewHeightDefault()
        emoticon_picker_view.show(this)
        mOnRecyScrollBottomListener?.invoke(true)
    }

    fun resetEmojiViewHeightDefault() {
        resetTargetViewHeightDefault(emoticon_picker_view)
    }

    // The cast requires the target's parent to be a ConstraintLayout; WRAP_CONTENT undoes any
    // keyboard height set by changeViewHeightKeyboard.
    private fun resetTargetViewHeightDefault(targetView: View) {
        val layoutParam = targetView.layoutParams as ConstraintLayout.LayoutParams
        layoutParam.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        targetView.layoutParams = layoutParam
    }

    private fun changeViewHeightKeyboard(targetView: View, keyboardHeight: Int) {
        val layoutParam = targetView.layoutParams as ConstraintLayout.LayoutParams
        // A zero keyboard height keeps the view's current height instead of collapsing it.
        if (keyboardHeight != 0) {
            layoutParam.height = keyboardHeight
        }
        targetView.layoutParams = layoutParam
    }

    fun isInputViewFloat(): Boolean {
        // True while any of the three bottom panels is visible, meaning the input bar sits above
        // the screen bottom.
        return !(view_bottom_placeholder.isGone() && emoticon_picker_view.isGone() && con_more_func_container.isGone())
    }

    fun showBottomPlaceHolderView() {
        view_bottom_placeholder.visible()

        emoticon_picker_view.gone()
        con_more_func_container.gone()
        // Sizes the placeholder to the stored keyboard height. Clearing both flags means the next
        // emoji or more-function tap opens its panel.
        changeViewHeightKeyboard(view_bottom_placeholder, UserSession.getKeyboardHeight())
        resetTotalShowingState()
    }

    fun resetTotalShowingState() {
        mIsEmojiShowing = false
        mIsMoreFuncShowing = false
    }

    // The placeholder is always hidden; the picker and more panel are hidden only when needHideAll
    // is true.
    fun hideBottomPlaceHolderView(needHideAll: Boolean) {
        view_bottom_placeholder.gone()
        if (needHideAll) {
            emoticon_picker_view.gone()
            con_more_func_container.gone()
        }
    }

    override fun onEmojiSelected(key: String?) {
        val editable = this.et_input.text
        // "/DEL" is sent as a backspace key event, so the field deletes one character or the
        // selection as usual.
        if (key == "/DEL") {
            this.et_input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            var start = this.et_input.selectionStart
            val end = this.et_input.selectionEnd
            // A negative selection start, meaning no cursor, is treated as the start of the text.
            if (start < 0)
                start = 0
            if (start >= 0) editable.replace(start, end, key)
        }
    }

    override fun onStickerSelected(categoryName: String?, stickerName: String?) {
        TLog.i(TAG, "onStickerSelected categoryName = $categoryName stickerName = $stickerName")
        // Wraps the category and sticker name in a StickerAttachment so the host can send it
        // directly.
        mOnStickerSelectListener?.invoke(StickerAttachment(categoryName, stickerName))
    }

    fun getInputEditText(): EditText {
        return et_input
    }

}
