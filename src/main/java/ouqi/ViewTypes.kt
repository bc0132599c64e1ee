/*
 * Holds the integer item types shared by the adapter's layout registration, convert dispatch and
 * holder creation; each getter returns one constant.
 */
package ouqi

object ViewTypes {
    const val TYPE_RECOMMEND = 1
    const val TYPE_CONTEND = 2
    const val TYPE_DEFAULT = 3
    const val TYPE_BLOCK_TITLE = 102

    fun getDefaultType(): Int {
        return TYPE_DEFAULT
    }

    fun getContendType(): Int {
        return TYPE_CONTEND
    }

    fun getRecommendType(): Int {
        return TYPE_RECOMMEND
    }

    fun getBlockTitleType(): Int {
        return TYPE_BLOCK_TITLE
    }
}
