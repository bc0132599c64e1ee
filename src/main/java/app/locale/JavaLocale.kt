/*
 * Adapts java.util.Locale to LocaleDelegate, reporting its BCP 47 language tag.
 */
package app.locale

class JavaLocale(
    val locale: java.util.Locale
) : LocaleDelegate {

    override fun languageTag(): String {
        return locale.toLanguageTag()
    }
}
