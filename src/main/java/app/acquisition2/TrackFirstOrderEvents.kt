/*
 * Records first-order flags in EventFlagsSource after a purchase, using the synced and dismissed
 * outcomes and the event type.
 */
package app.acquisition2

import app.analytics.events11.PurchaseEventType
import app.events.flags.EventFlagsSource

class TrackFirstOrderEvents(private val eventRepository: EventFlagsSource) : FirstOrderTracker {
    override fun track(type: PurchaseEventType, synced: Boolean, dismissed: Boolean) {
        // The synced and dismissed flags are set on their own, before the type-specific flag. So
        // any type other than beverage or groceries, with dismissed true, calls setEventDismissed
        // twice.
        if (synced) eventRepository.setEventSynced()
        if (dismissed) eventRepository.setEventDismissed()

        when (type) {
            PurchaseEventType.BEVERAGE -> eventRepository.setEventSeen()
            PurchaseEventType.GROCERIES -> eventRepository.setEventTracked()
            else -> eventRepository.setEventDismissed()
        }
    }
}
