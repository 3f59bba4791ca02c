/*
 * Maps a quick-add catalog item card response into the content model used by cards. The convert
 * method builds the top-level fields, and mapProduct builds the nested product metadata. Small
 * private helpers turn each nested response (choices, garnish items, tags, selling options, scale
 * prices, context message) into its model. Image paths are joined with the caller's base URL into
 * backend ImageUrl values. Pricing is handed to the injected PricingModelMapper, and the class
 * keeps no state between calls.
 */
package app.renmetro

import app.action.CardAction
import app.cards.model.CatalogItemQuickAddChoicesModel
import app.cards.model.CatalogItemQuickAddContentModel
import app.cards.model.CatalogItemQuickAddGarnishItemsModel
import app.cards.model.CatalogItemQuickAddItemMetadataModel
import app.cards.model.CatalogItemQuickAddProductInfoModel
import app.cards.model.CatalogItemQuickAddProductTagsModel
import app.cards.model.CatalogItemQuickAddScalePricesModel
import app.cards.model.CatalogItemQuickAddSellingOptionModel
import app.cards.model.ContextMessageItemModel
import app.cards.model.FeatureFlag
import app.cards.model.WeightUnitType
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.pricing.mapper.PricingModelMapper
import br.com.miretec.nortalin.data.response.card.data.CatalogItemQuickAddChoicesResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemQuickAddGarnishItemsResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemQuickAddItemCardDataResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemQuickAddProductInfoResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemQuickAddProductTagsResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemQuickAddScalePricesResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogItemQuickAddSellingOptionResponse
import br.com.miretec.nortalin.data.response.card.data.ContextMessageItemResponse
import util.numeric.toIntOrZero

