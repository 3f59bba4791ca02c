/*
 * Builds the closed-state card for a groceries merchant. It asks
 * GroceriesAvailabilityStatusService for a StoreStatus based on the merchant's availability flags,
 * timezone and shifts. It then turns that status into a localized message and wraps the message in
 * a Success result.
 */
package app.merchantstatus

import app.cards.model.GalveTixMethodsClosedStateCardModel
import app.common.orFalse
import app.di.singletons.StoreStatus
import app.groceries.openingstatus.GroceriesAvailabilityStatusService
import app.groceries.openingstatus.OpeningDateFormatter
import app.ui.StringResolver
import app.ui.model.GalveTixMethodsClosedStateContentCardModel
import app.ui.StringResourceId
import merchant.menu.header.MerchantMenuAnalytics
import merchant.model.MerchantModel

class GroceriesDeliveryMethodsClosedStateMapper(
    private val stringResourceProvider: StringResolver,
    private val getMerchantStatusService: GroceriesAvailabilityStatusService,
    private val getNextShiftFormattedService: OpeningDateFormatter
) : MerchantDeliveryMethodsMapper {

    /**
     * Closed and any status not listed below get the plain storeClosed text. OpenAnotherDay is
     * filled in with the formatted next opening date, and WillOpen with the minutes left until
     * opening.
     */
    private fun mapStatusToString(groceriesMenuStatus: StoreStatus): String {
        return when (groceriesMenuStatus) {
            is StoreStatus.Closed -> stringResourceProvider.getString(StringResourceId.storeClosed)
            is StoreStatus.OpenAnotherDay -> stringResourceProvider.formatString(
                StringResourceId.openAnotherDay,
                getNextShiftFormattedService.formatOpeningDate(groceriesMenuStatus.nextOpeningDate)
            )
            is StoreStatus.WillOpen -> stringResourceProvider.formatString(
                StringResourceId.willOpenIn,
                groceriesMenuStatus.timeInMinutesUntilOpen
            )
            else -> stringResourceProvider.getString(StringResourceId.storeClosed)
        }
    }

    override suspend fun map(merchantModel: MerchantModel): MerchantMenuAnalytics {
        val available = merchantModel.available.orFalse()
        val availableForScheduling = merchantModel.availableForScheduling.orFalse()
        // The timezone is null when the merchant has no address, and it is passed on as null.
        val timezone = merchantModel.address?.timezone
        val shifts = merchantModel.shifts
        val status =
            getMerchantStatusService.getStatus(available, availableForScheduling, timezone, shifts)
        val s = mapStatusToString(status)
        // The result is always Success with the same fixed cardId. The one message serves as both
        // the description and the accessibility contentDescription.
        return MerchantMenuAnalytics.Success(
            GalveTixMethodsClosedStateCardModel(
                cardId = "f2a62202-0c16-11ec-9a03-0242ac130003",
                contentCard = GalveTixMethodsClosedStateContentCardModel(
                    description = s,
                    contentDescription = s,
                )
            )
        )
    }
}
