/*
 * Gates a reorder lookup on the user's order history: merchant details are fetched only when the
 * user's order attributes load and show at least one grocery order. A failed attributes load and a
 * zero count produce the same NetworkEmpty failure, so callers cannot tell them apart.
 */
package app.injection.delivery

import app.merchant.cart.MerchantDetails2
import app.merchant.cart.NetworkError
import errors.ErrorModel
import app.merchant.menu2.MerchantInfoRepository
import app.result2.Result2
import app.userdata3.UserOrderAttributesSource

class GetReorderItems(
    private val merchantRepository: MerchantInfoRepository,
    private val userOderAttributesRepository: UserOrderAttributesSource,
) : ReorderItemsUseCase {

    override suspend operator fun invoke(merchantId: String): Result2<MerchantDetails2, NetworkError> =
        when (val result = userOderAttributesRepository.getUserOrderAttributes()) {
            is Result2.Success -> {
                if (hasGroceries(result.value.totalOrderGroceries)) {
                    getPreviousMerchantItemsOrder(merchantId)
                } else {
                    Result2.Failure(NetworkError.NetworkEmpty)
                }
            }
            is Result2.Failure -> {
                // The attributes error itself is dropped rather than passed on.
                Result2.Failure(NetworkError.NetworkEmpty)
            }
        }

    private fun hasGroceries(totalOrderGroceries: Int) =
        totalOrderGroceries > 0
    /**
     * Passes merchant success through unchanged; on failure only an ErrorModel.NetworkError
     * contributes its message, and any other error yields NetworkException with a null message.
     */
    private suspend fun getPreviousMerchantItemsOrder(merchantId: String): Result2<MerchantDetails2, NetworkError> =
        when (val result = merchantRepository.getMerchantDetails(merchantId)) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> Result2.Failure(
                NetworkError.NetworkException((result.value as? ErrorModel.NetworkError)?.message)
            )
        }
}
