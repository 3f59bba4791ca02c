/*
 * Declares the contract that turns a CaltaNorModel into an ordered list of TrackingSection items.
 */
package app.caltanor

import app.order.share.CaltaNorModel
import tracking5.TrackingSection

interface CaltaNorMapper {
    fun map(caltaNorModel: CaltaNorModel): List<TrackingSection>
}
