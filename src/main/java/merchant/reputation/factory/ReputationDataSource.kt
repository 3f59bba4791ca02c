/*
 * Loads a merchant's reputation for a period as ReputationData or a ReputationResult error.
 */
package merchant.reputation.factory

import app.result2.Result2
import reputation.ReputationData
import reputation.ReputationResult

interface ReputationDataSource {
    suspend fun getReputation(merchantId: String, period: String): Result2<ReputationData, ReputationResult>
}
