/*
 * Contract: fetch a merchant's reputation summary for a period string, or return a reputation
 * error.
 */
package di.merchant

import app.result2.Result2
import reputation.model.ReputationError
import reputation.model.ReputationSummary

interface ReputationRepository {
    suspend fun getReputation(merchantId: String, period: String): Result2<ReputationSummary, ReputationError>
}
