/*
 * Single-method callback that passes one Answer to its implementer.
 */
package cc.topop.gacha.ui.question.view.widget

import cc.topop.gacha.bean.responsebean.Answer

interface OnAnswerItemClickListener {
    fun onClick(answer : Answer)
}
