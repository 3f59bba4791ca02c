/*
 * Common contract for waiting-screen cards: map the shared model and report the section.
 */
package app.orders2

import app.order.share.CaltaNorModel
import tracking5.TrackingMarker
import tracking5.TrackingSection

interface WaitingCardMapper {
    fun map(from: CaltaNorModel): TrackingMarker?
    fun getViewType(): TrackingSection
}
