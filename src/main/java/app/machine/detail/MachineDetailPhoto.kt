/*
 * One detail photo row: its image address, plus the index the adapter keys views and gallery start
 * position by.
 */
package app.machine.detail

import cc.topop.gacha.common.expand.ImageUrl

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MachineDetailPhoto(
    val image: String?,
    val index: Int
) : MultiItemEntity, ImageUrl {

    override fun getImageUrl(): String? = image

    override fun getItemType() = MachineItemType.photoType
}
