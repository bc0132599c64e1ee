/*
 * Pairs an optional exchange activity with its optional list of prizes.
 */
package cc.topop.gacha.bean.responsebean

data class MachineCollectActivity(
    val activity: ExchangeActivity? = null,
    val prizes:List<ExchangeDetailPrize>? = null
)
