/*
 * Tips response wrapper. Its tips may be null.
 */
package cc.topop.gacha.bean.responsebean

data class TipsConfigsResponse(val tips: TipsConfig?) {

    companion object {
        /**
         * This is a getter, so each read builds a new TipsConfig() instead of sharing one
         * instance.
         */
        val notNetDefaultData: TipsConfig
            get() = TipsConfig()
    }
}
