/*
 * Tracking event with no params, identified only by its fixed id and version.
 */
package app.auth.analytics

import app.analytics.events6.TrackingEvent

class ViewAuthOtpCodeWhatsappEvent : TrackingEvent {
    override val params: Map<String, Any?>
        get() = emptyMap()

    override val id = "view_auth_otp_code_whatsapp"

    override val version = 0
}
