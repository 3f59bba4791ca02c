/*
 * Declares a tracker that records flags for a purchase event type, given whether it was synced and
 * whether it was dismissed.
 */
package app.acquisition2

import app.analytics.events11.PurchaseEventType

interface FirstOrderTracker {
    fun track(type: PurchaseEventType, synced: Boolean, dismissed: Boolean)
}
