/*
 * Loads a merchant profile and, when the reputation flag is on, that merchant's reputation
 * summary, then joins them in one wrapper. The profile lookup runs first, and reputation is
 * fetched only after it succeeds. A profile failure ends the call with a mapped reputation error.
 * Reputation problems never fail the call: they become an empty model or a null reputation inside
 * the successful wrapper.
 */
package di.merchant

import app.flags2.SuspendFlag
import app.merchant.profile.MerchantProfileModel
import app.merchant.profile.MerchantProfileResult
import app.result2.Result2
import location.data.MerchantLookup
import reputation.model.EmptyReputationModel
import reputation.model.ReputationError
import reputation.model.ReputationModelWrapper
import reputation.model.ReputationSummary

class GetProfileReputation(
    private val getReputationUseCase: GetReputationUseCase,
    private val loadMerchantProfileInfoUseCase: MerchantLookup,
    private val reputationConfigService: SuspendFlag,
): GetProfileReputationUseCase {

    private suspend fun loadReputation(merchantId: String): ReputationSummary? {
        // The flag is checked on every call; when it is off, the wrapper carries a null reputation
        // and no reputation request is made.
        return if (reputationConfigService.isEnabled()) {
            getReputationUseCase(merchantId).let { result ->
                when (result) {
                    is Result2.Success -> result.value
                    is Result2.Failure -> {
                        // An unknown error falls back to an empty reputation, any other error to none
                        if (result.value == ReputationError.UnknownError) {
                            EmptyReputationModel
                        } else null
                    }
                }
            }
        } else null
    }

    /**
     * A profile that is still loading counts as no data, and an empty profile counts as an unknown
     * error. A network error's details are not carried over: a fresh NetworkError() is built
     * instead.
     */
    private fun mapMerchantError(merchantError: MerchantProfileResult): ReputationError {
        return when(merchantError) {
            MerchantProfileResult.LoadingState -> ReputationError.NoDataError
            is MerchantProfileResult.NetworkError -> ReputationError.NetworkError()
            MerchantProfileResult.EmptyState -> ReputationError.UnknownError
        }
    }

    override suspend fun invoke(merchantId: String): Result2<ReputationModelWrapper, ReputationError> {
        val profileResult: Result2<MerchantProfileModel, MerchantProfileResult> = loadMerchantProfileInfoUseCase(merchantId)
        // Runs in two steps: first wrap the profile with its reputation while keeping the profile
        // error type, then translate any failure through mapMerchantError.
        return when(profileResult) {
            is Result2.Success -> Result2.Success(ReputationModelWrapper(profileResult.value, loadReputation(merchantId)))
            is Result2.Failure -> Result2.Failure(profileResult.value)
        }.let { result: Result2<ReputationModelWrapper, MerchantProfileResult> ->
            when (result) {
                is Result2.Success -> Result2.Success(result.value)
                is Result2.Failure -> Result2.Failure(mapMerchantError(result.value))
            }
        }
    }
}
