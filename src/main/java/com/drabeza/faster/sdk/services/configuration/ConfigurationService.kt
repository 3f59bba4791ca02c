/*
 * Resolves the SDK's single FasterConfiguration and exposes its feature, session and HTTP
 * sections. On first construction it uses the preset given to getInstance, else the JSON saved in
 * internal storage, else a default instance. It then writes the chosen value back to storage. The
 * companion caches one instance, so the first getInstance call fixes the configuration for the
 * process.
 */
package com.drabeza.faster.sdk.services.configuration

import android.content.Context
import app.analytics.service.AnalyticsService
import com.drabeza.faster.sdk.configuration.FasterConfiguration
import com.drabeza.faster.sdk.configuration.FeatureConfiguration
import com.drabeza.faster.sdk.configuration.HttpConfiguration
import com.drabeza.faster.sdk.configuration.SessionConfiguration
import com.drabeza.faster.sdk.services.storage.StorageService
import com.drabeza.faster.sdk.services.storage.StorageType
import com.drabeza.faster.sdk.util.Log
import com.squareup.moshi.Moshi

class ConfigurationService private constructor(
    presetConfiguration: FasterConfiguration? = null,
    storage: StorageService,
    moshi: Moshi
) {

    private val configurationJsonAdapter = moshi.adapter(FasterConfiguration::class.java)

    /**
     * A stored string that the adapter parses to null also falls back to defaults. The also block
     * runs in every case, so a preset overwrites whatever was stored before.
     */
    private var configuration: FasterConfiguration = if (presetConfiguration != null) {
        presetConfiguration
    } else {
        storage.take(StorageType.INTERNAL).get(CONFIGURATION_KEY)
            ?.let { configurationJsonAdapter.fromJson(it) } ?: FasterConfiguration()
    }.also {
        storage.take(StorageType.INTERNAL).put(
            CONFIGURATION_KEY,
            configurationJsonAdapter.toJson(it)
        )
    }


    init {

        Log.info("HTTP configuration \t\t [ Base URL : ${configuration.http.baseUrl}]\t [ Timeout (seconds): connect: ${configuration.http.connectTimeout} | read: ${configuration.http.readTimeout} | write: ${configuration.http.writeTimeout}]")

        Log.info("Session configuration \t [ Session Inactivity (milliseconds): ${configuration.session.sessionInactivity}]")

    }

    fun feature(): FeatureConfiguration = configuration.feature
    fun session(): SessionConfiguration = configuration.session
    fun http(): HttpConfiguration = configuration.http

    companion object {

        private var instance: ConfigurationService? = null

        private const val CONFIGURATION_KEY = "faster_configuration"

        /**
         * Once an instance exists, both arguments are ignored, so a preset passed after the first
         * call has no effect.
         */
        fun getInstance(
            context: Context,
            presetConfiguration: FasterConfiguration? = null
        ): ConfigurationService =
            (instance
                ?: ConfigurationService(
                    presetConfiguration,
                    StorageService.getInstance(context),
                    AnalyticsService.moshi
                )).also { instance = it }

    }

}
