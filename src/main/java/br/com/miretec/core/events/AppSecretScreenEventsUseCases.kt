/*
 * Sends one event when the secret screen is shown. It carries five identifiers read from
 * FasterSession and goes only to the FASTER provider.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.FasterSession
import br.com.miretec.core.events.model.EventParams

import javax.inject.Inject

class AppSecretScreenEventsUseCases @Inject constructor(
    private val analytics: Analytics,
    private val session: FasterSession
) : SecretScreenEventsUseCases {
    /**
     * Each identifier is read from the session at the moment of the call. The params use version
     * 0, and addDefaultAttributes is left at its default.
     */
    override fun viewScreen() {
        analytics.sendEvent(VIEW_SECRET_SCREEN, EventParams(version = 0).apply {
            put(ATTRIBUTE_DEVICE_ID, session.deviceId)
            put(ATTRIBUTE_CLOUD_ID, session.cloudId)
            put(ATTRIBUTE_VENDOR_ID, session.vendorId)
            put(ATTRIBUTE_USER_ID, session.userId)
            put(ATTRIBUTE_SESSION_ID, session.sessionId)
        }, listOf(
            AppAnalytics.Providers.FASTER
        ))
    }

    /**
     * These strings are the exact event and attribute names the provider receives; changing one
     * renames the reported field.
     */
    companion object {
        private const val VIEW_SECRET_SCREEN = "View Secret Screen"

        // View Secret Screen
        private const val ATTRIBUTE_DEVICE_ID = "Device Identifier"
        private const val ATTRIBUTE_CLOUD_ID = "Cloud Identifier"
        private const val ATTRIBUTE_VENDOR_ID = "Vendor Identifier"
        private const val ATTRIBUTE_USER_ID = "User Identifier"
        private const val ATTRIBUTE_SESSION_ID = "Ifood Session Id"
    }

}
