/*
 * Holds one target_uri, which is non-null and has no default value.
 */
package cc.topop.gacha.bean.responsebean

data class RedeemCollectResponse(
        val target_uri:String
)
