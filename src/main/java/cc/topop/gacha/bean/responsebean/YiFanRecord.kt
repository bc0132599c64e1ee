/*
 * Mutable record item for a multi-item adapter; it always reports item type 1, and its
 * special-reward status comes from level.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.BoxLevelType

import com.chad.library.adapter.base.entity.MultiItemEntity

class YiFanRecord : MultiItemEntity {
    var id: Long? = 0
    var user: User? = null
    var level: BoxLevelType? = null// 奖品等级 a,b,c,x 等等
    var level_name: String? = null
    var name: String? = null
    var image: String? = null
    var box_id: Long? = 0

    var create_at: Long? = 0L

    /**
     * Only setSpecialReward writes this field; isSpecialReward() ignores it and computes its
     * result from level.
     */
    private var isSpecialReward: Boolean? = false

    constructor()

    override fun getItemType(): Int {
        return 1
    }

    // 首赏、末赏和 Wow 赏视为特殊奖品
    fun isSpecialReward(): Boolean? {
        // A null level gives false, never null, even though the return type is nullable.
        return level == BoxLevelType.First || level == BoxLevelType.Last || level == BoxLevelType.Wow
    }

    fun setSpecialReward(specialReward: Boolean?) {
        this.isSpecialReward = specialReward
    }

    /**
     * Overwrites id and returns this, so calls can be chained.
     */
    fun setTempId(tempId: Long): YiFanRecord {

        this.id = tempId

        return this
    }
}
