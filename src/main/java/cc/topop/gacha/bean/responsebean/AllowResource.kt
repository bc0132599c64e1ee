/*
 * Serializable pair of a source type and a source id, both non-null.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class AllowResource(
        val source_type: Int,
        val source_id: Long
):Serializable
