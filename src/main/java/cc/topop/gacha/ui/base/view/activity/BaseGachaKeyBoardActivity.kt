package cc.topop.gacha.ui.base.view.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import cc.topop.gacha.R
import cc.topop.gacha.ui.widget.gachakeybord.GachaKeyBoard

/**
 * A page whose price field types through the in-page number pad (GachaKeyBoard) instead of the system
 * keyboard. The page names the field, the container the pad goes in, its root view and, where the page
 * scrolls, the scroll view kept clear of the pad. A back press first folds an open pad.
 */
abstract class BaseGachaKeyBoardActivity : BaseActivity() {

    var keyBoard: GachaKeyBoard? = null
        private set

    abstract fun getEditText(): EditText

    abstract fun getKeyBoardContainer(): ViewGroup

    abstract fun getTopView(): View

    abstract fun getBottomView(): View?

    override fun init(savedInstanceState: Bundle?) {
        keyBoard = GachaKeyBoard(
            applicationContext,
            getKeyBoardContainer(),
            R.layout.item_key_board,
            R.id.kv_key_board,
            getTopView() as ViewGroup,
            getBottomView() as? ScrollView
        )
        keyBoard?.putEditText(getEditText())
    }

    override fun onBackPressed() {
        if (keyBoard?.stillNeedOptManually(false) == true) {
            keyBoard?.hideKeyboard()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        keyBoard?.release()
        keyBoard = null
        super.onDestroy()
    }
}
