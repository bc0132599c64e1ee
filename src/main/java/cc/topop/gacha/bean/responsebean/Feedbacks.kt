/*
 * Holds a non-null list of Feedback items under the feedback field.
 */
package cc.topop.gacha.bean.responsebean

data class Feedbacks(val feedback:List<Feedback>)
