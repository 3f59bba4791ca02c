package app.discovery.mapper

import app.base.ItemSummary
import app.build.BuildCheck
import app.factory.sync.ErrorLogger
import item.model.IdentifiedItem
import app.card.mapping.BaseCardMapper
import app.card.mapping.CardResponseMapper

/**
 * This class maps [IdentifiedItem] models to [ItemSummary].
 *
 * The dispatching is controlled via the [creators] argument, which contains at its values
 * a [CardResponseMapper] implementation for each possible [IdentifiedItem] subtype (which is its key).
 *
 * If any mapper is of the wrong type ([BaseCardMapper] is not of subtype [CardResponseMapper]),
 * or if the mapper is not found for the [IdentifiedItem] subtype being dispatched, the behavior
 * is controlled by [isDebugBuildVariant].
 * - If it is the debug variant, the exception is thrown.
 * - Otherwise, the error is reported via [dynamicContentInvalidParamsStorage] and no card is returned.
 */
class CardMapperDispatcher(
    private val creators: Map<Class<out IdentifiedItem>, BaseCardMapper>,
    private val isDebugBuildVariant: BuildCheck,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) {

    fun mapCard(card: IdentifiedItem, baseImageUrl: String, sectionId: String): ItemSummary? {
        // The lookup keys on the card's exact runtime class, so a mapper registered for a
        // supertype never matches a subclass.
        return when (val mapper = creators[card::class.java]) {
            null -> {
                reportMissingMapper(card, sectionId)
                null
            }
            is CardResponseMapper<*> -> (mapper as CardResponseMapper<IdentifiedItem>).mapCard(card, baseImageUrl, sectionId)
            else -> {
                reportWrongMapper(card, sectionId, mapper)
                null
            }
        }
    }

    /**
     * In debug builds this throws and stops mapping; otherwise the card is logged against its
     * section and mapCard returns null.
     */
    private fun reportWrongMapper(card: IdentifiedItem, sectionId: String, mapper: BaseCardMapper) {
        val exception = IllegalStateException("${mapper::class.java} is not a `CardResponseMapper`")
        if (isDebugBuildVariant()) {
            throw exception
        }

        dynamicContentInvalidParamsStorage.addCardError(card.id, card.label, sectionId, exception)
    }

    /**
     * The message names the card's class, which is the key that was missing from creators.
     */
    private fun reportMissingMapper(card: IdentifiedItem, sectionId: String) {
        val exception = IllegalStateException("No mapper was found for ${card::class.java}")
        if (isDebugBuildVariant()) {
            throw exception
        }

        dynamicContentInvalidParamsStorage.addCardError(card.id, card.label, sectionId, exception)
    }
}
