/*
 * Contract for turning a BagOrigin into search tracking attributes.
 */
package app.selrotec

import app.bag.BagOrigin
import app.catalog.context.CardStackAttributes

interface SearchTrackingProvider {

    fun buildTracking(bagOrigin: BagOrigin): CardStackAttributes
}