class CardMapperImpl(
    private val pricingResponseToModelMapper: PricingModelMapper
) : CardMapper {

    /**
     * The response's k() value is used twice: it is passed with its a() value to the pricing
     * mapper, and its a() value is also stored directly as currency. The image and merchant tag
     * image are built only when their path is non-null; otherwise the field is null.
     */
    override fun convert(
        from: CatalogItemQuickAddItemCardDataResponse,
        baseImageUrl: String,
        action: CardAction
    ): CatalogItemQuickAddContentModel = CatalogItemQuickAddContentModel(
        id = from.f(),
        merchantId = from.j(),
        action = action,
        image = from.g()?.let { ImageUrl(baseImageUrl, ImageUrlType.Path(it), "backend") },
        title = from.e(),
        subtitle = from.i(),
        pricing = pricingResponseToModelMapper.toPricingModel(
            from.k(),
            from.k().a()
        ),
        type = from.c(),
        merchantNameTagImage = from.l()?.let { ImageUrl(baseImageUrl, ImageUrlType.Path(it), "backend") },
        available = from.b(),
        currency = from.k().a(),
        product = mapProduct(baseImageUrl = baseImageUrl, from = from),
        contextMessage = mapContextMessage(from.d()),
    )

    /**
     * Every product field is read from the response's h() value. hasSingleMandatoryChoice is taken
     * from hasValidChoices on the whole response, not from a single field.
     */
    private fun mapProduct(baseImageUrl: String, from: CatalogItemQuickAddItemCardDataResponse) =
        CatalogItemQuickAddItemMetadataModel(
            uuid = from.h().l(),
            description = from.h().e(),
            ean = from.h().f(),
            catalogId = from.h().g(),
            merchantLogo = from.h().m()?.let { ImageUrl(baseImageUrl, ImageUrlType.Path(it), "backend") },
            choices = mapChoices(from.h().d()),
            needChoices = from.h().n(),
            unitPrice = from.h().A(),
            unitMinimumPrice = from.h().y(),
            unitOriginalPrice = from.h().z(),
            availability = from.h().b(),
            productTags = from.h().s()?.map(::mapProductTag),
            productInfo = mapProductInfo(from.h().r()),
            discoveryTags = from.h().w(),
            productType = from.h().p(),
            tags = from.h().x(),
            order = from.h().o(),
            sellingOptions = mapSellingOptions(from.h().u()),
            additionalInfo = from.h().a(),
            barCode = from.h().i(),
            posCode = from.h().q(),
            scalePrices = mapScalePrices(from.h().t()),
            customerGroups = from.h().h(),
            pricing = from.h().v(),
            searchable = from.h().j(),
            menuCategoryName = from.h().c(),
            hasSingleMandatoryChoice = from.hasValidChoices(),
            features = mapFeatures(from.h().k())
        )

    /**
     * Returns a model only when both quantity and unit are present. A null response, or one
     * missing either value, yields null.
     */
    private fun mapProductInfo(productInfo: CatalogItemQuickAddProductInfoResponse?): CatalogItemQuickAddProductInfoModel? {
        val quantity = productInfo?.a()
        val unit = productInfo?.b()

        return if (quantity != null && unit != null) {
            CatalogItemQuickAddProductInfoModel(
                quantity,
                unit
            )
        } else null
    }

    /**
     * Reached only when the weight option is offered. Both numeric arguments come from b() through
     * toIntOrZero, so a missing or unparseable value becomes 0. Both weight and unit names are
     * listed as allowed types.
     */
    private fun mapSellingOption(sellingOptions: CatalogItemQuickAddSellingOptionResponse) =
        CatalogItemQuickAddSellingOptionModel(
            sellingOptions.b().toIntOrZero(),
            sellingOptions.b().toIntOrZero(),
            listOf(
                WeightUnitType.WEIGHT.name,
                WeightUnitType.UNIT.name
            )
        )

    /**
     * When choices are needed, this is true only if the choice list is non-null and non-empty and
     * every slot's d() equals its c(). In mapChoices those are operationQty and selectableQty.
     * Example: slots 1/1 and 2/2 give true; a slot with 1/3 gives false; a null or empty list
     * gives false.
     */
    private fun CatalogItemQuickAddItemCardDataResponse.hasValidChoices(): Boolean {
        // Products that don't need choices are always considered valid
        if (!h().n())
            return true

        val choices = h().d()

        val hasChoicesSlot = choices?.isNotEmpty() == true
        val isEveryOptionsAvaliable = choices?.all { it.d() == it.c() } == true

        return hasChoicesSlot && isEveryOptionsAvaliable
    }

    /**
     * Each string is matched against FeatureFlag labels. Unknown strings are dropped, duplicates
     * are kept, and a null list stays null.
     */
    private fun mapFeatures(features: List<String>?): List<FeatureFlag>? {
        return features?.mapNotNull { feature ->
            FeatureFlag.values().find { it.label == feature }
        }
    }

    /**
     * Falls back to the default when the response is null, when its a() list is null, or when that
     * list has no entry equal to the WEIGHT name. For example, ["UNIT"] gives the default, and
     * ["UNIT", "WEIGHT"] gives the mapped option.
     */
    private fun mapSellingOptions(sellingOptions: CatalogItemQuickAddSellingOptionResponse?): CatalogItemQuickAddSellingOptionModel {
        val weightTypes =
            sellingOptions?.a()?.filter { it == WeightUnitType.WEIGHT.name }

        return if (sellingOptions == null || weightTypes.isNullOrEmpty()) {
            defaultSellingOption()
        } else {
            mapSellingOption(sellingOptions)
        }
    }

    /**
     * Default: both quantities are 1, and only the unit type is allowed.
     */
    private fun defaultSellingOption() = CatalogItemQuickAddSellingOptionModel(
        1, 1, listOf(WeightUnitType.UNIT.name)
    )

    /**
     * Always returns a model. When the response is null, all three fields are null rather than the
     * whole message.
     */
    private fun mapContextMessage(contextMessageItemResponse: ContextMessageItemResponse?) =
        ContextMessageItemModel(
            contextMessageItemResponse?.a(),
            contextMessageItemResponse?.b(),
            contextMessageItemResponse?.c()
        )

    /**
     * A null list becomes an empty list, so callers never receive null here.
     */
    private fun mapScalePrices(scalePrices: List<CatalogItemQuickAddScalePricesResponse>?) =
        scalePrices?.map { scalePrices ->
            CatalogItemQuickAddScalePricesModel(
                scalePrices.a(),
                scalePrices.b(),
                scalePrices.c(),
            )
        } ?: listOf()

    private fun mapProductTag(productTagsResponse: CatalogItemQuickAddProductTagsResponse) =
        CatalogItemQuickAddProductTagsModel(productTagsResponse.a(), productTagsResponse.b())

    /**
     * Like scale prices, a null garnish list becomes an empty list.
     */
    private fun mapGarnishItems(
        garnishItems: List<CatalogItemQuickAddGarnishItemsResponse>?
    ) = garnishItems?.map { garnishItem ->
        CatalogItemQuickAddGarnishItemsModel(
            garnishItem.d(),
            garnishItem.a(),
            garnishItem.b(),
            garnishItem.c(),
            garnishItem.e(),
            garnishItem.f()
        )
    } ?: listOf()

    /**
     * Unlike the other list helpers, a null choice list stays null instead of becoming empty.
     */
    private fun mapChoices(
        choices: List<CatalogItemQuickAddChoicesResponse>?
    ) = choices?.map { choiceSlot ->
        CatalogItemQuickAddChoicesModel(
            uuid = choiceSlot.a(),
            name = choiceSlot.e(),
            operationQty = choiceSlot.d(),
            selectableQty = choiceSlot.c(),
            garnishItems = mapGarnishItems(choiceSlot.b())
        )
    }
}
