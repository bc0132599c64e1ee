/*
 * Pages where a poster is shown, each carrying the string stored in page.
 */
package cc.topop.gacha.ui.bradelia.fragment

enum class PosterShowPage(val page: String) {
    Page_Model_Image_For_BradeLia("bradelia"),
    Page_Model_Image("model_image"),
    Page_Gacha("gacha"),
    Page_Box("box"),
    Page_Shop("shop")
}
