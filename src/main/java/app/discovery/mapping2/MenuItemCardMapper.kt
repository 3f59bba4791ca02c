/*
 * Turns a menu-item card response into a MerchantMenuItemContentCardModel, or into null when the
 * card's action cannot be mapped. The public map resolves the action and the currency first. It
 * then calls the private helpers to convert each optional part (portion size, icons, promotional
 * and highlight tags, image, pricing) into its UI model. The constructor's collaborators are kept
 * in private fields and used only from map: the action and pricing mappers for conversion, the
 * error logger for dropped cards, and the flavor config for a fallback currency.
 */
package app.discovery.mapping2

import app.action.CardAction
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.pricing.mapper.PricingModelMapper
import app.ui.model.HighlightTagMerchantMenuItemCardModel
import app.ui.model.MerchantMenuItemCardModel
import app.ui.model.MerchantMenuItemCardModel.DietaryRestrictionMerchantMenuItemCardModel
import app.ui.model.MerchantMenuItemCardModel.DishClassificationMerchantMenuItemCardModel
import app.ui.model.MerchantMenuItemContentCardModel
import app.ui.model.PortionSizeMerchantMenuItemCardModel
import app.ui.model.PromotionalTagModel
import br.com.miretec.nortalin.data.response.card.data.merchantmenuitem.DishClassificationResponse
import br.com.miretec.nortalin.data.response.card.data.merchantmenuitem.MerchantMenuItemCardDataResponse
import br.com.miretec.nortalin.data.response.card.data.merchantmenuitem.MerchantMenuItemContextMessageResponse
import br.com.miretec.nortalin.data.response.card.data.merchantmenuitem.MerchantMenuItemDietaryRestrictionResponse
import br.com.miretec.nortalin.data.response.card.data.merchantmenuitem.MerchantMenuItemHighlightMessageResponse
import br.com.miretec.nortalin.data.response.card.data.merchantmenuitem.MerchantMenuItemPortionSizeResponse
import config.flavor.FlavorConfig

class MenuItemCardMapper(
    cardActionToUIMapper: ActionMapper,
    dynamicContentInvalidParamsStorage: ErrorLogger,
    pricingResponseToModelMapper: PricingModelMapper,
    babel: FlavorConfig
) {
    private val cardActionMapper: ActionMapper = cardActionToUIMapper
    private val invalidParamsStorage: ErrorLogger = dynamicContentInvalidParamsStorage
    private val pricingMapper: PricingModelMapper = pricingResponseToModelMapper
    private val babel: FlavorConfig = babel

    /**
     * Copies colour, text and content description into a highlight tag; a missing message yields
     * no tag rather than an empty one.
     */
    private fun mapHighlightMessage(highlightMessageResponse: MerchantMenuItemHighlightMessageResponse?): HighlightTagMerchantMenuItemCardModel? {
        return if (highlightMessageResponse != null) {
            HighlightTagMerchantMenuItemCardModel(
                backgroundColor = highlightMessageResponse.backgroundColor,
                text = highlightMessageResponse.text,
                contentDescription = highlightMessageResponse.contentDescription
            )
        } else {
            null
        }
    }

    /**
     * Follows the same null-in, null-out pattern, keeping only the title and content description.
     */
    private fun mapPortionSize(portionSizeResponse: MerchantMenuItemPortionSizeResponse?): PortionSizeMerchantMenuItemCardModel? {
        return if (portionSizeResponse != null) {
            PortionSizeMerchantMenuItemCardModel(
                title = portionSizeResponse.title,
                contentDescription = portionSizeResponse.contentDescription
            )
        } else {
            null
        }
    }

    /**
     * The item's context message becomes the card's promotional tag, with the same three fields as
     * the highlight tag.
     */
    private fun mapContextMessage(contextMessageResponse: MerchantMenuItemContextMessageResponse?): PromotionalTagModel? {
        return if (contextMessageResponse != null) {
            PromotionalTagModel(
                backgroundColor = contextMessageResponse.backgroundColor,
                text = contextMessageResponse.text,
                contentDescription = contextMessageResponse.contentDescription
            )
        } else {
            null
        }
    }

    /**
     * Merges both icon kinds into one list of round icons; a null list counts as empty, so the
     * result is empty when both are missing.
     */
    private fun mapDietaryAndClassifications(
        dietaryRestrictionsResponse: List<MerchantMenuItemDietaryRestrictionResponse>?,
        dishClassificationsResponse: List<DishClassificationResponse>?
    ): List<MerchantMenuItemCardModel> {
        val dietaryRestrictionCardModelList = dietaryRestrictionsResponse?.map {
            DietaryRestrictionMerchantMenuItemCardModel(
                contentDescription = it.contentDescription,
                type = it.type
            )
        } ?: emptyList()

        val classificationCardModelList = dishClassificationsResponse?.map {
            DishClassificationMerchantMenuItemCardModel(
                contentDescription = it.contentDescription,
                type = it.type
            )
        } ?: emptyList()

        // Classifications are added before dietary restrictions: with 2 classifications and 3
        // restrictions, indexes 0–1 hold the classifications and 2–4 the restrictions. The view
        // later shows only the first six, so this order decides which icons appear.
        return mutableListOf<MerchantMenuItemCardModel>().apply {
            addAll(classificationCardModelList)
            addAll(dietaryRestrictionCardModelList)
        }
    }

    /**
     * Records the card and returns null when the response action cannot be mapped; otherwise it
     * fills every field and leaves absent optional parts null.
     */
    fun map(
        from: MerchantMenuItemCardDataResponse,
        baseImageUrl: String,
        cardType: String
    ): MerchantMenuItemContentCardModel? {
        val action: CardAction? = cardActionMapper.mapFrom(from.action)
        // A response without a currency uses the flavor's currency code, and the same value goes
        // to both the pricing model and currencyCode, so the two always agree.
        val currency = from.currency ?: babel.currencyCode

        return if (action != null) {
            MerchantMenuItemContentCardModel(
                id = from.id,
                name = from.name,
                description = from.description,
                portionSize = mapPortionSize(from.portionSize),
                roundIcons = mapDietaryAndClassifications(
                    from.dietaryRestrictions,
                    from.dishClassifications
                ),
                promotionalTag = mapContextMessage(from.contextMessage),
                imageUrl = from.imageUrl?.let {
                    // The image is built only when the response has an image path: baseImageUrl is
                    // the base, the path is wrapped as a default URL, and the provider is fixed to
                    // "backend".
                    ImageUrl(
                        baseImageUrl,
                        ImageUrlType.DefaultUrl(it),
                        "backend"
                    )
                },
                highlightTag = mapHighlightMessage(from.highlightMessage),
                pricing = pricingMapper.toPricingModel(from.pricing, currency),
                action = action,
                currencyCode = currency

            )
        } else {
            // Both the item id and its raw action are recorded under the card type before the card
            // is dropped.
            invalidParamsStorage.addCardKey(cardType, from.id)
            invalidParamsStorage.addCardKey(cardType, from.action)
            null
        }
    }
}
