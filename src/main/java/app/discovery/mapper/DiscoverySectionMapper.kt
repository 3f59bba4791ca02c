/*
 * Builds a DiscoverySectionModel from a section response, keeping only its sectionId. It pairs the
 * id with a header and card list mapped elsewhere; the header may be null.
 */
package app.discovery.mapper

import app.base.ItemSummary
import app.filter5.HeaderModel2
import app.ui.model.DiscoverySectionModel
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse

internal class DiscoverySectionMapper constructor() {
    fun mapSection(
        section: DiscoverySectionResponse,
        header: HeaderModel2?,
        cardList: List<ItemSummary>
    ): DiscoverySectionModel {
        return DiscoverySectionModel(
            id = section.sectionId,
            header = header,
            cards = cardList
        )
    }
}
