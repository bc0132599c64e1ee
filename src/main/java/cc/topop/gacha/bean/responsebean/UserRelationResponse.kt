/*
 * Wraps one required UserRelation under the relation field.
 */
package cc.topop.gacha.bean.responsebean

data class UserRelationResponse(
    val relation: UserRelation
)
