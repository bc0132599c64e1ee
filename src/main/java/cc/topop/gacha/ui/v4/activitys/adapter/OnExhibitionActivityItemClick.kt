/*
 * Click callback for an exhibition session item, with an optional success callback that defaults
 * to null.
 */
package cc.topop.gacha.ui.v4.activitys.adapter

import cc.topop.gacha.bean.responsev4.ExhibitionInfoSession

interface OnExhibitionActivityItemClick {

    /**
     * callback ：为成功回调，接收到返回数据进行处理
     * */
    fun onItemClick(data: ExhibitionInfoSession?, position: Int,callback:(() -> Unit)?=null)

}
