/*
 * Tracking event shape whose params simply return properties, so implementers supply only id,
 * properties and version.
 */
package app.wallet.analytics

import app.analytics.events6.TrackingEvent

interface WalletAnalyticsEvent : TrackingEvent {
    override val id: String
    val properties: Map<String, Any?>
    override val params: Map<String, Any?> get() = properties
    override val version: Int
}
