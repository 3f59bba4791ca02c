/*
 * Builds a merchant's menu header from two sources. The cards provider supplies the header cards
 * and the mapper supplies the header content, and the cards are wrapped in one section beside that
 * content.
 */
package merchant.menu.header

import app.di.feature.MerchantMenuHeaderContentMapper
import app.ui.model.DiscoverySectionModel
import merchant.model2.MerchantMenuHeaderModel
import merchant.model2.MerchantModel

internal class MerchantMenuHeaderDefaultProvider(
    private val menuHeaderCardsProvider: MerchantMenuHeaderCardsProvider,
    private val menuHeaderContentModelMapper: MerchantMenuHeaderContentMapper
) : MerchantMenuHeaderProvider {

    override suspend fun createMenuHeader(merchantModel: MerchantModel): MerchantMenuHeaderModel {
        val cards = menuHeaderCardsProvider.createMenuHeaderCards(merchantModel)
        val content = menuHeaderContentModelMapper.mapFrom(merchantModel)
        // The header cards always go into one section with a fixed id
        val section = DiscoverySectionModel("9059fc4c-9ea5-4c45-ac52-7935ca0f9b7a", null, cards)

        // The section list always holds exactly this one section, even when the provider returns
        // no cards.
        return MerchantMenuHeaderModel(listOf(section), content)
    }
}
