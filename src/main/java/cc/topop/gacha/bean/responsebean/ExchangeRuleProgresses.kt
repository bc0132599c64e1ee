/*
 * Holds a nullable list of rule progress entries, null by default.
 */
package cc.topop.gacha.bean.responsebean

data class ExchangeRuleProgresses(val rule_progresses: List<ExchangeRuleProgress>? = null)
