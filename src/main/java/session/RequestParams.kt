/*
 * Gathers session, token and device values and hands them out as a map keyed by the property
 * names.
 */
package session

/**
 * Only aFasterAppId, aFasterAppKey and navDismiss must be non-null; the other eight may be null.
 */
class RequestParams(private val aLanguage: String?,
                    private val aSystemVersion: String?,
                    private val aAccessToken: String?,
                    private val aRefreshToken: String?,
                    private val aDeviceModel: String?,
                    private val aSessionId: String?,
                    private val aAppVersion: String?,
                    private val aDeviceId: String?,
                    private val aFasterAppId: String,
                    private val aFasterAppKey: String,
                    private val navDismiss: String) {

    fun toMap(): Map<String, Any?> {
        // Null values are kept as entries rather than dropped, so the map always has eleven keys;
        // each key string matches its property name and must be edited by hand if a property is
        // renamed.
        return mapOf(
                "aLanguage" to aLanguage,
                "aSystemVersion" to aSystemVersion,
                "aAccessToken" to aAccessToken,
                "aRefreshToken" to aRefreshToken,
                "aDeviceModel" to aDeviceModel,
                "aSessionId" to aSessionId,
                "aAppVersion" to aAppVersion,
                "aDeviceId" to aDeviceId,
                "aFasterAppId" to aFasterAppId,
                "aFasterAppKey" to aFasterAppKey,
                "navDismiss" to navDismiss)
    }
}
