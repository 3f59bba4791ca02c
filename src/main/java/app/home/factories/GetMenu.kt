/*
 * Builds a merchant menu on the IO dispatcher by running two repository lookups at the same time
 * and then merging their results. One coroutine fetches the next available slot as a
 * MerchantModel. The other first reads the merchant's stored delivery method and passes its start
 * time to getTimeSlots. When both finish, a successful time-slot result is combined with the
 * merchant model by mergeMenuService, and a failed one is returned unchanged as an Outcome
 * failure.
 */
package app.home.factories

import delivery.DeliveryTimeSlotService
import app.delivery8.DeliveryMethodRepository
import app.schedule2.MergeMenuService
import app.merchant.cart.SelectedDeliveryMethodModel
import app.merchantmenu2.MerchantMenuErrorState
import app.merchantmenu2.MerchantMenuModel
import app.result2.Result2
import dispatchers.DispatcherProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import merchant.model2.MerchantMenuItemsModel
import merchant.model2.MerchantModel
import outcome.Outcome

class GetMenu(
    private val mergeMenuService: MergeMenuService,
    private val dispatcherProvider: DispatcherProvider,
    private val merchantMenuRepository: DeliveryTimeSlotService,
    private val deliveryMethodRepository: DeliveryMethodRepository
) : GetMenuUseCase {
    private suspend fun fetchCheckout(merchantUuid: String): SelectedDeliveryMethodModel? {
        return deliveryMethodRepository.getDeliveryMethod(merchantUuid)
    }

    override suspend operator fun invoke(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): Outcome<MerchantMenuModel, MerchantMenuErrorState> = withContext(dispatcherProvider.ioDispatcher) {
        // Both async blocks are children of the withContext scope, so they run concurrently, and
        // an exception in either one cancels the other and propagates out of invoke.
        val merchantModelDeferred = async {
            merchantMenuRepository.getNextAvailableSlot(merchantId, latitude, longitude)
        }

        val menuCardsDeferred = async {
            // getTimeSlots needs this read's result, so the two calls run in sequence inside this
            // coroutine; with no stored method, getTimeSlots receives a null start time.
            val checkoutDetail = fetchCheckout(merchantId)
            merchantMenuRepository.getTimeSlots(
                merchantId,
                latitude,
                longitude,
                checkoutDetail?.startDateTime
            )
        }
        // Both coroutines are already running, so the order of these awaits does not change the
        // result.
        val result = menuCardsDeferred.await()
        val merchantModel: MerchantModel? = merchantModelDeferred.await()
        mergeMenu(merchantId, result, merchantModel)
    }

    /**
     * Maps Result2 onto Outcome; the merchant model is passed to the merge as it is, even when it
     * is null.
     */
    private suspend fun mergeMenu(
        merchantUid: String,
        result: Result2<MerchantMenuItemsModel, MerchantMenuErrorState>,
        merchantModel: MerchantModel?
    ) = when (result) {
        is Result2.Success -> {
            val res: MerchantMenuItemsModel = result.value
            val menu = mergeMenuService.mergeMenu(
                merchantId = merchantUid,
                merchantMenuItemsModel = res,
                merchantModel = merchantModel
            )

            Outcome.Success(menu)
        }
        is Result2.Failure -> {
            Outcome.Failure(result.value)
        }
    }
}
