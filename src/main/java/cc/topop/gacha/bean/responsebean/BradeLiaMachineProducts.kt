/*
 * Holds a response's product list and two machines, and picks which machine applies to a given id.
 */
package cc.topop.gacha.bean.responsebean

data class BradeLiaMachineProducts(
    val products: List<BradeLiaMachineProduct>? = null,
    val manghe: BradeLiaMachine?,
    val machine: BradeLiaMachine?
) {
    /**
     * Only an id of exactly 16 returns manghe; a null or any other id returns machine, which may
     * itself be null.
     */
    fun getMachine(integer: Int?): BradeLiaMachine? {
        if (integer != null && integer == 16) {//盲盒id是16
            return manghe
        }
        return this.machine
    }
}
