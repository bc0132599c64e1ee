/*
 * Keeps a one-time flag for the swap guide dialog in the app's preference file, stored under the
 * DialogType key.
 */
package cc.topop.gacha.common.utils.sp

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.utils.SPUtils

object DialogShowOnceCacheUtils {

    /**
     * 扭蛋 弹窗引导
     */
    fun isShowSwapGuide():Boolean{
        // Negated so that a missing flag, which defaults to false, means the guide should show.
        return !(SPUtils.getInstance().getBoolean(GachaApplication.getSpFileName(), DialogType.TypeSwapGuide.key,false))
    }

    /**
     * 重置 扭蛋弹窗引导 标志
     */
    fun resetSwapGuideKey(){
        SPUtils.getInstance().putBoolean(GachaApplication.getSpFileName(), DialogType.TypeSwapGuide.key,false)
    }

    /**
     * 保存的标志
     */
    fun saveSwapGuideKey(){
        SPUtils.getInstance().putBoolean(GachaApplication.getSpFileName(), DialogType.TypeSwapGuide.key,true)
    }
}
