/*
 * Contract for loading a merchant's payment model by merchant id, which fails with a
 * MerchantProfileResult.
 */
package app.factories.order

import app.merchant.profile.MerchantProfileResult
import app.result2.Result2
import merchant.payments.MerchantPaymentsModel

internal interface MerchantPaymentInfoUseCase {
    suspend operator fun invoke(merchantId: String): Result2<MerchantPaymentsModel, MerchantProfileResult>
}
