package cc.topop.gacha.common.utils

import kotlin.jvm.functions.Function0

/**
 * Pairs a Boolean condition factory with the Unit action factory.
 */
data class InterceptorData(val condition: Function0<Boolean>, val action: Function0<Unit>)
