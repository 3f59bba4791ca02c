/*
 * Rebuilds a checkout from a past order: loads the order detail, rejects a non-empty checkout
 * unless clearing was requested, derives initial values via the strategy, then optionally clears
 * and adds items. Private steps fail by throwing ReOrderException, which invoke turns into
 * Result2.Failure, so later steps are skipped.
 */
package reorder

import app.cart.InitialCheckoutValuesModel
import app.result2.Result2
import app.tracking.di.GetCurrentMerchantUseCase
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import checkout.result.MerchantError

class PerformReOrder(
    private val getCurrentMerchantSelected: GetCurrentMerchantUseCase,
    private val addItemsToCheckout: AddCheckoutItemsUseCase,
    private val clearCheckout: RefreshCheckoutAction,
    private val getOrder: GetOrderDetailUseCase,
    private val checkoutInitialValuesDefaultStrategy: CheckoutInitialValuesStrategy2
) : PerformReOrderUseCase {

    override suspend fun invoke(
        orderUuid: String,
        featureOrigin: String,
        clearCheckoutBefore: Boolean
    ): Result2<Unit, MerchantError> = try {
        val origin = DeliveryFeatureOrigin.parse(featureOrigin)
        val orderDetail = getOrderDetail(orderUuid, origin)
        // Runs before the strategy, so a rejected checkout never computes initial values.
        checkIfCheckoutIsNotEmptyBeforeReOrder(orderDetail, clearCheckoutBefore)
        val initialValues = getInitialCheckoutValues(orderDetail)
        createCheckout(initialValues, clearCheckoutBefore)
    } catch (e: ReOrderException) {
        Result2.Failure(e.error)
    }

    /**
     * A null current merchant is treated as an empty checkout.
     */
    private suspend fun isCheckoutEmpty() = getCurrentMerchantSelected() == null

    private suspend fun checkIfCheckoutIsNotEmptyBeforeReOrder(orderDetail: OrderDetail, clearBagBefore: Boolean) {
        val isEmpty = isCheckoutEmpty()
        // Non-empty with clearing requested passes here; the clearing itself happens later in
        // createCheckout.
        if (!isEmpty && !clearBagBefore) {
            throw ReOrderException(
                MerchantError.CheckoutNotEmptyError(
                    orderUuid = orderDetail.id,
                    merchantType = orderDetail.merchant.type
                )
            )
        }
    }

    private suspend fun createCheckout(initialValues: InitialCheckoutValuesModel, clearCheckoutBefore: Boolean): Result2<Unit, MerchantError> {

        // Emptiness is re-read, not reused; an empty checkout is skipped even when clearing is
        // requested.
        if (!isCheckoutEmpty() && clearCheckoutBefore) {
            clearCheckout()
        }

        // Any add failure is reported as MerchantBlockedError; the original error is discarded.
        return when (val result = addItemsToCheckout.addItems(initialValues)) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> Result2.Failure(MerchantError.MerchantBlockedError)
        }
    }

    /**
     * A failed lookup maps to null, which the elvis turns into a thrown MerchantBlockedError.
     */
    private suspend fun getOrderDetail(orderUuid: String, featureOrigin: DeliveryFeatureOrigin) =
        when (val result = getOrder(orderUuid, featureOrigin)) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        } ?: throw ReOrderException(MerchantError.MerchantBlockedError)

    /**
     * Unlike the lookup, a strategy failure keeps its own MerchantError in the thrown exception.
     */
    private suspend fun getInitialCheckoutValues(orderDetail: OrderDetail) =
        when (val result = checkoutInitialValuesDefaultStrategy(orderDetail)) {
            is Result2.Success -> result.value
            is Result2.Failure -> throw ReOrderException(result.value)
        }

    /**
     * Extends Throwable, not Exception, so catch (e: Exception) blocks won't intercept it.
     */
    class ReOrderException(val error: MerchantError) : Throwable()
}
