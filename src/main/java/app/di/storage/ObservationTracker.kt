/*
 * Contract for tracking views of the observation screen and additions of observations.
 */
package app.di.storage

import checkout.entry.CheckoutEntryPoint

interface ObservationTracker {
    fun trackAccessPoint(accessPoint: CheckoutEntryPoint)
    fun trackObservationAdded()
}
