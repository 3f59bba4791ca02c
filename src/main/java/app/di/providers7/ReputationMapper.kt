/*
 * Contract for turning parsed reputation data into the display model with indicator text.
 */
package app.di.providers7

import reputation.ReputationData
import reputation.model.ReputationModel

interface ReputationMapper {
    fun mapReputation(reputationResponse: ReputationData): ReputationModel
}
