/*
 * Suspending contract for wallet backend calls, covering legacy Pix checkout creation and polling,
 * wallet lookup by UUID, customer info and wallet balance. Most calls return Result2, pairing a
 * success model with a call-specific error type; getCustomerInfo returns its model directly.
 */
package wallet.api

import app.result.ApiResult
import app.result.AuthResult
import app.result.PaymentResult
import app.result2.Result2
import brcode.checkout.model.CheckoutQrCodeContentInfoModel
import brcode.checkout.model.CustomerInfoModel
import brcode.checkout.model.LegacyPixCheckoutInvoiceModel
import brcode.checkout.model.LegacyPixCheckoutParametersModel
import brcode.checkout.model.LegacyPixCheckoutPollingModel
import errors.ErrorModel

interface WalletApi {

    suspend fun checkoutLegacyPix(
        legacyPixCheckoutParameters: LegacyPixCheckoutParametersModel,
        customerInfo: CustomerInfoModel
    ): Result2<LegacyPixCheckoutInvoiceModel, ApiResult>

    suspend fun fetchWalletByUuid(uuid: String)
            : Result2<CheckoutQrCodeContentInfoModel, ErrorModel>

    /**
     * Unlike the other calls, this one is not wrapped in Result2.
     */
    suspend fun getCustomerInfo(): CustomerInfoModel

    suspend fun executeLegacyPixCheckoutPolling(orderId: String)
            : Result2<LegacyPixCheckoutPollingModel, PaymentResult>

    /**
     * Balance is returned as a Long, with AuthResult as the failure type.
     */
    suspend fun getEvveDexWalletBalance(): Result2<Long, AuthResult>
}
