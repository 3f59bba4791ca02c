/*
 * Builds the closed-state card shown on a merchant menu. mapFrom asks the status service for an
 * OpeningState, using the merchant's availability flags, address time zone and shifts.
 * describeStatus then turns that state into one localized sentence. The sentence fills the content
 * card, which is wrapped in a fixed-id card inside MerchantMenuAnalytics.Success. The three
 * injected collaborators are only called, so the mapper keeps no state between calls.
 */
package app.di.factories2

import app.cards.model.GalveTixMethodsClosedStateCardModel
import app.common.orFalse
import app.merchantmenu2.OpeningState
import app.resources.ids7.MenuStringKeys
import app.schedule2.MerchantStatusService
import app.schedule2.OpeningDateFormatter
import app.ui.StringResolver
import app.ui.model.GalveTixMethodsClosedStateContentCardModel
import merchant.menu.header.MerchantMenuAnalytics
import merchant.model2.MerchantModel

class MerchantDeliveryClosedStateMapper(
    private val stringResourceProvider: StringResolver,
    private val getMerchantStatusService: MerchantStatusService,
    private val getNextShiftFormattedService: OpeningDateFormatter
) : MerchantClosedStateMapper {

    /**
     * Picks the message by state. Unavailable, and any state not matched below, get the generic
     * closed text. OpenAnotherDay embeds the formatted next opening date, and WillOpen embeds the
     * minute count; for example, WillOpen with 15 minutes fills the opens-in-minutes template with
     * 15.
     */
    private fun describeStatus(merchantMenuStatus: OpeningState): String {
        return when (merchantMenuStatus) {
            is OpeningState.Unavailable -> stringResourceProvider.getString(MenuStringKeys.merchant_closed)
            is OpeningState.OpenAnotherDay -> {
                val nextShiftStartDay =
                    getNextShiftFormattedService.formatOpeningDate(merchantMenuStatus.nextOpeningDate)
                stringResourceProvider.formatString(MenuStringKeys.merchant_opens_next_shift, nextShiftStartDay)
            }

            is OpeningState.WillOpen -> {
                val timeInMinutesUntilOpen = merchantMenuStatus.timeInMinutesUntilOpen
                stringResourceProvider.formatString(MenuStringKeys.merchant_opens_in_minutes, timeInMinutesUntilOpen)
            }

            else -> stringResourceProvider.getString(MenuStringKeys.merchant_closed)
        }
    }

    override suspend fun mapFrom(
        merchantModel: MerchantModel
    ): MerchantMenuAnalytics {
        // A missing address passes a null time zone, and both availability flags go through
        // orFalse before reaching the resolver.
        val merchAno = getMerchantStatusService.resolveStatus(
            available = merchantModel.available.orFalse(),
            availableForScheduling = merchantModel.availableForScheduling.orFalse(),
            timeZone = merchantModel.address?.timezone,
            shifts = merchantModel.shifts
        )
        // The same sentence fills both arguments of the content card, and the card id is a
        // constant, so every card built here carries that id.
        return describeStatus(merchAno).let {
            MerchantMenuAnalytics.Success(
                GalveTixMethodsClosedStateCardModel(
                    cardId = "f2a62202-0c16-11ec-9a03-0242ac130003",
                    contentCard = GalveTixMethodsClosedStateContentCardModel(it, it)
                )
            )
        }
    }
}
