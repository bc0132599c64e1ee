/*
 * Adds an opt-out tip row to the alert dialog and stores the choice in SPUtils under the keys
 * "show" and "time". While "show" is true, the row is appended to mLinearLayoutContainer, and
 * toggling its check view writes show=false with the current time, or show=true again. While
 * "show" is false, the row is left out. Once seven days have passed since the stored time, "show"
 * is reset to true, so the tip returns the next time initView runs.
 */
package cc.topop.gacha.ui.widget.dialogfragment

import android.view.LayoutInflater
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.SelectCheckView

class ShareGoMoneyDialogFragment : AlertDialogFragmentNew() {

    override fun initView() {
        super.initView()
        val isShow = SPUtils.getInstance().getBoolean(context, "show", true)
        // The default of -1 makes the week check below pass at once if no time was ever stored.
        val time = SPUtils.getInstance().getLong(context, "time", -1L)
        if (isShow) {
            var tvShowTip = LayoutInflater.from(context).inflate(R.layout.item_show_go_share_dialog_tip, null)
            var scvSelect = tvShowTip.findViewById<SelectCheckView>(R.id.scv_select)
            // The row always starts unchecked, since it is only built while the tip is still
            // enabled.
            scvSelect.setChecked(false)
            tvShowTip.setOnClickListener {
                scvSelect.setChecked(!scvSelect.isSelected)
                if (scvSelect.isSelected) {
                    SPUtils.getInstance().putBoolean(context, "show", false);
                    TLog.d(
                        "current_time",
                        TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DEFAULT_DATE_FORMAT2)
                    )
                    SPUtils.getInstance().putLong(context, "time", System.currentTimeMillis());
                } else {
                    SPUtils.getInstance().putBoolean(context, "show", true);
                }
            }
            mLinearLayoutContainer?.addView(tvShowTip)
        } else {
            var currentTime = System.currentTimeMillis()
            // A week is 7 × 86,400,000 = 604,800,000 ms, which fits in an Int. The subtraction is
            // done in Long.
            if ((currentTime - time) >= (7 * (24 * 60 * 60 * 1000))) {
                //过了一周了
                SPUtils.getInstance().putBoolean(context, "show", true);
            }
        }
    }
}
