/*
 * Callbacks for showing the product list, showing the win records, or refreshing the page.
 */
package cc.topop.gacha.ui.v4.lorbebex.view

interface LorbeBexChangeBoxClickListener {

    /**
     * 展示商品
     * */
    fun onShowProductList()

    /**
     * 展示恭喜抽中
     * */
    fun onShowRecordList()

    /**
     * 刷新页面
     * */
    fun onRefreshPage()
}
