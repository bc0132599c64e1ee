package cc.topop.gacha.ui.recharge.payment

/**
 * Compare by value rather than by constant name, since the two differ in spelling and case.
 */
enum class DirectPayType(val value: String) {
    TypePostage("postage"),//运费
    TypeGacha("gacha"),//扭蛋
    TypeShop("shop"),//商城
    TypeYiFan("yifan"),
    TypeBradelia("feamarket"),//游市
    TypeMangHe("manghe"),//盲盒
}
