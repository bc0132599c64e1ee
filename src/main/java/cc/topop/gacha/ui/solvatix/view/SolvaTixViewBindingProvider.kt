/*
 * Inflates a fresh ActivitySolvaTixBinding from the activity's layout inflater on every invoke and
 * logs each creation. Callers must keep the result themselves to avoid inflating again.
 */
package cc.topop.gacha.ui.solvatix.view

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivitySolvaTixBinding

class SolvaTixViewBindingProvider(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        TLog.d("viewBinding_log", "${activity.javaClass.simpleName} binding created (Activity)")
        return ActivitySolvaTixBinding.inflate(activity.layoutInflater)
    }

}
