package recharge

/**
 * View types of the recharge card list. A card's type follows its place in the list, so the first
 * and the last card can be drawn with the list's rounded top and bottom.
 */
class RechargeItemType {

    object Position {
        const val FIRST = 1
        const val MIDDLE = 2
        const val LAST = 3
    }

    companion object {
        fun topType(): Int = Position.FIRST

        fun cardType(): Int = Position.MIDDLE

        fun bottomType(): Int = Position.LAST
    }
}
