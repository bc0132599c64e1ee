/*
 * Wraps one RepickConfig, which defaults to null when absent.
 */
package cc.topop.gacha.bean.local

data class RepickConfigResponse(val config: RepickConfig? = null)
