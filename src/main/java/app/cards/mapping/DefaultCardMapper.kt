/*
 * Sends each item summary to the CardModelMapper registered for its exact runtime class. When no
 * mapper is registered, debug builds throw, and other builds log the error and return no cards.
 */
package app.cards.mapping

import app.base.ItemSummary
import app.build.BuildCheck
import app.card.core.Card2
import app.factory.sync.ErrorLogger

class DefaultCardMapper(
    private val mappers: Map<Class<out ItemSummary>, CardModelMapper<*>>,
    private val isDebugBuildVariant: BuildCheck,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardMapper {

    /**
     * The lookup keys on javaClass, so a subclass of a registered type finds no mapper. The cast
     * is unchecked because the map loses each mapper's type parameter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun mapFrom(
        from: ItemSummary,
        sectionId: String?
    ): List<Card2> =
        (mappers[from.javaClass] as CardModelMapper<ItemSummary>?)?.map(from, sectionId)
            ?: IllegalStateException("No mapper was found for ${from.javaClass}").let {
                if (isDebugBuildVariant()) {
                    throw it
                } else {
                    // In release builds the failure is stored and the card is skipped
                    dynamicContentInvalidParamsStorage.addCardError(
                        from.id,
                        from.label,
                        sectionId ?: "no_section",
                        it
                    )
                    // The error is logged with "no_section" when sectionId is null, and the card
                    // is simply left out.
                    emptyList()
                }
            }
}
