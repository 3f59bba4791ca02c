/*
 * Contract: given a merchant id, suspend and return a profile-with-reputation wrapper or a
 * reputation error.
 */
package di.merchant

import app.result2.Result2
import reputation.model.ReputationError
import reputation.model.ReputationModelWrapper

interface GetProfileReputationUseCase {
    suspend operator fun invoke(merchantId: String): Result2<ReputationModelWrapper, ReputationError>
}
