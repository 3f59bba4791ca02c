package app.securestore2

/**
 * Per-user string storage where each value is addressed by user id and key.
 */
interface SecureStorage {

    /**
     * @return true when written successfully
     */
    fun put(userId: String, key: String, value: String): Boolean

    /**
     * @return value, or an empty string if no value was previously found
     */
    fun get(userId: String, key: String): String
}
