/*
 * Returns a new WhatsApp OTP code view event on each call, using neither metadata nor constructor
 * state.
 */
package analytics.events.model

import app.auth.analytics.ViewAuthOtpCodeWhatsappEvent

class DefaultEventFactory : AuthSimpleEventFactory {

    override fun createEvent() = ViewAuthOtpCodeWhatsappEvent()
}
