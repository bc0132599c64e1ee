/*
 * Decides whether the newcomer dialog may show, and delivers the newcomer config to the view.
 * Dialog state is kept in SPUtils under "dialog_noob_config" in the form millis&count.
 * saveTimeAndClickCount writes it with a rising count, and shouldShowDialog reads it back and
 * compares the saved day with today. noobConfig subscribes to NoobManager's config stream.
 */
package app.noob

import android.content.Context
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.noob.contract.NoobConfigContract

class NoobConfigPresenter(private val view: NoobConfigContract.IView) : NoobConfigContract.IPresenter {
    /**
     * Once the stored count reaches 3, the dialog is never shown again.
     */
    private val MAX_CLICK_COUNT = 3

    private fun shouldShowDialog(context: Context): Boolean {
        val saved = SPUtils.getInstance().getString(context, "dialog_noob_config", "")
        var isShow = false
        TLog.d("show_noob_dialog", "get time = $saved isShow =$isShow")
        try {
            var clickTime: Long
            var currentTime=  System.currentTimeMillis()
            // Nothing saved yet, so the dialog shows.
            if(saved == ""){
                isShow = true
            }else{
                val split =saved.split("&")
                if (split.size<2) {
                    // A value without a second part is rewritten as now with count 0, and this
                    // call still returns false.
                    saveTimeAndClickCount()
                }else {
                    val clickCount = split[1].toInt()
                    if (clickCount < MAX_CLICK_COUNT){
                        clickTime = split[0].toLong()

                        // The date parts are compared as strings, part by part, and equal days
                        // give false. A failed number parse, or fewer than three date parts,
                        // throws into the catch and also leaves false.
                        val clickDate = TimeUtils.getTime(clickTime, TimeUtils.DEFAULT_DATE_FORMAT5).split(".")
                        val currentDate = TimeUtils.getTime(currentTime, TimeUtils.DEFAULT_DATE_FORMAT5).split(".")
                        // 任一日期段早于当前则再次显示
                        val needUpdate = clickDate[0] < currentDate[0] || clickDate[1] < currentDate[1] || clickDate[2] < currentDate[2]
                        isShow = needUpdate
                        TLog.d("show_noob_dialog"," clickTime = $clickTime currentTime =$currentTime")
                    }

                }

            }
        } catch (e: Throwable) {
            TLog.d("show_noob_dialog", "error = $e")
        }
        TLog.d("show_noob_dialog", "get time = $saved isShow =$isShow")
        return isShow
    }

    override fun isShowDialogEnable(context: Context): Boolean {
        return shouldShowDialog(context)
    }

    override fun noobConfig(context: Context, btn: Boolean?) {
        // For a user who is not a newcomer, fetchNoobConfig returns null, nothing subscribes, and
        // the view is never called.
        val config = NoobManager.fetchNoobConfig(context)
        config?.subscribe(NoobConfigSubscriber(context, this, btn))
    }

    class NoobConfigSubscriber(context: Context, private val presenter: NoobConfigPresenter, private val btn: Boolean?) : ErrorHandlerSubscriber<NoobConfig>(context) {

        override fun onNext(t: NoobConfig) {
            // A null btn is treated as true.
            presenter.view.setNoobConfig(t, btn ?: true)
        }

    }

    override fun saveTimeAndClickCount() {

        // Trace: an empty value saves now&0, and "T&0" saves now&1. The fourth save stores count
        // 3, after which the dialog stays hidden. A value lacking & restarts the count at 0.
        var clickCount = 0
        val saved = SPUtils.getInstance().getString(GachaApplication.getApplication()?.applicationContext, "dialog_noob_config", "")
        if (saved != "") {
            val split = saved.split("&")
            if (split.size == 2) { // 有时间
                clickCount = split[1].toInt() + 1
            }
        }
        val time = "${System.currentTimeMillis()}&$clickCount"
        TLog.d("show_noob_dialog","save time = $time")
        SPUtils.getInstance().putString(GachaApplication.getApplication()?.applicationContext, "dialog_noob_config", "$time")
    }
}
