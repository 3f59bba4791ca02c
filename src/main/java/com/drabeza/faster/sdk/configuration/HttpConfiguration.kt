/*
 * Holds the HTTP timeouts, header names and a fixed base URL. Construction fails if any timeout is
 * below its minimum of 5.
 */
package com.drabeza.faster.sdk.configuration

data class HttpConfiguration(
        val connectTimeout: Long = 30,
        val readTimeout: Long = 30,
        val writeTimeout: Long = 30) {

    companion object {
        const val MINIMUM_CONNECT_TIMEOUT = 5L
        const val MINIMUM_READ_TIMEOUT = 5L
        const val MINIMUM_WRITE_TIMEOUT = 5L

        const val APPLICATION_KEY_HEADER = "X-fstr-application-key"
        const val REQUEST_SIGNATURE_HEADER = "X-fstr-signature"
    }

    /**
     * Not a constructor parameter, so data-class equality and copy ignore it. It is declared above
     * init, so it is already set when the check below runs.
     */
    val baseUrl = "https://api.analytics.example/"

    init {
        if (baseUrl.isEmpty()) {
            throw IllegalArgumentException("Base URL is required")
        }

        // Example: a timeout of 4 throws and 5 passes; the defaults of 30 pass.
        if (connectTimeout < MINIMUM_CONNECT_TIMEOUT) {
            throw IllegalArgumentException("Connect timeout must be greater or equal than minimum value: $MINIMUM_CONNECT_TIMEOUT")
        }

        if (readTimeout < MINIMUM_READ_TIMEOUT) {
            throw IllegalArgumentException("Read timeout must be greater or equal than minimum value: $MINIMUM_CONNECT_TIMEOUT")
        }

        if (writeTimeout < MINIMUM_WRITE_TIMEOUT) {
            throw IllegalArgumentException("Write timeout must be greater or equal than minimum value: $MINIMUM_CONNECT_TIMEOUT")
        }
    }
}
