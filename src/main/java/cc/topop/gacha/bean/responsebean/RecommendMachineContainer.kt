/*
 * Wraps an optional Machines list, null when constructed without arguments.
 */
package cc.topop.gacha.bean.responsebean

data class RecommendMachineContainer(val machines:List<Machines>?=null) {
}
