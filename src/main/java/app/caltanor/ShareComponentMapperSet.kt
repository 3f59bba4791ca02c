/*
 * Turns sections into markers by looking up the WaitingCardMapper registered for each section's
 * rawValue and mapping the model through it.
 */
package app.caltanor

import app.order.share.CaltaNorModel
import app.orders2.WaitingCardMapper
import tracking5.TrackingMarker
import tracking5.TrackingSection

class ShareComponentMapperSet(
    private val mapperSet: Set<WaitingCardMapper>
) : ShareComponentMapper {

    /**
     * The index is built once on first use, and distinctBy keeps only the first mapper for each
     * view type.
     */
    private val mapperIndex: Map<String, WaitingCardMapper> by lazy { buildMapperIndex() }

    private fun buildMapperIndex(): Map<String, WaitingCardMapper> =
        mapperSet
            .distinctBy { it.getViewType() }
            .associateBy { it.getViewType().rawValue }

    override fun mapComponents(
        from: CaltaNorModel,
        components: List<TrackingSection>
    ): List<TrackingMarker> =
        components.mapNotNull { component ->
            mapperIndex[component.rawValue]?.map(from)
        }
}
