/*
 * Holds one home-screen layout: a title, an active window, image and color strings for the header,
 * sale sections and footer tabs (each with normal and active images), and a state code;
 * isTimeValid checks whether the clock is inside the window.
 */
package cc.topop.gacha.bean.responsebean

data class HomeLayout ( val id: Int,

val title: String?,

val start_time:Long?,

val end_time:Long?,

val header_nav_bg_image:String?,

val search_button_color:String?,

val function_list_bg_image:String?,

val activity_bg_image:String?,
    val hot_sale_header_icon:String?,
    val hot_sale_bg_image:String?,
    val hot_sale_top_image:List<String>?,

val new_sale_bg_image:String?,
    val new_sale_header_icon:String?,
val created_at:String?,

val updated_at:String?,

val state:Int,

val footer_nav_bg_image:String?,
val footer_nav_home_image:String?,
val footer_nav_home_active_image:String?,
val footer_nav_bradelia_image:String?,
val footer_nav_bradelia_active_image:String?,
val footer_nav_raffle_image:String?,
val footer_nav_raffle_active_image:String?,
val footer_nav_circle_image:String?,
val footer_nav_circle_active_image:String?,
val footer_nav_cabinet_image:String?,
val footer_nav_cabinet_active_image:String?,
val footer_nav_mine_image:String?,
val footer_nav_mine_active_image:String?
) {
    // start_time and end_time are in seconds
    fun isTimeValid() :Boolean{
        // Seconds become milliseconds and both bounds are exclusive; a null start counts as 0 and
        // never blocks, but a null end always gives false. Example: start 100, end 200 is valid
        // only from 100001 to 199999 ms.
        return (start_time?:0L)*1000 < System.currentTimeMillis() && (end_time?:0L)*1000 > System.currentTimeMillis()
    }
}
