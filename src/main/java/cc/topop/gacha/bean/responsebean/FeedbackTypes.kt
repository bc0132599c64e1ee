/*
 * Holds a non-null list of FeedbackType entries under types, unlike most neighbouring nullable
 * fields.
 */
package cc.topop.gacha.bean.responsebean

data class FeedbackTypes(val types:List<FeedbackType>)
