/*
 * Converts the remote reputation response into domain data by parsing the month text into a date
 * and each indicator text, the score included, into a reputation level through
 * ReputationLevel.parse.
 */
package app.di.providers7

import app.common.orFalse
import app.date.parseDateFlexible
import br.com.miretec.merchant.reputation.data.remote.ReputationResponse
import java.util.Date
import reputation.ReputationData
import reputation.model.ReputationLevel

class ReputationDataConverterImpl : ReputationDataConverter {
    /**
     * When parseDateFlexible gives null, the month becomes the current moment via Date(), and a
     * null eligible flag becomes false through orFalse; store id and participant are copied as
     * given.
     */
    override fun convert(reputationResponse: ReputationResponse): ReputationData {
        return ReputationData(
            storeId = reputationResponse.storeId,
            referenceMonth = reputationResponse.referenceMonth.parseDateFlexible() ?: Date(),

            cancellationIndicator = ReputationLevel.parse(reputationResponse.cancellationIndicator),
            delayIndicator = ReputationLevel.parse(reputationResponse.delayIndicator),
            reviewIndicator = ReputationLevel.parse(reputationResponse.reviewIndicator),
            ticketIndicator = ReputationLevel.parse(reputationResponse.ticketIndicator),
            scoreIndicator = ReputationLevel.parse(reputationResponse.scoreIndicator),

            participant = reputationResponse.participant,
            eligible = reputationResponse.eligible.orFalse()
        )
    }
}
