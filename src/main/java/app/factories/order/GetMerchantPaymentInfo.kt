/*
 * Builds a merchant's payment model in three steps: it loads the session address, fetches the
 * merchant's delivery area from that address's coordinates and zip code, then fills in the area's
 * payment methods using a lookup tagged with its delivery type. If the address or the area step
 * fails, the whole result fails, and invoke reports that failure to the error sink. If only the
 * payment-method lookup fails, that error is reported separately and paymentMethods is left null.
 */
package app.factories.order

import app.address.Address2
import app.factory.payment.MerchantErrorSink
import app.feed.factory.FetchSession
import app.merchant.profile.MerchantProfileResult
import app.navigation.PaymentListType
import app.payment.model.PaymentMethodGroup
import app.payment.usecase.PaymentMethods
import app.result2.Result2
import location.data.LocationDataSource
import merchant.payments.MerchantPaymentsModel

internal class GetMerchantPaymentInfo(
    private val merchantProfileRepository: LocationDataSource,
    private val getSessionAddress: FetchSession,
    private val getPaymentMethods: PaymentMethods,
    private val merchantProfileBbxEventRouter: MerchantErrorSink
) : MerchantPaymentInfoUseCase {

    /**
     * Every Failure is reported through reportMissingData before it is returned. This covers a
     * failed address, missing coordinates and a failed area fetch.
     */
    override suspend operator fun invoke(merchantId: String): Result2<MerchantPaymentsModel, MerchantProfileResult> {
        return when (val addressResult = getSessionAddress.invoke()) {
            is Result2.Success -> onAddressSuccess(addressResult.value, merchantId)
            is Result2.Failure -> Result2.Failure(MerchantProfileResult.LoadingState)
        }.also { result ->
            if (result is Result2.Failure) {
                merchantProfileBbxEventRouter.reportMissingData(merchantId, result.value)
            }
        }
    }

    private suspend fun onAddressSuccess(
        address: Address2,
        merchantId: String
    ): Result2<MerchantPaymentsModel, MerchantProfileResult> {
        val latitude = address.latitude
        val longitude = address.longitude

        // Both coordinates are needed for the area fetch. A missing one gives the same
        // LoadingState failure as a failed address lookup.
        if (latitude == null || longitude == null) {
            return Result2.Failure(MerchantProfileResult.LoadingState)
        }

        // A Failure from the area fetch is passed on with its original value.
        return merchantProfileRepository.fetchDeliveryArea(
            uuid = merchantId,
            longitude = longitude,
            latitude = latitude,
            zipCode = address.zipCode.toString()
        ).let { areaResult ->
            when (areaResult) {
                is Result2.Success -> {
                    val deliveryTypeMethod = areaResult.value.deliveryType
                    // This lookup runs only after the area succeeds, because its tag comes from
                    // the area's deliveryType.
                    val paymentMethods = resumeFetchPaymentMethods(merchantId, deliveryTypeMethod)

                    Result2.Success(
                        areaResult.value.copy(paymentMethods = paymentMethods)
                    )
                }
                is Result2.Failure -> Result2.Failure(areaResult.value)
            }
        }

    }

    // A failed lookup is reported and yields no payment methods instead of failing the whole result.
    private suspend fun resumeFetchPaymentMethods(
        merchantId: String,
        deliveryType: String
    ): List<PaymentMethodGroup>? = getPaymentMethods.getPaymentMethods(
        listType = PaymentListType.MERCHANT, merchantUuid = merchantId,
        tags = buildDeliveredByKey(deliveryType),
        isFromMerchantInfo = true
    ).let { result ->
        when (result) {
            is Result2.Success -> {
                result.value
            }
            is Result2.Failure -> {
                // The error is wrapped as NetworkError and reported with its own method, while the
                // overall result still succeeds.
                merchantProfileBbxEventRouter.reportPaymentMethodsError(
                    merchantId, MerchantProfileResult.NetworkError(result.value)
                )
                null
            }
        }
    }

    /**
     * For example, deliveryType "OWN" gives the tag "DELIVERED_BY_OWN".
     */
    private fun buildDeliveredByKey(deliveryTypeMethod: String) = "DELIVERED_BY_$deliveryTypeMethod"
}
