/*
 * Maps the loyalty dialog lookup for a merchant to a post-dispatch result. A successful, non-null
 * loyalty dialog yields MerchantLoyalty with that merchant id, while a failure or a null value
 * yields EmptyLoyalty.
 */
package app.factory.waiting

import app.loyalty2.LoyaltyDialogUseCase
import app.result2.Result2

class PostDispatchDialogUseCaseImpl(
    private val getLoyaltyDialog: LoyaltyDialogUseCase
) : PostDispatchDialogUseCase {

    override suspend fun invoke(merchantId: String): PostDispatchDialogResult {
        return getLoyaltyDialog(merchantId).let { res ->
            if (res is Result2.Success &&  res.value != null) {
                PostDispatchDialogResult.MerchantLoyalty(merchantId)
            } else {
                PostDispatchDialogResult.EmptyLoyalty
            }
        }
    }
}
