package app.locale

import java.util.Locale

/**
 * Wrapper for a [Locale] object corresponding to a Java type.
 */
class JavaLocale(
    /**
     * The inner Java locale contained by this wrapper.
     */
    val javaLocale: Locale,
) : PlatformLocale {
    /**
     * Yields a BCP 47 tag, for example "en-US" for a locale with language en and country US.
     */
    override val languageTag: String
        get() = this.javaLocale.toLanguageTag()
}
