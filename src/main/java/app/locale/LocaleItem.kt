/*
 * Wraps a LocaleDelegate as a value keyed by its language tag, so equality, hashing and toString
 * all go through that tag.
 */
package app.locale

data class LocaleItem(
    val delegate: LocaleDelegate
) {

    constructor(languageTag: String)
            : this(LocaleProviders.provider.parseLanguageTag(languageTag))

    companion object {
        val current: LocaleItem
            get() {
                // Takes the first entry of the provider's list; an empty list makes this index
                // lookup throw.
                return LocaleProviders.provider.getLocales().getLocale(0)
            }
    }

    val languageTag: String
        get() = delegate.languageTag()

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleItem) return false
        if (this === other) return true
        return languageTag == other.languageTag
    }

    override fun hashCode(): Int {
        return languageTag.hashCode()
    }

    override fun toString(): String {
        return languageTag
    }
}
