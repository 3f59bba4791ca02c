/*
 * Resolves a next-page loader card by calling the injected fetch with the card's page, then
 * returns that same page number as card data.
 */
package app.pageloader

import app.card.core.DefaultCardResolver
import app.card.core.ExtendedCard

class NextPageLoader(
    private val fetchNextPage: (Int)->Unit
) : DefaultCardResolver {
    @Suppress("RedundantSuspendModifier")
    override suspend fun resolve(card: ExtendedCard): NextPageLoaderCardData {
        // Any other card type throws IllegalArgumentException before the fetch runs.
        require(card is NextPageLoaderCard) { "Not a next page loader card" }

        fetchNextPage.invoke(card.getPage())
        return NextPageLoaderCardData(card.getPage())
    }

}
