/*
 * Records how a splash screen load ended as a tracking event, with its duration, success flag,
 * message, error kind and merchant id.
 */
package app.express

import analytics5.ErrorKind
import app.analytics.events6.TrackingEvent

data class CallbackExpressSplashScreen(
    val duration: Number,
    val success: Boolean,
    val msg: String?,
    val errorType: ErrorKind?,
    val merchantId: String?
) : TrackingEvent {

    override val version: Int = 0

    override val id = "callback_express_splash_screen"

    /**
     * The error kind is sent as its toString text, or null when absent; every other field goes
     * into the map unchanged.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "duration" to duration,
            "success" to success,
            "msg" to msg,
            "errorType" to errorType?.toString(),
            "merchantId" to merchantId
        )
}
