/*
 * Picks the merchant whose loyalty dialog should be shown. It yields null when the flag is off,
 * when no card exists, or when that card's dialog was already viewed. Otherwise it yields the
 * card's merchant id. Any repository failure is replaced by a default error model.
 */
package app.loyalty2

import app.result2.Result2
import errors.ErrorModel
import loyalty.repository.LoyaltyRepository
import remoteconfig.loyalty.DisruptLoyaltyCardProvider

class GetLoyaltyDialog(
    private val loyaltyRepository: LoyaltyRepository,
    private val loyaltyFlagService: DisruptLoyaltyCardProvider,
    private val isLoyaltyCardDialogViewed: IsLoyaltyCardDialogViewed
) : LoyaltyDialogUseCase {

    override suspend fun invoke(merchantId: String): Result2<String?, ErrorModel> {
        if (!loyaltyFlagService.isDisruptLoyaltyCardEnabled()) {
            return Result2.Success(null)
        }

        val loyaltyCard = loyaltyRepository.getLoyaltyCard(merchantId)

        return when (loyaltyCard) {
            is Result2.Success -> {
                // takeIf drops the card when isViewed is true, so an already seen dialog gives
                // Success(null) rather than a failure.
                val loyaltyToShow = loyaltyCard.value?.takeIf { !isLoyaltyCardDialogViewed.isViewed(it) }
                Result2.Success(loyaltyToShow?.merchantId)
            }
            is Result2.Failure -> {
                // The repository's error is discarded, so callers only ever see ErrorModelDefault
                // here.
                Result2.Failure(value = ErrorModel.ErrorModelDefault())
            }
        }
    }
}
