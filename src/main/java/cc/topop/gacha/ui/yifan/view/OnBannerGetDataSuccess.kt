/*
 * Callback that FragmentYiFan calls with banner data after each banner load.
 */
package cc.topop.gacha.ui.yifan.view

import cc.topop.gacha.bean.responsebean.YiFanHeadResponse

interface OnBannerGetDataSuccess {
    fun onSuccess(data : YiFanHeadResponse)
}
