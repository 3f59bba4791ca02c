/*
 * Holds fixed tracking values and exposes them only as a flat string-keyed map through toMap,
 * since every field is private. Values keep their own types: coordinates stay Double and the two
 * flags stay Boolean, which is why the map is typed Map<String, Any>.
 */
package app.webview3

class TrackingParams(private val platform: String,
                     private val navClubCheckout: String,
                     private val latitude: Double,
                     private val longitude: Double,
                     private val isModal: Boolean,
                     private val accessPoint: String,
                     private val ralreMex: String,
                     private val userSegment: String,
                     private val testMode: Boolean,
                     private val aAmplitudeSessionId: String,
                     private val aAmplitudeUserId: String,
                     private val contentShare: String,
                     private val logCommand: String,
                     private val sendEvent: String) {

    fun toMap(): Map<String, Any> {
        // Most keys take an "a" prefix, but navClubCheckout, contentShare, logCommand and
        // sendEvent do not. userSegment goes out under aRemoteUsVv, so renaming a field leaves its
        // key unchanged.
        return mapOf(
            "aPlatform" to platform,
            "navClubCheckout" to navClubCheckout,
            "aLat" to latitude,
            "aLng" to longitude,
            "aIsModal" to isModal,
            "aAccessPoint" to accessPoint,
            "aRalreMex" to ralreMex,
            "aRemoteUsVv" to userSegment,
            "aTestMode" to testMode,
            "aAmplitudeSessionId" to aAmplitudeSessionId,
            "aAmplitudeUserId" to aAmplitudeUserId,
            "contentShare" to contentShare,
            "logCommand" to logCommand,
            "sendEvent" to sendEvent
        )
    }
}
