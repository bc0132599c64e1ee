/*
 * A sealed base holds id and category, with category defaulting to 5; each subclass fixes its own
 * category, 10 or 9.
 */
package cc.topop.gacha.bean.requestv4

sealed class BaseSubscribeRequest(
    var id:Int = 0,
    var category:Int = 5,
) {
    class DonationSubscribeRequest(id:Int): BaseSubscribeRequest(id,10)
    class BraleLiaV2SubscribeRequest(id:Int): BaseSubscribeRequest(id,9)
}
