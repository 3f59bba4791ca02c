package app.locale

/**
 * Lists the platform's supported locales and turns language tags into platform locales.
 */
interface PlatformLocaleConverter {
    val supportedLocales: List<PlatformLocale>

    fun forLanguageTag(languageTag: String): PlatformLocale
}
