/*
 * Reads the application key and secret from app metadata and caches them as one process-wide
 * instance.
 */
package com.drabeza.faster.sdk.configuration

import android.content.Context
import com.drabeza.faster.sdk.extensions.metadata

class FasterCredentials private constructor(
        val applicationKey: String,
        val secret: String) {

    companion object {
        private var instance: FasterCredentials? = null

        private const val KEY = "application_key"
        private const val SECRET = "application_secret"

        /**
         * Synchronized so that concurrent first calls build only one instance. A missing entry
         * throws before anything is cached, so a later call repeats the lookup.
         */
        @Synchronized
        fun getInstance(context: Context): FasterCredentials = (instance ?: FasterCredentials(
                metadata(context, KEY) ?: throw IllegalArgumentException("Application key is required"),
                metadata(context, SECRET) ?: throw IllegalArgumentException("Application secret is required")
        )).also { instance = it }
    }

    /**
     * Present but empty values pass the null checks in getInstance, so they are rejected here.
     */
    init {
        if (applicationKey.isEmpty()) {
            throw IllegalArgumentException("Application must not be empty")
        }

        if (secret.isEmpty()) {
            throw IllegalArgumentException("Application secret must not be empty")
        }
    }
}
