/*
 * Pairs a machine id, which defaults to null, with a source type that must always be passed.
 */
package cc.topop.gacha.bean.requestbean

data class PostRequestMachine(
    val machine_id: Long? = null,
    val source_type:Int?
)
