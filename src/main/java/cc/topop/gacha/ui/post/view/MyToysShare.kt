package cc.topop.gacha.ui.post.view

/**
 * Two share kinds that a MyButtonClickListener can be asked to load.
 */
enum class MyToysShare {
    ShareOther,

    SharePoster,
}
