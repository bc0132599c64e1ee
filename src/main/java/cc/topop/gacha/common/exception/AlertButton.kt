/*
 * Holds one alert button's title and target URL, both nullable.
 */
package cc.topop.gacha.common.exception

data class AlertButton(val title:String?,val target_url:String?){

}
