/*
 * Collects product names into two duplicate-free lists, one for selected and one for unselected
 * entries, and turns them into short strings for display. clear empties both lists.
 */
package cc.topop.gacha.bean.responsebean

import java.util.ArrayList

data class DialogCellSelectTip(
    val isMeProduct: ArrayList<String> = arrayListOf(),
    val isNotMeProduct: ArrayList<String> = arrayListOf()
) {
    fun addProduct(bSelect: Boolean, productName: String) {
        if (bSelect) {
            if (isMeProduct.contains(productName)) {
                return
            }
            isMeProduct.add(productName)
        } else {
            if (isNotMeProduct.contains(productName)) {
                return
            }
            isNotMeProduct.add(productName)
        }
    }

    fun clear() {
        isNotMeProduct.clear()
        isMeProduct.clear()
    }

    fun getDisplayNames(): String? {
        return isMeProduct.firstOrNull()
    }

    /**
     * Returns null when isMe is true or no name is unselected. Otherwise it joins at most three
     * names with commas and appends "..." if there are more, so five names a to e give "a,b,c...".
     */
    fun getTipNames(isMe: Boolean): String? {
        if (isNotMeProduct.isEmpty() || isMe) {
            return null
        }

        val displayNames = isNotMeProduct.take(3).joinToString(",")
        if (isNotMeProduct.size > 3) {
            return "$displayNames..."
        }

        return displayNames
    }
}
