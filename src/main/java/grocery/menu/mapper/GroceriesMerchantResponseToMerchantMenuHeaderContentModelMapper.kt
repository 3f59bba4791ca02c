/*
 * Assembles the grocery menu header from a merchant. It first asks the availability service for a
 * store status, then gets the share model, then derives the status title, subtitle and shadow flag
 * from that one status. Image saturation comes from its own service. The favorite flag and image
 * URLs come straight from the merchant, and a null name is shown as an empty string.
 */
package grocery.menu.mapper

import app.common.orFalse
import app.groceries.openingstatus.GroceriesAvailabilityStatusService
import app.groceries.openingstatus.GroceriesMerchantImageSaturationService
import app.di.singletons.StoreStatus
import app.groceries.resources.R
import app.payment2.ImageUrlType
import app.ui.StringResolver
import grocery.menu.GroceriesMenuHeaderContentModel
import grocery.menu.GroceriesMenuMerchantStatus
import merchant.model.MerchantModel

class GroceriesMerchantResponseToMerchantMenuHeaderContentModelMapper(
    private val groceriesMenuShareModelMapper: GroceriesMenuShareModelMapper,
    private val getMerchantStatusService: GroceriesAvailabilityStatusService,
    private val stringResourceProvider: StringResolver,
    private val getMerchantImageSaturationService: GroceriesMerchantImageSaturationService
) : GroceriesMenuHeaderContentMapper {

    override suspend fun mapFrom(from: MerchantModel): GroceriesMenuHeaderContentModel {

        // The status is fetched once and reused by all three status helpers, so the title,
        // subtitle and shadow always agree.
        val storeStatus = fetchMerchantStatus(from)
        // This may be null when no share link could be built; it is passed through unchanged.
        val shareModel = groceriesMenuShareModelMapper.toShareModel(from)
        val merchantStatus = GroceriesMenuMerchantStatus(
            title = getStatusDescription(storeStatus),
            subtitle = getStatusLabel(storeStatus),
            shouldShowShadow = isStatusAvailable(storeStatus),
            imageSaturation = getMerchantImageSaturationService.getImageSaturation(from = from)
        )

        // The collapsed subtitle is always empty, and the collapsed title repeats the merchant
        // name.
        val headerContentMapper = GroceriesMenuHeaderContentModel(
            isFavorite = from.isFavorite,
            merchantName = from.name.orEmpty(),
            collapsedTitle = from.name.orEmpty(),
            collapsedSubtitle = "",
            merchantMenuShareModel = shareModel,
            headerImageUrl = ImageUrlType.RestaurantHeaderUrl(from.resources.headerUrl),
            logoImageUrl = ImageUrlType.RestaurantUrl(from.resources.logoUrl),
            groceriesMenuMerchantStatus = merchantStatus
        )
        return headerContentMapper
    }
    /**
     * Only WillClose gets a label; every other status gives an empty subtitle.
     */
    private fun getStatusLabel(status: StoreStatus): String {
        return when (status) {
            is StoreStatus.WillClose -> stringResourceProvider.getString(R.string.groceries_menu_will_close_label)
            else -> ""
        }
    }

    /**
     * For WillClose, the minutes until closing fill the description template, so 15 minutes yields
     * that template with 15 in it. Every other status gives an empty title.
     */
    private fun getStatusDescription(status: StoreStatus): String {
        return when (status) {
            is StoreStatus.WillClose -> stringResourceProvider.formatString(R.string.groceries_menu_will_close_description, status.timeInMinutesUntilClose)
            else -> ""
        }
    }

    /**
     * The shadow is shown only when the store is about to close.
     */
    private fun isStatusAvailable(status: StoreStatus): Boolean {
        return status is StoreStatus.WillClose
    }

    /**
     * Nullable availability flags go through orFalse, and a merchant without an address passes a
     * null time zone.
     */
    private suspend fun fetchMerchantStatus(merchant: MerchantModel) = getMerchantStatusService.getStatus(
        available = merchant.available.orFalse(),
        availableForScheduling = merchant.availableForScheduling.orFalse(),
        timeZone = merchant.address?.timezone,
        shifts = merchant.shifts
    )

}
