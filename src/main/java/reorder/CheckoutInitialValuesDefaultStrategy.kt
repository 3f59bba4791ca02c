/*
 * Builds the initial checkout values for reordering a past order, or a MerchantError that says why
 * it can't. invoke calls buildCheckoutInitialValuesResult, which fetches the reorder data using
 * the session address coordinates. It then maps that data together with the order's checkout id.
 * When the fetch fails, getReOrder converts the failure into a MerchantError and throws it inside
 * PerformReOrder.ReOrderException, which invoke catches and returns as a Failure.
 */
package reorder

import app.cart.InitialCheckoutValuesModel
import app.order.OrderApi2
import app.reorder.OrderModel
import reorder2.ReOrderModelWrapper
import reorder2.ReOrderModelToInitialCheckoutValuesModelMapper as ReOrderToCheckoutMapper
import app.restaurant.mapper.nextOpeningHour
import repository.RestaurantRepository
import app.result2.Result2
import address3.SessionRepository2
import app.ui.padTo8Digits
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import checkout.result.CheckoutFailure
import checkout.result.MerchantError
import java.util.Date

class CheckoutInitialValuesDefaultStrategy(
    private val reOrderRepository: OrderApi2,
    private val restaurantRepository: RestaurantRepository,
    private val reOrderDataToInitialCheckoutValuesModelMapper: ReOrderToCheckoutMapper,
    private val sessionRepository: SessionRepository2
) : CheckoutInitialValuesStrategy2 {

    /**
     * Builds the checkout initial values from the re-order data of the order.
     */
    private suspend fun buildCheckoutInitialValuesResult(
        orderDetail: OrderDetail
    ): Result2.Success<InitialCheckoutValuesModel> {
        // Throws ReOrderException when the fetch fails, so no mapping happens in that case.
        val reOrder = getReOrder(orderDetail)
        val checkoutId = orderDetail.getCheckoutId()
        val reOrderModelWrapper = ReOrderModelWrapper(
            reOrder = reOrder,
            checkoutId = checkoutId
        )

        return reOrderDataToInitialCheckoutValuesModelMapper.mapFrom(reOrderModelWrapper).let { initialCheckoutValueModel ->
            Result2.Success(initialCheckoutValueModel)
        }
    }

    /**
     * Suspends for two calls in order: reading the session address, then looking up the merchant.
     */
    private suspend fun getNextOpeningHour(merchantUuid: String): Date? {
        val address = sessionRepository.getAddress()

        val latitude = address?.latitude
        val longitude = address?.longitude
        val zipCode = address?.zipCode?.padTo8Digits()
        // Looks up the merchant near the session address without retrying and without updating the
        // local merchant copy; a failure, or a merchant with no next opening, yields null.
        return when (val result = restaurantRepository.getRestaurantByUuidMarketplaceSuspend(merchantUuid, latitude, longitude, zipCode, retryOnError = false, updateMerchantLocal = false)) {
            is Result2.Success -> {
                val merchant: RestaurantModel? = result.value
                merchant?.nextOpeningHour()?.openingTime
            }
            is Result2.Failure -> null
        }
    }

    private suspend fun getReOrder(orderDetail: OrderDetail): OrderModel {
        val address = sessionRepository.getAddress()

        // Latitude and longitude are null when the session has no address.
        return when (val result = reOrderRepository.getReOrder(orderDetail.id, address?.latitude, address?.longitude)) {
            is Result2.Success -> result.value
            is Result2.Failure -> throw PerformReOrder.ReOrderException(error = mapGetReOrderError(result.value, orderDetail))
        }
    }

    /**
     * Unauthorized is reported as an invalid address built from the merchant's own address, with a
     * missing neighborhood or street number becoming an empty string. Only NotFound triggers a
     * second request, for the next opening hour. Failures not listed here fall back to
     * MerchantBlockedError.
     */
    private suspend fun mapGetReOrderError(error: CheckoutFailure, orderDetail: OrderDetail): MerchantError {
        return when (error) {
            is CheckoutFailure.UnauthorizedFailure -> MerchantError.InvalidAddressError(
                neighborhood = orderDetail.merchant.address.neighborhood ?: "",
                address = orderDetail.merchant.address.printableAddress,
                number = orderDetail.merchant.address.streetNumber ?: "",
                merchantType = orderDetail.merchant.type
            )
            is CheckoutFailure.NotFoundFailure -> MerchantError.MerchantUnavailableError(
                merchantType = orderDetail.merchant.type,
                nextOpeningHour = getNextOpeningHour(orderDetail.merchant.id)
            )
            is CheckoutFailure.NoConnectionFailure -> MerchantError.MerchantNotFoundError
            is CheckoutFailure.GenericServerError -> MerchantError.GenericServerError(error.message)
            is CheckoutFailure.ItemsUnavailableError -> MerchantError.ItemsUnavailableError(error.message)
            else -> MerchantError.MerchantBlockedError
        }
    }

    override suspend operator fun invoke(orderDetail: OrderDetail): Result2<InitialCheckoutValuesModel, MerchantError> {
        // Only ReOrderException is caught; any other exception from the repositories or the mapper
        // propagates to the caller.
        return try {
            buildCheckoutInitialValuesResult(orderDetail)
        } catch (ex: PerformReOrder.ReOrderException) {
            Result2.Failure(ex.error)
        }
    }
}
