/*
 * Wraps a response's product list, each entry a BradeLiaWanted row.
 */
package cc.topop.gacha.bean.responsebean

data class BradeLiaWantedListResponse(val products: List<BradeLiaWanted>)
