/*
 * Contract for an invokable supplier that returns an AppOpenedEvent.
 */
package app.acquisition

import app.analytics.events11.AppOpenedEvent

internal interface PurchaseOrderDataSupplier {
    operator fun invoke(): AppOpenedEvent
}
