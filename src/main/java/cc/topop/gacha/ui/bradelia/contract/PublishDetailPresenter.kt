package cc.topop.gacha.ui.bradelia.contract

/**
 * Loads the consignment detail of one cabinet entry for the sell page.
 */
interface PublishDetailPresenter {
    fun loadConsignmentDetail(cabinetId: Long)
}
