/*
 * A process-wide singleton that turns a message plus string attributes into a structured log
 * record and hands it to a destination. init must run first to supply the destination, JSON
 * converter, fingerprint provider and build-info provider; until then the builders fill nulls and
 * logMessage drops what it builds. For each message, buildLog copies the attributes, pulls
 * service, error and reportId entries into their own fields, adds device, application and
 * timestamp data, then renames the remaining keys and flattens them into one text block. The
 * record is wrapped as LogData, whose JSON the converter produces only when the destination asks
 * for it.
 */
package br.com.miretec.logzio

import android.os.Build
import android.util.Log
import br.com.miretec.logzio.destination.LogDataDestination
import br.com.miretec.logzio.destination.remote.LogData
import br.com.miretec.logzio.model.AppLoggingLogzioData
import br.com.miretec.logzio.model.ApplicationLogzioData
import br.com.miretec.logzio.model.DeviceLogzioData
import br.com.miretec.logzio.model.LogzioBuildInfoHelper
import app.date.formatUtcIsoMillis
import java.util.Date
import java.util.Locale
import app.json.converter.JsonConverter
import text.capitalizeWords
import text.humanize

object Logzio {

    /**
     * Set only by init; while null, logMessage still builds the record but records nothing.
     */
    private var logzioDataDestination: LogDataDestination<LogData>? = null
    private var moshiConverter: JsonConverter? = null

    private var fingerprintProvider: LogzioFingerprintProvider? = null
    private var buildInfoProvider: LogzioBuildInfoProvider? = null

    /**
     * Shared by init and setAccountUuid; whichever runs last wins, and buildAnalytics reads it
     * fresh for each record.
     */
    private var accountUuid: String? = null

    fun init(
        logzioDataDestination: LogDataDestination<LogData>,
        fingerprintProvider: LogzioFingerprintProvider,
        buildInfoProvider: LogzioBuildInfoProvider,
        moshiConverter: JsonConverter,
        accountUuid: String?
    ) {
        this.logzioDataDestination = logzioDataDestination
        this.fingerprintProvider = fingerprintProvider
        this.buildInfoProvider = buildInfoProvider
        this.moshiConverter = moshiConverter
        this.accountUuid = accountUuid
    }

    /**
     * Removing the entries, not just reading them, keeps these values out of the extra text built
     * later; with a null map every field is null.
     */
    private fun buildServiceRemovingEntriesFromMap(attributes: MutableMap<String, String>?) =
        HttpServiceLogzioData(
            requestId = attributes?.remove("service.requestId"),
            request = attributes?.remove("service.request"),
            responseHttpCode = attributes?.remove("service.responseHttpCode"),
            responseServerCode = attributes?.remove("service.responseServerCode"),
            method = attributes?.remove("service.method")
        )

    private fun buildErrorRemovingEntriesFromMap(attributes: MutableMap<String, String>?) =
        ErrorLogzioData(
            domain = attributes?.remove("error.domain"),
            debugDescription = attributes?.remove("error.debugDescription")
        )

    fun buildAnalytics(): ApplicationLogzioData {
        return ApplicationLogzioData(
            appVersion = buildInfoProvider?.versionName(),
            appBuild = buildInfoProvider?.versionCode()?.toString(),
            appIntVersion = buildInfoProvider?.let {
                LogzioBuildInfoHelper.getAppIntVersion(
                    it.versionName(),
                    it.versionCode()
                )
            },
            appLocale = Locale.getDefault().toString(),
            accountUuid = accountUuid?.takeIf { it.isNotEmpty() },
            iFoodSessionId = fingerprintProvider?.sessionId(),
            iFoodDeviceId = fingerprintProvider?.devideId(),
            env = buildInfoProvider?.let { LogzioBuildInfoHelper.getEnv(it.buildType()) }
        )
    }

    fun buildDevice(): DeviceLogzioData {
        return DeviceLogzioData(
            osVersion = Build.VERSION.RELEASE,
            os = "Android",
            deviceModel = Build.MODEL
        )
    }

