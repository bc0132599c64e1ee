/*
 * Plain-JVM locale provider: parses tags via java.util.Locale and returns a one-entry list holding
 * only the JVM default locale, rebuilt on every call.
 */
package app.locale

class JvmLocaleProvider : LocaleProvider {

    override fun parseLanguageTag(languageTag: String): LocaleDelegate {
        return JavaLocale(java.util.Locale.forLanguageTag(languageTag))
    }

    override fun getLocales(): LocaleList2 {
        return LocaleList2(
            listOf(
                LocaleItem(JavaLocale(
                    java.util.Locale.getDefault()
                ))
            )
        )
    }
}
