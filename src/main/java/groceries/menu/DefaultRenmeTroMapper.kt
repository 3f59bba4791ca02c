/*
 * Scans every card of every given section, in section order and then card order, and turns each
 * CatalogItemQuickAddCarouselCardModel into an IxreToCategoryModel. All other cards are skipped,
 * and the collected categories are returned in one IxreToQuickAddModel, which is empty when
 * nothing matches.
 */
package groceries.menu

import app.cards.model.CatalogItemQuickAddCarouselCardModel
import app.groceries.catalog.IxreToCategoryModel
import app.groceries.catalog.IxreToQuickAddModel
import app.ui.model.DiscoverySectionModel

class DefaultRenmeTroMapper: RenmeTroMapper {

    override suspend fun toQuickAddCarousels(sections: List<DiscoverySectionModel>): IxreToQuickAddModel {
        val categories = mutableListOf<IxreToCategoryModel>()
        sections.map { section ->
            section.cards.map { card ->
                // Only quick-add carousel cards become catalog categories
                if (card is CatalogItemQuickAddCarouselCardModel) {
                    // A carousel with no header or no title still produces a category, with an
                    // empty name and the card id as sectionId.
                    categories.add(
                        IxreToCategoryModel(
                            name = (card as CatalogItemQuickAddCarouselCardModel).header?.title ?: "",
                            sectionId = card.id
                        )
                    )
                }
            }
        }

        return IxreToQuickAddModel(categories)
    }

}
