/*
 * Sorts machines into three buckets by open time (today, tomorrow and later), each keeping input
 * order. It then flattens them into one list with a title header ahead of each non-empty bucket.
 */
package gacha.data.generator

import cc.topop.gacha.bean.local.MachineGroupTitleNew
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.data.generator.IDataGenerating
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.Date

/**
 * Output mixes MachineGroupTitleNew headers with LocalMachine items.
 */
class MachineGroupGenerator :IDataGenerating<LocalMachine>{
    override fun getGeneratingData(mList: List<LocalMachine>): List<MultiItemEntity> {

        val resultList = ArrayList<MultiItemEntity>()
        val todayList = ArrayList<LocalMachine>()
        val tomorrowList = ArrayList<LocalMachine>()
        val futureList = ArrayList<LocalMachine>()

        mList.forEach{
            // Multiplying open_time by 1000 gives the milliseconds Date expects; a null machine or
            // null open_time falls back to 0.
            val time = (it.machine?.open_time)?.times(1000) ?: 0
            TLog.d("IDataGenerating", TimeUtils.getTime(time))
            // Each machine lands in exactly one bucket: day offset 0 is tested first, then offset
            // 1, and all else goes to futureList.
            if(TimeUtils.isToday4Num(Date(time),0)){
                todayList.add(it)
            } else {
                if(TimeUtils.isToday4Num(Date(time),1)){
                    tomorrowList.add(it)
                }else{
                    futureList.add(it)
                }
            }
        }


        // Empty buckets add neither header nor items, so an empty input returns an empty list.
        if (todayList.size > 0) {
            resultList.add(MachineGroupTitleNew("今日上新"))
            resultList.addAll(todayList)
        }

        if (tomorrowList.size > 0) {
            resultList.add(MachineGroupTitleNew("明日预告"))
            resultList.addAll(tomorrowList)
        }

        if (futureList.size > 0) {
            resultList.add(MachineGroupTitleNew("更多新品"))
            resultList.addAll(futureList)
        }

        return resultList
    }
}
