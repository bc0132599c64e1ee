/*
 * Keeps at most 2000 IDs, evicting the least recently accessed entry once an insertion exceeds
 * that.
 */
package com.facebook.fresco.vito.core.impl.debug

class ReportedIdsMap : LinkedHashMap<Long, Boolean>(2000, 0.75f, true) {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, Boolean>?): Boolean {
        // 限制最多缓存 2000 个 ID
        return size > 2000
    }
}
