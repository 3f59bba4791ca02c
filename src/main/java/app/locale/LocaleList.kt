/*
 * Wraps a list of AppLocale as a read-only Collection that delegates to the list, and builds the
 * platform's supported locales as AppLocale values in their original order.
 */
package app.locale

/**
 * Read-only collection of [AppLocale]s.
 */
data class LocaleList constructor(
    val localeList: List<AppLocale>,
) : Collection<AppLocale> by localeList {
    override val size: Int = localeList.size

    operator fun get(i: Int): AppLocale = localeList[i]

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is LocaleList) {
            return false
        }

        // Equality needs the same elements in the same order, and AppLocale compares language
        // tags.
        if (this.localeList != other.localeList) {
            return false
        }

        return true
    }

    companion object {
        /**
         * The locales supported by the platform, as app locales in the same order.
         */
        val current: LocaleList
            get() {
                // Each read builds a new converter and list.
                val appLocaleList = CardStackRequestFactory.platformLocaleConverter().supportedLocales.map {
                    AppLocale(platformLocale = it)
                }
                return LocaleList(appLocaleList)
            }
    }
}
