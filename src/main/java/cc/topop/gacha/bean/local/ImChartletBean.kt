/*
 * Pairs an Int type with a nested Data holding two non-null strings, catalog and chartlet.
 */
package cc.topop.gacha.bean.local

/**
 * @Description: 表情包对象
 */
data class ImChartletBean(val data: Data, val type : Int) {
    data class Data(
        val catalog: String,
        val chartlet: String
    )
}
