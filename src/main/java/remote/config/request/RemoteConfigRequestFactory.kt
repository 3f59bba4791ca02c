/*
 * Builds the HTTP requests that fetch either a single remote config or all config updates. Both
 * public methods take path and method from the injected settings and share one payload builder.
 * That builder combines device and user identity, the fields specific to the request and a
 * device-info context built from app version, location and device model data. The user ID is read
 * again from the session on every request.
 */
package remote.config.request

import analytics.facade.SessionFacade
import app.config13.DeviceInfo
import app.config13.Geolocation
import app.logging2.AppLogger
import app.telemetry.ConfigRequestPayload
import app.telemetry.CustomConstraints
import app.telemetry.DeviceInfoPayload
import com.drabeza.faster.sdk.analytics.model.requests.HttpMethod
import com.drabeza.faster.sdk.analytics.model.requests.Request
import java.util.UUID
import remote.config.RemoteConfigSettings

class RemoteConfigRequestFactory(
    private val deviceId: String,
    private val session: SessionFacade,
    private val appVersion: String,
    private val remoteConfigServerAPI: RemoteConfigSettings,
) : ConfigUpdateRequestFactory, ConfigRequestFactory {

    /**
     * Fields a request type does not use are passed as null: configName for updates, lastTimestamp
     * and configsFallback for single fetches.
     */
    private fun buildParams(
        deviceId: String,
        userId: String?,
        lastTimestamp: String?,
        configsFallback: List<String>?,
        appVersion: String,
        location: Geolocation?,
        context: Map<String, String>,
        configName: String?,
    ): Map<String, Any?> {
        return ConfigRequestPayload(
            deviceId = deviceId,
            userId = userId,
            configName = configName,
            context = buildBody(
                appVersion = appVersion,
                location = location,
                context = context,
            ),
            configsFallback = configsFallback,
            lastTimestamp = lastTimestamp,
        ).toMap()
    }

    private fun buildBody(
        appVersion: String,
        location: Geolocation?,
        context: Map<String, String>,
    ): DeviceInfoPayload {
        // A missing location leaves both latitude and longitude null, and the caller's context
        // goes in under custom constraints.
        return DeviceInfoPayload(
            appVersion = appVersion,
            latitude = location?.latitude,
            longitude = location?.longitude,
            deviceModel = DeviceInfo.model,
            manufacturer = DeviceInfo.manufacturer,
            systemVersion = DeviceInfo.osVersion,
            custom = CustomConstraints(context),
        )
    }

    /**
     * The ID is round-tripped through UUID, so an ID written in uppercase hex comes back in
     * lowercase canonical form. No session, no userId or a string that is not a UUID makes the
     * parse throw, which is logged as a warning and yields null, so the request still goes out
     * without a user ID.
     */
    private fun getUserId(facade: SessionFacade): String? {
        return try {
            UUID.fromString(facade.current()?.userId).toString()
        } catch (ex: Throwable) {
            AppLogger.Instance.logWarning("The current session has an invalid userId", ex)
            null
        }
    }

    override fun requestConfig(
        configName: String,
        location: Geolocation?,
        context: Map<String, String>,
    ): Request {
        // The HTTP method is matched by enum constant name, so the method name in the settings
        // must equal a HttpMethod constant or valueOf throws.
        return Request(
            path = remoteConfigServerAPI.fetchConfigByKey.path,
            method = HttpMethod.valueOf(remoteConfigServerAPI.fetchConfigByKey.httpMethod.name),
            body = buildParams(
                deviceId = deviceId,
                userId = getUserId(session),
                lastTimestamp = null,
                configsFallback = null,
                appVersion = appVersion,
                location = location,
                context = context,
                configName = configName,
            ),
        )
    }

    override fun requestConfigUpdate(
        lastTimestamp: String?,
        configsFallback: List<String>?,
        location: Geolocation?,
        context: Map<String, String>,
    ): Request {
        return Request(
            path = remoteConfigServerAPI.fetchConfigs.path,
            method = HttpMethod.valueOf(remoteConfigServerAPI.fetchConfigs.httpMethod.name),
            body = buildParams(
                deviceId = deviceId,
                userId = getUserId(session),
                lastTimestamp = lastTimestamp,
                configsFallback = configsFallback,
                appVersion = appVersion,
                location = location,
                context = context,
                configName = null,
            ),
        )
    }
}
