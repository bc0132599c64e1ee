package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.GachaApplication

data class ConfigMemberDiscountRuleResponse(
        val rules: List<ConfigMemberDiscountRule>? = null
) {
    // Picks the active rule with the given id, then the discount for the user's level that is not 100%
    fun findCanUseMemberRule(id :Int?) : MemberRule?{
        val new_level = GachaApplication.getInstance()?.userProfile?.new_level ?: 0
        // Times are seconds scaled to millis; a null end_time counts as 0, so such a rule never
        // matches.
        val rule = rules?.firstOrNull { it.id == id && (it.start_time ?: 0) *1000 <= System.currentTimeMillis() && (it.end_time?: 0) * 1000 > System.currentTimeMillis()}
        return rule?.discounts?.firstOrNull {
            it.member_level == new_level && it.discount_rate != 100
        }?.apply {
            // Sets fromId on the stored MemberRule itself, not a copy.
            fromId = rule.id
        }
    }
}
