/*
 * Supplies lazy initializers for two activity view bindings. Each factory is a no-argument
 * function that logs the activity's class name and then inflates a fresh binding from the
 * activity's layout inflater on every call. Any caching comes from the lazy wrapper that holds the
 * factory, as in MineFeedbackListActivity.
 */
package cc.topop.gacha.ui.mine.setting.view

import androidx.appcompat.app.AppCompatActivity
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityMineFeedbackBinding
import cc.topop.gacha.databinding.ActivityModifyBinding

class ActivityBindingFactory(private val activity: AppCompatActivity) : () -> ActivityMineFeedbackBinding {
    override fun invoke(): ActivityMineFeedbackBinding {
        TLog.d("viewBinding_log", "${activity.javaClass.simpleName} binding created (Activity)")
        return ActivityMineFeedbackBinding.inflate(activity.layoutInflater)
    }
}

class ModifyActivityBindingFactory(private val activity: AppCompatActivity) : () -> ActivityModifyBinding {
    override fun invoke(): ActivityModifyBinding {
        TLog.d(
            "viewBinding_log",
            activity.javaClass.simpleName + " binding created (Activity)"
        )
        return ActivityModifyBinding.inflate(activity.layoutInflater)
    }
}
