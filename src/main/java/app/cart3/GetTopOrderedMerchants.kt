/*
 * Builds the user's most-ordered merchants that can serve the current address. Invocation
 * refreshes the address and lets resolveAddressFailure end the call early. It then ranks the order
 * history into merchant ids and fetches those merchants for the address coordinates and zip.
 * filterMerchants trims and reorders the fetched merchants, and repository errors become
 * TopMerchantsUseCase failures.
 */
package app.cart3

import app.account.factory.MerchantAvailabilityRepository
import app.address.Address2
import app.merchant.cart.StoreModel
import app.result2.Result2
import app.userdata3.UserOrderRepository
import errors.ErrorModel
import app.orderlist.faster.OrderListAlviVia
import address3.SessionRepository2
import app.cart3.TopMerchantsUseCase.Failure

class GetTopOrderedMerchants(
    private val sessionRepository: SessionRepository2,
    private val userOrderRepository: UserOrderRepository,
    private val orderListRepository: MerchantAvailabilityRepository,
    private val orderListRemoteConfigService: OrderListAlviVia
) : TopMerchantsUseCase {

    /**
     * Orders history by highest order count first, with ties broken by most recent order, because
     * both keys negate their values.
     */
    private val orderComparator = compareBy(OrderCountKey, LastOrderDateKey)
    private val topMerchantsCount by lazy { orderListRemoteConfigService.topMerchantsSize }
    // A few extra ids make up for merchants dropped by filterMerchants
    private val topMerchantsFetchCount by lazy { topMerchantsCount + TOP_MERCHANTS_BUFFER }

    override suspend operator fun invoke(): Result2<List<StoreModel>, TopMerchantsUseCase.Failure> {
        val addressResult = sessionRepository.updateAccountAddress()
        val account = sessionRepository.getSession()

        // The flag check comes first, so a disabled flag yields an empty success even when the
        // address update failed.
        resolveAddressFailure(addressResult, account.isNotLogged())?.run { return this }

        val topMerchantsIds = getTopMerchantsIds()

        // Null means the order history could not be loaded, unlike an empty history, which is a
        // valid empty result.
        if (topMerchantsIds == null)
            return Result2.Failure(Failure.UnknownFailure)

        if (topMerchantsIds.isEmpty())
            return Result2.Success(emptyList())

        return if (addressResult is Result2.Success) {
            with(addressResult.value) {
                orderListRepository
                    .fetchMerchants(topMerchantsIds, latitude, longitude, formattedZipCode())
                    .filterMerchants(topMerchantsIds)
            }.toUseCaseResult()
        } else {
            Result2.Failure(Failure.UnknownFailure)
        }
    }

    /**
     * Example: with topMerchantsSize 5, up to 8 ids are kept from the sorted history.
     */
    private suspend fun getTopMerchantsIds(): List<String>? =
        when (val result = userOrderRepository.getUserOrders()) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }?.sortedWith(orderComparator)
            ?.map { it.merchantId }
            ?.take(topMerchantsFetchCount)

    private fun resolveAddressFailure(
        addressResult: Result2<Address2, ErrorModel>,
        isNotLogged: Boolean
    ) = when {
        !orderListRemoteConfigService.isEnvironmentFlagEnabled -> Result2.Success(emptyList<StoreModel>())

        addressResult is Result2.Failure -> {
            Result2.Failure(Failure.AddressError)
        }

        isNotLogged -> {
            Result2.Failure(Failure.NotLoggedIn)
        }

        else -> null
    }

    /**
     * Drops hidden merchants and keeps the topMerchantsCount best by history rank, e.g. 8 fetched
     * with 2 hidden leaves 6, cut to 5. It then puts open merchants first, ties kept in history
     * order.
     */
    private fun Result2<List<StoreModel>, ErrorModel>.filterMerchants(topMerchantsIds: List<String>) =
        when (this) {
            is Result2.Success -> Result2.Success(
                value.filterNot { it.features.isHidden }
                    .sortedWith(IndexComparator(topMerchantsIds))
                    .take(topMerchantsCount)
                    .sortedWith(buildMerchantsComparator(topMerchantsIds))
            )

            is Result2.Failure -> Result2.Failure(value)
        }

    private fun Result2<List<StoreModel>, ErrorModel>.toUseCaseResult() =
        when (this) {
            is Result2.Success -> Result2.Success(value)

            is Result2.Failure -> value.toUseCaseFailure().run {
                Result2.Failure(this)
            }
        }

    /**
     * Only network errors keep their code and message; every other error becomes UnknownFailure.
     */
    private fun ErrorModel.toUseCaseFailure() = when (this) {
        is ErrorModel.NetworkError -> Failure.HttpFailure(code, message)
        else -> Failure.UnknownFailure
    }

    private fun buildMerchantsComparator(topMerchantsIds: List<String>) =
        compareBy(PositionByStatus, indexInList(topMerchantsIds))

    private fun indexInList(topMerchantsIds: List<String>) =
        { merchant: StoreModel -> topMerchantsIds.indexOf(merchant.id) }

    /**
     * A null zip gives null; otherwise the zip is left-padded with zeros to eight characters, e.g.
     * 1234567 becomes 01234567.
     */
    private fun Address2.formattedZipCode() = zipCode?.toString()?.padStart(8, '0')

    companion object {
        private const val TOP_MERCHANTS_BUFFER = 3

        // 0 for open, 1 for closed but accepting scheduled orders, 2 for closed and not
        // schedulable; lower sorts first.
        internal fun getPositionByStatus(merchant: StoreModel) = if (!merchant.isClosed) 0 else if (merchant.scheduleInfo.isAvailableForScheduling) 1 else 2
    }
}
