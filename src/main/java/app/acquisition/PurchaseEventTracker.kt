/*
 * Contract with one track method that takes content-view event attributes.
 */
package app.acquisition

import app.analytics.attributes2.ContentViewEventAttributes

interface PurchaseEventTracker {

    fun track(contentViewAttributes: ContentViewEventAttributes)
}
