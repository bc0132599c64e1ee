/*
 * Enum mapping repick kinds to integer codes; Kind_Card carries code 5.
 */
package cc.topop.gacha.bean.local

enum class RepickKind(val kind:Int) {

    Kind_Card(5)
}
