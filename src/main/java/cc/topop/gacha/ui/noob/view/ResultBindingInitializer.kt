/*
 * Builds the purchase-result view binding on demand: each invoke logs a debug line naming the
 * activity's class and inflates an ActivityNoobResultBinding from that activity's layout inflater.
 */
package cc.topop.gacha.ui.noob.view

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityNoobResultBinding

class ResultBindingInitializer(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        TLog.d("viewBinding_log", "${activity.javaClass.simpleName} binding created (Activity)")
        return activity.layoutInflater.let {
            ActivityNoobResultBinding.inflate(it)
        }
    }
}
