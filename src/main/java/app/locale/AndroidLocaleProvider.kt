/*
 * Supplies locales on Android by parsing tags through java.util.Locale and converting the system's
 * default LocaleList into a LocaleList2 of LocaleItem wrappers. The converted list is cached with
 * the platform list it came from, both read and written under cacheLock.
 */
package app.locale

class AndroidLocaleProvider : LocaleProvider {

    override fun parseLanguageTag(languageTag: String): LocaleDelegate {
        return JavaLocale(java.util.Locale.forLanguageTag(languageTag))
    }

    private var localeList: android.os.LocaleList? = null
    private var cachedLocales: LocaleList2? = null
    private val cacheLock = androidx.compose.ui.text.platform.createSynchronizedObject()

    override fun getLocales(): LocaleList2 {
        // The default list is read outside the lock, and the check uses identity (===), so an
        // equal but new instance still triggers a rebuild.
        val something = android.os.LocaleList.getDefault()
        synchronized(cacheLock) {
            val cached2 = cachedLocales
            // Rebuild only when the system locale list instance has changed
            return if (cached2 != null && something === localeList) {
                cached2
            } else {
                val lst =
                    LocaleList2(
                        run {
                            (0..<something.size()).map { idx ->
                                LocaleItem(
                                    JavaLocale(something.get(idx))
                                )
                            }
                        }
                    )
                localeList = something
                cachedLocales = lst
                lst
            }
        }
    }
}
