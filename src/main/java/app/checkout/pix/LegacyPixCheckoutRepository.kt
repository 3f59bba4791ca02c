/*
 * Declares four suspending checkout operations: submitting parameters with customer info, fetching
 * merchant details by UUID, polling an order, and reading a wallet balance as a Long. Each returns
 * a Result2 whose second type argument is out-projected, so an implementation may supply any
 * subtype of the named type there.
 */
package app.checkout.pix

import app.result.ApiResult
import app.result.PaymentResult
import app.result.AuthResult
import app.result2.Result2
import brcode.checkout.model.CheckoutQrCodeContentInfoModel
import brcode.checkout.model.CustomerInfoModel
import brcode.checkout.model.LegacyPixCheckoutInvoiceModel
import brcode.checkout.model.LegacyPixCheckoutParametersModel
import brcode.checkout.model.LegacyPixCheckoutPollingModel
import errors.ErrorModel

interface LegacyPixCheckoutRepository {

    suspend fun submitLegacyPixCheckout(
        legacyPixCheckoutParametersModel: LegacyPixCheckoutParametersModel,
        customerInfo: CustomerInfoModel,
    ): Result2<LegacyPixCheckoutInvoiceModel, out ApiResult>

    suspend fun fetchMerchantDetails(
        merchantUuid: String,
    ): Result2<CheckoutQrCodeContentInfoModel, out ErrorModel>

    suspend fun executeLegacyPixCheckoutPolling(
        orderId: String,
    ): Result2<LegacyPixCheckoutPollingModel, out PaymentResult>

    /**
     * Takes no parameters, so which wallet is read is left to the implementation.
     */
    suspend fun getEvveDexWalletBalance(): Result2<Long, out AuthResult>
}
