package cc.topop.gacha.ui.splash.contract

import cc.topop.gacha.bean.reponsebean.Configs

/**
 * A screen that lays itself out from the app configs once they arrive.
 */
interface ConfigView {
    fun applyConfigs(configs: Configs)
}
