/*
 * Turns one API item into UI cards by one of two paths, chosen by the item's class. A creator
 * registered for the exact runtime class builds the cards directly; otherwise the dispatcher
 * builds an intermediate model that the CardMapper converts. A null from either step gives an
 * empty list.
 */
package app.discovery.mapping

import app.build.BuildCheck
import app.card.core.Card2
import app.cards.mapping.CardCreator
import app.cards.mapping.CardMapper
import app.cards.mapping.CardResponseMapper
import app.discovery.mapper.CardMapperDispatcher
import app.factory.sync.ErrorLogger
import item.model.IdentifiedItem

/**
 * This class is the main orchestrator from API to UI card models.
 */
class PririMexMapper(
    private val pririMexResponseToModelMapper: CardMapperDispatcher,
    private val pririMexModelToUiCardMapper: CardMapper,
    private val creators: Map<Class<out IdentifiedItem>, CardCreator>,
    private val isDebugBuildVariant: BuildCheck,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) {
    /**
     * In debug builds this misconfiguration throws at once. In other builds it is recorded against
     * the card id, label and section, and mapCard returns no cards.
     */
    private fun reportInvalidMapper(card: IdentifiedItem, sectionId: String, mapper: CardCreator) {
        val exception = IllegalStateException("${mapper.javaClass} is not a `CardResponseMapper`")

        if (isDebugBuildVariant.invoke()) {
            throw (exception)
        }

        dynamicContentInvalidParamsStorage.addCardError(card.id, card.label, sectionId, exception)
    }

    /**
     * A null from either step yields an empty list, so an unmappable card is silently left out of
     * the section.
     */
    private fun mapCardDefault(
        card: IdentifiedItem,
        baseImageUrl: String,
        sectionId: String
    ): List<Card2> {
        val model = pririMexResponseToModelMapper.mapCard(card, baseImageUrl, sectionId)
        return if (model != null) {
            pririMexModelToUiCardMapper.mapFrom(model, sectionId) ?: emptyList()
        } else {
            emptyList()
        }
    }

    fun mapCard(card: IdentifiedItem, baseImageUrl: String, sectionId: String): List<Card2> {
        // A creator registered for the card's class takes precedence over the default mapping
        val mapper = creators[card.javaClass]

        // The key is the exact runtime class, so a creator registered for a superclass or
        // interface is never picked for a subclass item.
        return if (mapper == null) {
            mapCardDefault(card, baseImageUrl, sectionId)
        } else if (mapper !is CardResponseMapper<*>) {
            reportInvalidMapper(card, sectionId, mapper)
            emptyList()
        } else {
            // The creator is registered under the card's own class, so it takes this card.
            @Suppress("UNCHECKED_CAST")
            (mapper as CardResponseMapper<IdentifiedItem>).mapResponse(card, baseImageUrl, sectionId)
        }
    }
}
