/*
 * fetchMerchant builds a merchant menu header from nothing but a merchant id and injected config.
 * It creates a near-empty MerchantModel, passes it to the card factory to get a single card, wraps
 * that card in one section, and pairs the section list with whatever the injected state source
 * returns. No network or cache is read here; the card factory is the only call that can suspend.
 */
package merchantmenu.data

import app.campaign.source.OutOfAreaCardFactory
import app.providers.screen.FallbackMerchantMenuHeaderModelProvider
import app.providers.screen.MerchantMenuStateSource
import app.ui.model.DiscoverySectionModel
import config.flavor.FlavorConfig
import merchant.model2.MerchantModel
import merchant.model2.MerchantMenuHeaderModel
import merchant.model2.MerchantResources

class FallbackMerchantMenuHeaderModelDefaultProvider(
    private val merchantMenuMinimumOrderModelMapper: OutOfAreaCardFactory,
    private val fallbackHeaderContentModelProvider: MerchantMenuStateSource,
    private val babel: FlavorConfig
) : FallbackMerchantMenuHeaderModelProvider {

    /**
     * The sections are built first because building them suspends; the content model is read after
     * them.
     */
    override suspend fun fetchMerchant(merchantId: String): MerchantMenuHeaderModel =
        MerchantMenuHeaderModel(
            createSectionModel(
                createMerchantModel(merchantId)
            ),
            fallbackHeaderContentModelProvider.observeState()
        )

    /**
     * Arguments are positional: only the id, default MerchantResources and the flavor locale carry
     * data, and the rest are null or empty lists, so code that reads this model has to cope with
     * every other value being missing.
     */
    private fun createMerchantModel(merchantId: String) =
        MerchantModel(
            merchantId,
            null,
            null,
            null,
            MerchantResources(),
            null,
            null,
            null,
            emptyList(),
            null,
            null,
            null,
            null,
            null,
            null,
            emptyList(),
            emptyList(),
            null,
            null,
            babel.locale,
            null,
            null,
            null,
            null,
            null
        )

    /**
     * Always returns a list of exactly one card, whatever the factory builds for this sparse
     * merchant.
     */
    private suspend fun createHeaderCards(merchant: MerchantModel) =
        listOf(merchantMenuMinimumOrderModelMapper.createCard(merchant))

    // Single header section with a fixed section id
    private suspend fun createSectionModel(merchant: MerchantModel) =
        createHeaderCards(merchant)
            .let { cards ->
                listOf(
                    DiscoverySectionModel("9059fc4c-9ea5-4c45-ac52-7935ca0f9b7a", null, cards)
                )
            }
}
