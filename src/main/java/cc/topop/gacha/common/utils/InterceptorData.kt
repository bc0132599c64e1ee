package cc.topop.gacha.common.utils

import callback.BindingFactory

/**
 * Pairs a Boolean condition factory with the Unit action factory.
 */
data class InterceptorData(val condition: BindingFactory<Boolean>, val action: BindingFactory<Unit>)
