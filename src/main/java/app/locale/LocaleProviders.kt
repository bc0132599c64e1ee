/*
 * Holds one provider, built once by createLocaleProvider, that LocaleItem and LocaleList2 query.
 */
package app.locale

internal object LocaleProviders {
    val provider: LocaleProvider = createLocaleProvider()
}
