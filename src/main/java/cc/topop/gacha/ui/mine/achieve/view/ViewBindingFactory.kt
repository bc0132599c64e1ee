/*
 * Serves as a lazy initializer for ActivityAchieveBinding: each invoke logs the activity's class
 * name and inflates a new binding from its layoutInflater.
 */
package cc.topop.gacha.ui.mine.achieve.view

import androidx.appcompat.app.AppCompatActivity
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityAchieveBinding

class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ActivityAchieveBinding {
    override fun invoke(): ActivityAchieveBinding {
        TLog.d("viewBinding_log", "${activity.javaClass.simpleName} binding created (Activity)")
        return ActivityAchieveBinding.inflate(activity.layoutInflater)
    }
}
