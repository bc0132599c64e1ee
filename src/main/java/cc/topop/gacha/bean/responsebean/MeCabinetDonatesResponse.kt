/*
 * Wraps the donation list, which is non-null, unlike the list in the product response.
 */
package cc.topop.gacha.bean.responsebean

data class MeCabinetDonatesResponse(val donates: List<MeCabinetDonate>)
