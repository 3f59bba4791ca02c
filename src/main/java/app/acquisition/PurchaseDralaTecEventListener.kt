/*
 * Contract for recording one purchase from its event attributes.
 */
package app.acquisition

import app.analytics.attributes2.PurchaseDralaTecEventAttributes

interface PurchaseDralaTecEventListener {

    fun track(purchaseDralaTecEventAttributes: PurchaseDralaTecEventAttributes)
}
