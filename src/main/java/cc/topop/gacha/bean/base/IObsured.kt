package cc.topop.gacha.bean.base

/**
 * Marker interface.
 */
interface IObsured
