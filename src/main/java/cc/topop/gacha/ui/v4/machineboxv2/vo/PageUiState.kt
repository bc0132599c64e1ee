/*
 * A closed set of singleton page states, so a when over them can be exhaustive without an else
 * branch.
 */
package cc.topop.gacha.ui.v4.machineboxv2.vo

sealed class PageUiState {
    object Loading : PageUiState()

    object Normal : PageUiState()

    object SoldOut : PageUiState()

    object NotOpen : PageUiState()

    object NotLogin : PageUiState()
    
    // 等待支付状态
    object WaitingForPayment : PageUiState()
}
