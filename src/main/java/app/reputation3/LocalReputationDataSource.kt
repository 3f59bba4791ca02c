/*
 * Defines suspend reading and saving of reputation data keyed by merchant id.
 */
package app.reputation3

import reputation.ReputationData

interface LocalReputationDataSource {
    suspend fun fetchReputation(merchantId: String): ReputationData?
    suspend fun saveReputation(merchantId: String, reputationData: ReputationData)
}
