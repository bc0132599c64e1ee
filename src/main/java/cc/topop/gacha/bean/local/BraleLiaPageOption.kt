/*
 * Wraps one Int action code; the companion names the codes -1, 1, 2 and 3.
 */
package cc.topop.gacha.bean.local

data class BraleLiaPageOption(val action: Int) {
    companion object {
        val DONT_WANT = -1

        val REFRESH_BOX = 1

        val CANCEL_ORDER = 2

        val REFRESH_PAGE_INIT = 3
    }
}
