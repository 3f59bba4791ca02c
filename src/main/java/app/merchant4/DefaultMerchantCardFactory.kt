/*
 * Builds the recent-merchant card for a merchant, with texts that depend on whether the merchant
 * is flagged new. A null isNew is treated as false through orFalse. The description is always the
 * same string resource, while the accessibility text and the badge switch between new and regular
 * variants.
 */
package app.merchant4

import app.cards.model.MerchantMenuRecentWithoutRatingCardModel
import app.common.orFalse
import app.dynamiccontent.DynamicContentConfig
import app.resources.ids7.MenuStringKeys
import app.ui.StringResolver
import app.ui.model.MerchantMenuRecentWithoutRatingCardContentModel
import merchant.model2.MerchantModel

private const val PREFERRED_STORES_ID = "d47d5b06-0c16-11ec-9a03-0242ac130003"

class DefaultMerchantCardFactory(
    private val stringResourceProvider: StringResolver,
    private val dynamicContentConfigService: DynamicContentConfig
) : MerchantCardFactory {

    /**
     * Every card gets the same PREFERRED_STORES_ID, whatever the merchant.
     */
    override fun createCard(merchantModel: MerchantModel) =
        MerchantMenuRecentWithoutRatingCardModel(
            id = PREFERRED_STORES_ID,
            content = buildCardContent(merchantModel)
        )

    private fun buildCardContent(merchantModel: MerchantModel) =
        MerchantMenuRecentWithoutRatingCardContentModel(
            suggestion = resolveNewBadgeText(merchantModel.isNew.orFalse()),
            description = stringResourceProvider.getString(MenuStringKeys.recent_card_user_name),
            contentDescription = if(merchantModel.isNew.orFalse()) {
                    stringResourceProvider.getString(MenuStringKeys.recent_card_new_merchant_reviews)
                } else {
                    stringResourceProvider.getString(MenuStringKeys.recent_card_merchant_reviews)
                }
        )

    /**
     * For a new merchant, the tag text from the dynamic content config fills the badge format. If
     * that text is null, a default string resource is used in its place, so the badge never
     * formats a null.
     */
    private fun resolveNewBadgeText(isNew: Boolean) = if (isNew) {
        stringResourceProvider.formatString(
            MenuStringKeys.recent_card_new_badge_format,
            dynamicContentConfigService.getFullTagText() ?: stringResourceProvider.getString(
                MenuStringKeys.recent_card_new_badge_default
            )
        )
    } else {
        stringResourceProvider.getString(MenuStringKeys.recent_card_badge_text)
    }
}
