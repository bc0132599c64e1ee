/*
 * Marks where the pay-order flow started; isFromPayOrderPage is true only for SOURCE_PAY_PAGE.
 */
package cc.topop.gacha.ui.v4.machineboxv2.vo

enum class PayOrderFromPageSource {
    SOURCE_WAITING_ORDER, SOURCE_PAY_PAGE
    ;

    val isFromPayOrderPage: Boolean get() = this == SOURCE_PAY_PAGE
}
