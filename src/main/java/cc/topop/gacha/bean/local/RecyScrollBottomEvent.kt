/*
 * Event object holding one flag, delayScroll, for a scroll-to-bottom request.
 */
package cc.topop.gacha.bean.local

data class RecyScrollBottomEvent (val delayScroll: Boolean)
