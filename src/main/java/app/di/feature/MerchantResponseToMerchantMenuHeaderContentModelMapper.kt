/*
 * Assembles the menu header model for a merchant. It resolves an opening state from availability,
 * timezone and shifts, maps the tags to merchant type flags, and asks the share mapper for share
 * info. From these it derives the status title, subtitle, shadow, banner and image saturation. The
 * opening state is resolved once per call and reused by every status helper, so all status fields
 * describe the same state.
 */
package app.di.feature

import app.common.orFalse
import app.merchant.cart.MerchantTypeFlags
import delivery.schedule.mapping.GetMerchantFlagsService
import app.merchantmenu2.MerchantMenuHeaderContentModel
import app.merchantmenu2.MerchantMenuMerchantStatus
import app.merchantmenu2.MerchantMenuState
import app.merchantmenu2.OpeningState
import app.merchantmenu2.OpeningState.WillClose
import app.resources.ids7.MenuStringKeys
import app.schedule2.MerchantImageSaturationService
import app.schedule2.MerchantStatusService
import app.ui.StringResolver
import app.payment2.ImageUrlType
import merchant.model2.MerchantModel

class MerchantResponseToMerchantMenuHeaderContentModelMapper constructor(
    private val merchantMenuShareModelMapper: MerchantMenuShareModelMapper,
    private val getMerchantStatusService: MerchantStatusService,
    private val stringResourceProvider: StringResolver,
    private val getMerchantFlagsService: GetMerchantFlagsService,
    private val getMerchantImageSaturationService: MerchantImageSaturationService,
) : MerchantMenuHeaderContentMapper {

    override suspend fun mapFrom(from: MerchantModel): MerchantMenuHeaderContentModel {
        val merchantStatus = fetchMerchantStatus(from)
        // Missing tags are mapped as empty instead of skipping flag resolution.
        val merchantFlags = getMerchantFlagsService.mapTags(from.tags.orEmpty())

        // The collapsed subtitle is always empty. The share model is null whenever the restaurant
        // URL could not be built.
        return MerchantMenuHeaderContentModel(
            isFavorite = from.isFavorite,
            merchantName = from.name.orEmpty(),
            collapsedTitle = from.name.orEmpty(),
            collapsedSubtitle = "",
            merchantMenuShareModel = merchantMenuShareModelMapper.mapFrom(from),
            headerImageUrl = ImageUrlType.RestaurantHeaderUrl(from.resources.headerUrl),
            logoImageUrl = ImageUrlType.RestaurantUrl(from.resources.logoUrl),
            merchantMenuMerchantStatus = MerchantMenuMerchantStatus(
                subtitle = getStatusSubtitle(merchantStatus),
                title = getStatusTitle(merchantStatus),
                shouldShowShadow = isClosed(merchantStatus),
                headerBanner = resolveSaturationState(
                    merchantFlags,
                    merchantStatus
                ),
                imageSaturation = getMerchantImageSaturationService(from)
            )
        )
    }

    /**
     * Null availability values count as false, and the timezone is null when the merchant has no
     * address.
     */
    private suspend fun fetchMerchantStatus(from: MerchantModel) =
        getMerchantStatusService.resolveStatus(
            available = from.available.orFalse(),
            availableForScheduling = from.availableForScheduling.orFalse(),
            timeZone = from.address?.timezone,
            shifts = from.shifts
        )


    /**
     * Only WillClose produces text. For example, with 15 minutes until close, the value 15 fills
     * the subtitle format. Every other state yields an empty string.
     */
    private fun getStatusSubtitle(status: OpeningState): String =
        when (status) {
            is WillClose -> stringResourceProvider.formatString(
                MenuStringKeys.willCloseSubtitle,
                status.timeInMinutesUntilClose
            )
            else -> ""
        }

    /**
     * Like the subtitle, the title is non-empty only for WillClose, so both appear or vanish
     * together.
     */
    private fun getStatusTitle(status: OpeningState): String =
        when (status) {
            is WillClose -> stringResourceProvider.getString(MenuStringKeys.willCloseTitle)
            else -> ""
        }

    /**
     * True only for WillClose, so the header shadow appears only while the merchant is about to
     * close.
     */
    private fun isClosed(status: OpeningState): Boolean =
        when (status) {
            is WillClose -> true
            else -> false
        }

    /**
     * Gourmet merchants that are not about to close get Loading. A gourmet merchant in WillClose
     * gets Empty, and so does any non-gourmet merchant regardless of state.
     */
    private fun resolveSaturationState(
        merchantFlags: MerchantTypeFlags,
        menuStatus: OpeningState
    ): MerchantMenuState =
        when (merchantFlags.isGourmet && menuStatus !is WillClose) {
            true -> MerchantMenuState.Loading
            else -> MerchantMenuState.Empty
        }

}
