/*
 * Wraps a nullable, mutable list of member activity entrances.
 */
package cc.topop.gacha.bean.responsev4

data class MemberActivityConfigs(var entrances: List<MemberActivityEntrance>?)
