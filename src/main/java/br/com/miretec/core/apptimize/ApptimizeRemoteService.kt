package br.com.miretec.core.apptimize

/**
 * Apptimize remote service
 *
 */
interface ApptimizeRemoteService {

    /**
     * Get a String value from Apptimize
     *
     * @param key the String key
     * @param defaultValue the default String value
     *
     * @return the value from Apptimize or the default value
     */
    fun getString(key: String, defaultValue: String = ""): String

    /**
     * Get a boolean value from Apptimize
     *
     * @param key the String key
     * @param defaultValue the default boolean value
     *
     * @return the value from Apptimize or the default value
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    /**
     * Create a map of String values from Apptimize
     *
     * @param key the String key
     * @param defaultValue the default map
     *
     * @return the value from Apptimize or the default value
     */
    fun createMapOfStrings(key: String, defaultValue: Map<String, String> = emptyMap()): Map<String, String>

    /**
     * Create a list of String values from Apptimize
     *
     * @param key the String key
     * @param defaultValue the default list
     *
     * @return the value from Apptimize or the default value
     */
    fun createListOfStrings(key: String, defaultValue: List<String> = emptyList()): List<String>

    /**
     * Gets feature flag value from Apptimize feature flagging
     *
     * @param key the String key
     * @param defaultValue the default value
     *
     * @return the feature flag value from Apptimize
     */
    fun isFeatureFlagOn(key: String, defaultValue: Boolean): Boolean

    /**
     * Gets feature flag value from Apptimize feature flagging. This feature caches this value at first lookup and
     * returns cached value
     *
     * @param key the String key
     * @param defaultValue the default value
     *
     * @return the feature flag value from Apptimize or the default value
     */
    fun isFeatureFlagOnCached(key: String, defaultValue: Boolean): Boolean

    /**
     * Clears the Apptimize booleans cache value
     */
    fun clearCachedBooleans()
}
