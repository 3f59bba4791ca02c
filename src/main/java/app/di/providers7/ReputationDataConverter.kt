/*
 * Contract for turning a remote reputation response into parsed reputation data.
 */
package app.di.providers7

import br.com.miretec.merchant.reputation.data.remote.ReputationResponse
import reputation.ReputationData

interface ReputationDataConverter {
    fun convert(reputationResponse: ReputationResponse): ReputationData
}
