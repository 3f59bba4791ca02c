/*
 * Contract for a legacy Pix checkout that returns the settled invoice or an ApiResult failure.
 */
package app.qrcode.checkout

import app.result.ApiResult
import app.result2.Result2
import brcode.checkout.model.LegacyPixCheckoutInvoiceModel
import brcode.checkout.model.LegacyPixCheckoutParametersModel

interface LegacyPixCheckout {
    suspend operator fun invoke(parameters: LegacyPixCheckoutParametersModel): Result2<LegacyPixCheckoutInvoiceModel, ApiResult>
}
