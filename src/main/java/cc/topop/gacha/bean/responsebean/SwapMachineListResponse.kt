/*
 * Wraps a nullable list of SwapMachineProduct entries, which may be absent.
 */
package cc.topop.gacha.bean.responsebean

data class SwapMachineListResponse (
    val products: List<SwapMachineProduct>?
)
