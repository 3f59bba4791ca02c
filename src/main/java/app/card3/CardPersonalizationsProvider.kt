/*
 * Supplies the card themes by returning whatever the injected ItemListSource yields from items()
 * on each call.
 */
package app.card3

import app.card.ItemsSupplier
import app.provider3.ItemListSource
import app.dralatec.DralaTecTheme as CardTheme

class CardPersonalizationsProvider(
    private val purchaseDralaTecPersonalizationRepository: ItemListSource
) : ItemsSupplier {

    override fun invoke(): List<CardTheme> = purchaseDralaTecPersonalizationRepository.items()

}
