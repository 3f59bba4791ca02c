package app.locale

import java.util.Locale

/**
 * Provides the supported locales, and a way to retrieve a locale from a language tag.
 */
class PlatformLocaleProvider : PlatformLocaleConverter {
    /**
     * Only the JVM default locale is listed, so the list always has exactly one entry.
     */
    override val supportedLocales: List<PlatformLocale>
        get() = listOf(JavaLocale(Locale.getDefault()))

    /**
     * Does not throw on a malformed tag; the parts that cannot be parsed are dropped instead.
     */
    override fun forLanguageTag(languageTag: String): PlatformLocale {
        return JavaLocale(Locale.forLanguageTag(languageTag))
    }
}

/**
 * Gives the platform's locale converter.
 */
object CardStackRequestFactory {
    fun platformLocaleConverter(): PlatformLocaleConverter = PlatformLocaleProvider()
}
