/*
 * Implements a no-argument function that inflates ActivityAnswerDetailBinding from the activity's
 * layout inflater and logs each creation, so it can serve as a lazy initializer.
 */
package cc.topop.gacha.ui.question.view

import androidx.appcompat.app.AppCompatActivity

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityAnswerDetailBinding

class ActivityBindingInflater(private val activity: AppCompatActivity) :
    () -> ActivityAnswerDetailBinding {
    override fun invoke(): ActivityAnswerDetailBinding {
        TLog.d("viewBinding_log", "${activity.javaClass.simpleName} binding created (Activity)")
        val inflater = activity.layoutInflater
        return ActivityAnswerDetailBinding.inflate(inflater)
    }
}
