package app.settings3

/**
 * A remote config service which provides a configured value.
 */
interface RemoteConfigService {
    /**
     * Checks if the presented value is the configured one or the default one.
     *
     * @return "true" if the presented value is the configured one. "false" if it's the default one.
     */
    fun isEnabled(): Boolean

    /**
     * Gets the value stored. The value can be the configured one or the default one depending on
     * the [isEnabled] result.
     *
     * @return The value stored.
     */
    fun getValue(): String

    /**
     * Checks if the presented value is a custom one.
     *
     * @return "true" if the presented value is a custom one.
     */
    fun isOverridden(): Boolean
}
