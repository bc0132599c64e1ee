/*
 * Read-only Collection of LocaleItem backed by the given list in its order; current asks the
 * shared provider afresh on every read. Membership relies on LocaleItem equality, so items match
 * when their language tags match.
 */
package app.locale

class LocaleList2(
    val locales: List<LocaleItem>
) : Collection<LocaleItem> {

    companion object {
        val current: LocaleList2
            get() {
                return LocaleProviders.provider.getLocales()
            }
    }

    override val size: Int = locales.size

    fun containsLocale(localeItem: LocaleItem): Boolean {
        return locales.contains(localeItem)
    }

    override fun contains(element: LocaleItem): Boolean {
        return containsLocale(element)
    }

    override fun containsAll(elements: Collection<LocaleItem>): Boolean {
        return locales.containsAll(elements)
    }

    fun getLocale(index: Int): LocaleItem {
        return locales[index]
    }

    override fun isEmpty(): Boolean {
        return locales.isEmpty()
    }

    override fun iterator(): Iterator<LocaleItem> {
        return locales.iterator()
    }

    /**
     * Two lists are equal only when they hold equal items in the same order, since List equality
     * depends on order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleList2) return false

        if (locales != other.locales) return false

        return true
    }

    override fun hashCode(): Int {
        return locales.hashCode()
    }

    override fun toString(): String {
        return "LocaleList(localeList=$locales)"
    }

}
