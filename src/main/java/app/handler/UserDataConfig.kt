package app.handler

/**
 * Remote switches for the user-data features.
 */
interface UserDataConfig {
    fun shouldEnablePreferences(): Boolean
    fun shouldSendAttributesEvent(): Boolean
    fun shouldEnableTags(): Boolean
}
