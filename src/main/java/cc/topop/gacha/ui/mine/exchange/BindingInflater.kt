/*
 * Supplies the lazy view binding for the exchange detail activity. On first access it logs the
 * activity's class name and inflates the binding with that activity's layout inflater.
 */
package cc.topop.gacha.ui.mine.exchange

import androidx.appcompat.app.AppCompatActivity
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityBaseExchangeDetailActivityBinding

internal class BindingInflater(private val activity: AppCompatActivity) :
    () -> ActivityBaseExchangeDetailActivityBinding {
    override fun invoke(): ActivityBaseExchangeDetailActivityBinding {
        TLog.d("viewBinding_log", "${activity.javaClass.simpleName} binding created (Activity)")
        return ActivityBaseExchangeDetailActivityBinding.inflate(activity.layoutInflater)
    }
}
