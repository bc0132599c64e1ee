package cc.topop.gacha.ui.bradelia.contract

interface PosterPresenter {
    /** Requests the mini program code of the user's shop, for the poster. */
    fun loadPosterImage()
}
