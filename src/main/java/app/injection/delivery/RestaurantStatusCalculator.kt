/*
 * Derives one RestaurantStatus for a merchant from its closed state, delivery methods, scheduling
 * availability, address coverage and distance. It accepts two input shapes: the StoreModel passed
 * to invoke and the stored RestaurantModel passed to getRestaurantStatus. Both entry points reduce
 * their input to the same eight flags and hand them to resolveStatus, so the precedence of
 * statuses lives in one place. The closed-restaurant schedule alert flag is read from the feature
 * flag service on every call.
 */
package app.injection.delivery

import app.delivery3.isTakeaway
import app.merchant.cart.StoreModel
import app.merchant.cart.isOpenNow
import pe1.MerchantMenuFeatureFlags
import br.com.miretec.core.domain.model.restaurantmenu.RestaurantStatus
import app.restaurant.menu2.RestaurantStatusProvider
import br.com.miretec.database.entity.restaurant.firstScheduleSlot
import br.com.miretec.database.entity.restaurant.isOpeningToday
import br.com.miretec.database.entity.restaurant.isTakeAwayMode
import br.com.miretec.database.model.RestaurantModel

class RestaurantStatusCalculator(
    private val menuFeatureFlagService: MerchantMenuFeatureFlags
) : RestaurantStatusUseCase, RestaurantStatusProvider {

    /**
     * Maps the merchant's availability flags to a status, checked in order of precedence:
     * scheduled delivery, closed / opening soon, too far location, unavailable address.
     */
    private fun resolveStatus(
        isClosed: Boolean,
        isOpeningToday: Boolean,
        isUnavailableAddress: Boolean,
        awareClosedButSchedulable: Boolean,
        shouldPresentClosedScheduledDialog: Boolean,
        tooFarLocation: Boolean,
        acceptedTooFarLocation: Boolean,
        acceptScheduling: Boolean
    ) = when {

        // closed, but scheduling is accepted and the scheduled dialog is enabled
        isClosed && !awareClosedButSchedulable && shouldPresentClosedScheduledDialog && acceptScheduling -> RestaurantStatus.SCHEDULE_DELIVERY
        // closed and scheduling is not accepted
        isClosed && !awareClosedButSchedulable && !acceptScheduling -> if (isOpeningToday) RestaurantStatus.OPENING_SOON else RestaurantStatus.CLOSED
        // A closed merchant also reaches this branch when neither closed branch matched. For
        // example, isClosed true, awareClosedButSchedulable false, alert flag off and
        // acceptScheduling true fails both closed branches, so only the location checks decide,
        // and the result can be SUCCESS. Setting awareClosedButSchedulable to true likewise skips
        // both closed branches.
        tooFarLocation && acceptedTooFarLocation.not() -> RestaurantStatus.TO_FAR_LOCATION
        isUnavailableAddress -> RestaurantStatus.UNAVAILABLE_ADDRESS
        else -> RestaurantStatus.SUCCESS
    }

    override suspend fun invoke(
        merchant: StoreModel,
        isAvailableOnAddress: Boolean?,
        awareClosedButSchedulable: Boolean,
        acceptedTooFarLocation: Boolean,
        tooFarLocation: Boolean,
        isSchedulingList: Boolean
    ): RestaurantStatus {


        val merchantDeliveryMethod = merchant.deliveryInfo.deliveryMethods
        val isTakeawayAvailable = merchantDeliveryMethod.any { it.mode.isTakeaway() }
        val isClosed = merchant.isClosed
        // Address coverage only matters when takeaway is not offered. A null isAvailableOnAddress
        // is treated like coverage, because only an explicit false sets this flag.
        val isUnavailableAddress = isAvailableOnAddress == false && !isTakeawayAvailable
        // The opening-today input comes from isOpenNow on the opening hours. It only chooses
        // between OPENING_SOON and CLOSED.
        val isOpeningToday = merchant.openingHours.isOpenNow()
        val shouldPresentClosedScheduledDialog = menuFeatureFlagService.isClosedRestaurantScheduleAlertEnabled()
        // Scheduling counts as accepted when any of three sources allows it: the merchant's
        // schedule info, the caller's isSchedulingList, or any delivery method with available
        // intervals.
        val merchantAcceptedScheduling =
            merchant.scheduleInfo.isAvailableForScheduling || isSchedulingList || merchant.deliveryInfo.deliveryMethods.any { it.hasAvailableIntervals }
        val status = resolveStatus(
            isClosed,
            isOpeningToday,
            isUnavailableAddress,
            awareClosedButSchedulable,
            shouldPresentClosedScheduledDialog,
            tooFarLocation,
            acceptedTooFarLocation,
            merchantAcceptedScheduling
        )

        return status
    }

    /**
     * The same checks over the stored restaurant model the menu screens hold.
     */
    override suspend fun getRestaurantStatus(
        restaurant: RestaurantModel,
        isAvailableOnAddress: Boolean?,
        awareClosedButSchedulable: Boolean,
        acceptedTooFarLocation: Boolean,
        tooFarLocation: Boolean,
        isSchedulingList: Boolean
    ): RestaurantStatus {
        // A null delivery method list becomes empty. The takeaway and schedule slot checks are
        // then false, and accepted scheduling rests on the entity flag and isSchedulingList.
        val deliveryMethods = restaurant.deliveryMethods.orEmpty()
        val isTakeawayAvailable = deliveryMethods.any { it.isTakeAwayMode() }
        val merchantAcceptedScheduling = restaurant.restaurantEntity.isSchedulingAvailable ||
            isSchedulingList || deliveryMethods.any { it.firstScheduleSlot() != null }
        return resolveStatus(
            restaurant.restaurantEntity.isClosed,
            restaurant.isOpeningToday(),
            isAvailableOnAddress == false && !isTakeawayAvailable,
            awareClosedButSchedulable,
            menuFeatureFlagService.isClosedRestaurantScheduleAlertEnabled(),
            tooFarLocation,
            acceptedTooFarLocation,
            merchantAcceptedScheduling
        )
    }
}
