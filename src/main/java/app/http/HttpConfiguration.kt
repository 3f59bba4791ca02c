/*
 * Holds HTTP client settings: three timeouts that default to 30, retry turned on, and an optional
 * cache entry.
 */
package app.http

import app.files.FileEntry

data class HttpConfiguration(
    val connectTimeout: Long = DEFAULT_TIMEOUT,
    val readTimeout: Long = DEFAULT_TIMEOUT,
    val writeTimeout: Long = DEFAULT_TIMEOUT,
    val shouldRetry: Boolean = true,
    val cache: FileEntry? = null,
) {
    /**
     * require throws IllegalArgumentException, so a constructor call or a copy() with any timeout
     * below 1, such as readTimeout = 0, fails immediately.
     */
    init {
        require(connectTimeout >= MIN_TIMEOUT) {
            "Connect timeout must be greater or equal than minimum value: $MIN_TIMEOUT"
        }

        require(readTimeout >= MIN_TIMEOUT) {
            "Read timeout must be greater or equal than minimum value: $MIN_TIMEOUT"
        }

        require(writeTimeout >= MIN_TIMEOUT) {
            "Write timeout must be greater or equal than minimum value: $MIN_TIMEOUT"
        }
    }

    private companion object {
        const val DEFAULT_TIMEOUT = 30L
        const val MIN_TIMEOUT = 1L
    }
}
