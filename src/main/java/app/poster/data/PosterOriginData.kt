package app.poster.data

import cc.topop.gacha.ui.bradelia.fragment.PosterShowPage

/**
 *
 *
 * <pre>
 *      description : PosterOriginData 用于区分页面数据
 * </pre>
 */
data class PosterOriginData<T>(val pageType: PosterShowPage, val data:T)
