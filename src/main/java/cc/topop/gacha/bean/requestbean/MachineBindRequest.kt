package cc.topop.gacha.bean.requestbean

/**
 * Both fields are nullable but have no defaults; callers must pass null explicitly.
 */
data class MachineBindRequest(
    val source_id: Long?,    //源ID
    val source_type: Int?   //源类型  1-普通机柜，2-数字赏
)
