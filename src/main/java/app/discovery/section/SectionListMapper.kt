/*
 * Contract for mapping one discovery section model to its card list.
 */
package app.discovery.section

import app.card.core.Card2
import app.core.mapping.Mapper
import app.ui.model.DiscoverySectionModel

interface SectionListMapper : Mapper<DiscoverySectionModel, List<Card2>>