    private fun buildExtraString(extra: Map<String, String>?): String? {
        // A null or empty map gives null; otherwise each entry becomes "key: value" and the
        // entries are joined by line breaks, e.g. a:1 and b:2 give two lines "a: 1" and "b: 2" in
        // map iteration order.
        val extraString = extra?.takeIf { it.keys.isNotEmpty() }?.run {
            val it = keys.toList()
            it.map { k -> "$k: ${get(k)}" }.joinToString("\n")
        }
        return extraString
    }

    // Converts attribute keys to camelCase, starting with the key's original first letter in lower case
    private fun formatAttributeKeys(attributes: MutableMap<String, String>?): MutableMap<String, String>? {
        // Format each key
        val formatedKeys =
            mutableListOf<Pair<String, String>>()

        attributes?.entries?.forEach {
            val oldKey = it.key
            val capOldKeyLetter = oldKey.substring(0, 1)
            val newKey =
                oldKey.humanize()
                    .capitalizeWords(java.util.Locale.US)
                    .replace(" ", "")
            // replaceFirst lowers the first occurrence of the original first letter's upper-case
            // form, so if the formatted key is "UserName" for a key starting with "u", the result
            // is "userName".
            val newKeyFixedLetter =
                newKey.replaceFirst(capOldKeyLetter.uppercase(Locale.US), capOldKeyLetter.lowercase(Locale.US))

            if (newKeyFixedLetter != oldKey) { // saving old_key -> new_key pairs to avoid iteration modification exceptions
                formatedKeys.add(Pair(oldKey, newKeyFixedLetter))
            }
        }

        // Replace key with its formattation
        val renamedEntries = formatedKeys.mapNotNull { keyPair ->
            attributes?.remove(keyPair.first)?.let { oldValue -> keyPair to oldValue }
        }
        // Every renamed key is removed before any is put back, so one key may take a name another
        // key just gave up; when two keys format to the same name, the earlier in the list gets it
        // and the later keeps its original.
        renamedEntries.forEach { (keyPair, oldValue) ->
            // A formatted key already in use keeps its original name so both values remain.
            val key = if (attributes?.containsKey(keyPair.second) == true) keyPair.first else keyPair.second
            attributes?.put(key, oldValue)
        }

        return attributes
    }

    suspend fun logMessage(message: String?, attributes: Map<String, String>?) {
        // A null message records nothing and builds nothing.
        message?.let {
            try {
                val data = buildLog(it, attributes)
                logzioDataDestination?.record(object : LogData {
                    // Serialization is deferred until the destination calls toJsonObject; with no
                    // converter the result is empty.
                    override fun toJsonObject() =
                        moshiConverter?.toJsonObject(
                            data,
                            AppLoggingLogzioData::class.java,
                        ).orEmpty()
                })
            } catch (jsonException: Exception) {
                // Failures from building the record or calling record are written to logcat under
                // the object's class name and not rethrown.
                Log.e(Logzio::class.java.simpleName, jsonException.message.orEmpty())
            }
        }
    }

    private fun buildLog(
        message: String,
        attributes: Map<String, String>?
    ): AppLoggingLogzioData {
        // Working on a copy leaves the caller's map unchanged while entries are removed and
        // renamed.
        val untouchabledAttributes = attributes?.toMutableMap()
        val service = buildServiceRemovingEntriesFromMap(untouchabledAttributes)
        val error = buildErrorRemovingEntriesFromMap(untouchabledAttributes)
        // reportId is removed here so it appears only in its own field and not in extra.
        val reportId = untouchabledAttributes?.remove("reportId")
        val device = buildDevice()
        val application = buildAnalytics()
        val timestamp = buildTimestamp()
        // Runs after all extraction so the service, error and reportId keys are matched by their
        // raw names before formatAttributeKeys renames what is left.
        val extra = buildExtraString(formatAttributeKeys(untouchabledAttributes))

        return AppLoggingLogzioData(
            device,
            application,
            service,
            error,
            reportId,
            extra,
            timestamp,
            message
        )
    }

    /**
     * The current time as a UTC ISO string with milliseconds, or an empty string if formatting
     * returns null.
     */
    @Suppress("SpellCheckingInspection")
    fun buildTimestamp(): String = formatUtcIsoMillis(Date()).orEmpty()

    /**
     * Setting accountUuid after initialization
     */
    fun setAccountUuid(accountUuid: String) {
        this.accountUuid = accountUuid
    }
}
