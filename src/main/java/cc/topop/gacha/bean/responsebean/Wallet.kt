/*
 * Mutable record of one wallet entry; description and image can be read anywhere but assigned only
 * inside this class.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.WalletActionType

class Wallet {
    var action : WalletActionType?=null      // "recharge",
    var amount :Int ?=null      // 99,
    var create_at :Long?=null  // 1580792187,
    var description :String?=null
        private set
    var id :Long?=null     //10000021,
    var image :String?=null
        private set
    var title :String ?=null
    var type :Int?=null      //1,
    var user_id :String?=null
}
