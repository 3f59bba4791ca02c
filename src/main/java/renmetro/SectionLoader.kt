/*
 * Contract for loading one card's data into a ProductCardBinding2. Callers also pass an action
 * dispatcher, a carousel listener and a CoroutineScope for the implementation to use.
 */
package renmetro

import app.action.CardAction
import app.catalog.CatalogItemQuickAddCardData
import app.databinding2.ProductCardBinding2
import app.discovery.quickadd.CatalogItemQuickAddCarouselAdapter
import app.functions2.OneArgFunction
import kotlinx.coroutines.CoroutineScope

internal  interface SectionLoader {
    fun load(
        binding: ProductCardBinding2,
        cardData: CatalogItemQuickAddCardData,
        dispatchAction: OneArgFunction<in CardAction, Unit>,
        listener: CatalogItemQuickAddCarouselAdapter.CarouselListener,
        coroutineScope: CoroutineScope
    )
}
