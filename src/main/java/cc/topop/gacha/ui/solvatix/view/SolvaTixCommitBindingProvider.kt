package cc.topop.gacha.ui.solvatix.view

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityItemSolvaTixCommitBinding

/**
 * Each invoke inflates a new binding. SolvaTixCommitActivity casts the result back and keeps it
 * in a lazy property.
 */
class SolvaTixCommitBindingProvider(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        TLog.d("viewBinding_log", "${activity.javaClass.simpleName} binding created (Activity)")
        return ActivityItemSolvaTixCommitBinding.inflate(activity.layoutInflater)
    }
}
