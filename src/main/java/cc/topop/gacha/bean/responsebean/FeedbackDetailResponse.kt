/*
 * Wraps one FeedbackDetail under detail, which may itself be null.
 */
package cc.topop.gacha.bean.responsebean

data class FeedbackDetailResponse(val detail:FeedbackDetail?)
