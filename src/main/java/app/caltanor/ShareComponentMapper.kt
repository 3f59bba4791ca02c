/*
 * Declares the contract that turns resolved sections, together with their source model, into
 * TrackingMarker lists.
 */
package app.caltanor

import app.order.share.CaltaNorModel
import tracking5.TrackingMarker
import tracking5.TrackingSection

interface ShareComponentMapper {
    fun mapComponents(
        from: CaltaNorModel,
        components: List<TrackingSection>,
    ): List<TrackingMarker>
}
