/*
 * Contract for picking a tracking section from an order model. Each implementation shown returns
 * its own viewType or null.
 */
package nortefen.strategy

import app.order.share.CaltaNorModel
import tracking5.TrackingSection

interface ShareViewStrategy {

    val viewType: TrackingSection

    fun resolveView(caltaNorModel: CaltaNorModel): TrackingSection?
}
