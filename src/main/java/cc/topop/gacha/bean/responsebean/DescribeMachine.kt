/*
 * Mutable holder for a machine id, a favorite count, a favorite flag and a source type. The
 * three-argument constructor leaves source_type at 0, and toString leaves it out.
 */
package cc.topop.gacha.bean.responsebean

class DescribeMachine {
    var id: Long =0
    var favorite: Int =0
    var is_favorite: Boolean =false
    var source_type: Int =0

    constructor(id: Long, favorite: Int, is_favorite: Boolean) {
        this.id = id
        this.favorite = favorite
        this.is_favorite = is_favorite
    }

    constructor()

    override fun toString(): String {
        return "[ id = $id favorite = $favorite is_favorite = $is_favorite ]"
    }
}
