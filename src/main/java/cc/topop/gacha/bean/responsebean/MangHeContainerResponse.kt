/*
 * Holds a nullable list of machines from the server.
 */
package cc.topop.gacha.bean.responsebean

data class MangHeContainerResponse(
        val machines: List<MangHeMachine>?
)
