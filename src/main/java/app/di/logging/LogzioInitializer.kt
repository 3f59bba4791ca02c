/*
 * Sets up the Logzio logger at application startup under LibraryId.LOGGER, then hooks it into
 * error dispatching. The injected session and version sources are wrapped in anonymous Logzio
 * provider objects. These are passed to Logzio.init along with the log destination, the JSON
 * converter and the stored user id, after which LogzioReceiver is added as an error sink.
 */
package app.di.logging

import android.app.Application
import app.json.converter.JsonConverter
import app.session7.SessionDataStorage
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId
import app.version.AppVersionInfo
import analytics.tracking3.SessionInfo
import br.com.miretec.logzio.Logzio
import br.com.miretec.logzio.LogzioBuildInfoProvider
import br.com.miretec.logzio.LogzioFingerprintProvider
import br.com.miretec.logzio.destination.LogDataDestination
import br.com.miretec.logzio.destination.remote.LogData
import error.logging.ErrorLogDispatcher
import logging.LogzioReceiver

internal class LogzioInitializer(
    private val fingerprintProvider: SessionInfo,
    private val logsLogzioDataDestination: LogDataDestination<LogData>,
    private val moshiConverter: JsonConverter,
    private val sessionDataStorage: SessionDataStorage,
    private val buildConfig: AppVersionInfo
) : ApplicationLibraryInitializer {

    override fun initialize(application: Application) {
        // Each provider method reads from the injected object on every call, so a session id that
        // changes later is still picked up; the user id, by contrast, is read once here and handed
        // to init as a single value.
        val fingerPrintProvider = object : LogzioFingerprintProvider {
            override fun sessionId(): String? = fingerprintProvider.sessionId()
            override fun devideId(): String = fingerprintProvider.appPackageName
        }
        val buildInfoProvider = object : LogzioBuildInfoProvider {
            override fun buildType(): String = buildConfig.buildType
            override fun versionCode(): Int = buildConfig.versionCode
            override fun versionName(): String = buildConfig.versionName
        }
        Logzio.init(
            logsLogzioDataDestination,
            fingerPrintProvider,
            buildInfoProvider,
            moshiConverter,
            sessionDataStorage.getUserId()
        )
        // LogzioReceiver is registered as an error sink only after Logzio.init, so errors dispatched
        // through it find the logger set up.
        ErrorLogDispatcher.addSinks(
            listOf(LogzioReceiver)
        )
    }

    override fun id(): LibraryId = LibraryId.LOGGER
}
