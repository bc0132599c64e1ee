/*
 * Wraps a nullable list of Raffle objects in one holder.
 */
package cc.topop.gacha.bean.responsebean

data class Raffles(val raffles:List<Raffle>?)
