/*
 * Contract: suspend and return a merchant's reputation summary, or a reputation error, by merchant
 * id.
 */
package di.merchant

import app.result2.Result2
import reputation.model.ReputationError
import reputation.model.ReputationSummary

interface GetReputationUseCase {
    suspend operator fun invoke(merchantId: String): Result2<ReputationSummary, ReputationError>
}
