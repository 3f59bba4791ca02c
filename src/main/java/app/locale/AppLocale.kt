package app.locale

/**
 * Representation of a locale identified by its language tag, backed by a [PlatformLocale].
 */
data class AppLocale constructor(
    /**
     * The platform representation of a locale as a bridge to a specific one such as Java.
     */
    val platformLocale: PlatformLocale,
) {
    /**
     * Creates a locale from its language tag.
     */
    constructor(
        languageTag: String,
    ) : this(
        platformLocale = CardStackRequestFactory.platformLocaleConverter().forLanguageTag(languageTag),
    )

    /**
     * A language tag as an identifier for this locale. Don't forget to convert it if you are using
     * a specific format.
     */
    val languageTag: String
        get() = this.platformLocale.languageTag

    /**
     * Two locales are equal when their language tags match, even if they wrap different platform
     * locale objects.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is AppLocale) {
            return false
        }

        if (this === other) {
            return true
        }

        return this.languageTag == other.languageTag
    }

    /**
     * Must stay based on the language tag so it agrees with equals.
     */
    override fun hashCode(): Int = this.languageTag.hashCode()

    override fun toString(): String = this.languageTag

    /**
     * Throws if the converter reports no supported locales, because it reads index 0.
     */
    companion object {
        /**
         * Gets the first locale supported by the platform.
         */
        val current: AppLocale
            get() = AppLocale(platformLocale = CardStackRequestFactory.platformLocaleConverter().supportedLocales[0])
    }
}
