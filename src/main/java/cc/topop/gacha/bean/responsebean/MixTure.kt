/*
 * Builds a text description of a mixture from either per-product quantities or pattern ratios,
 * with optional tips above and below. getTotalMixturesDesc wraps getMixtureDesc, whose callback
 * tells the caller whether modal applies. A non-empty quantity list wins over patterns.
 */
package cc.topop.gacha.bean.responsebean

data class MixTure(val pattern: List<MixTurePattern>? = null,
                   val modal: String?,
                   val quantity: List<MixTureQuantity>? = null,
                   val tips_top: String?,
                   val tips_bottom: String?) {
    fun getTotalMixturesDesc(): String {
        // A null tips_top still leaves the leading newline, and a space always follows the
        // description. For example, tips_top null, one quantity "A: 2" and tips_bottom null give
        // "\nA: 2 ".
        return "${tips_top ?: ""}\n${getMixtureDesc {}} ${if (tips_bottom != null) "\n${tips_bottom}" else ""}"
    }

    /**
     * An empty list counts as absent, so getMixtureDesc falls back to patterns.
     */
    fun isQuantityNotNull(): Boolean = quantity != null && quantity.isNotEmpty()

    /**
     * @param action receives whether [modal] is set after the pattern ratios are described,
     * always false after the quantity list; not invoked when neither quantity nor pattern exists
     */
    fun getMixtureDesc(action: (Boolean) -> Unit): String {
        var mixture_desc = ""
        if (isQuantityNotNull()) {
            quantity?.forEachIndexed { index, mixTureQuantity ->
                mixture_desc += if (index == 0) "${mixTureQuantity.productName}: ${mixTureQuantity.quantity}"
                else "\n${mixTureQuantity.productName}: ${mixTureQuantity.quantity}"
            }
            action(false)
        } else {
            if (pattern != null) {
                // Each ratio prints denominator first; denominator 3 and numerator 1 end a line
                // with "3:1".
                pattern.forEachIndexed { index, mixTurePattern ->
                    mixture_desc += if (index == 0) "普通款与${mixTurePattern.pattern}配比 : ${mixTurePattern.denominator}:${mixTurePattern.numerator}"
                    else "\n普通款与${mixTurePattern.pattern}配比 : ${mixTurePattern.denominator}:${mixTurePattern.numerator}"
                }
                if (modal == null) {
                    action(false)
                } else action(true)
            }

        }
        return mixture_desc
    }

}
