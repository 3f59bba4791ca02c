package app.locale

/**
 * A locale of the platform, identified by its BCP 47 language tag.
 */
interface PlatformLocale {
    val languageTag: String
}
