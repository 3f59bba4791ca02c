/*
 * Fetches a merchant's reputation summary from the repository for a period starting about 90 days
 * before now, passing success through unchanged. Failures are rebuilt as equivalent
 * ReputationError values, and network errors keep their HTTP code and message.
 */
package di.merchant

import app.result2.Result2
import app.ui.Clock2
import reputation.model.ReputationError
import reputation.model.ReputationSummary
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GetReputation(
    private val reputationRepository: ReputationRepository,
    private val dateProvider: Clock2
): GetReputationUseCase {

    // Month of the date 90 days back, as "yyyy-MM"; empty if formatting fails
    private fun getPeriodStart(): String {
        // The Calendar from getNow is shifted back 90 days by apply before formatting. For
        // example, a now of 15 March lands in mid-December of the prior year, giving that year
        // with month 12.
        return dateProvider.getNow().apply {
            add(Calendar.DATE, -90)
        }.let { cal ->
            try {
                SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(cal.time)
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * The mapping covers every error case, so only the network case needs its fields copied.
     */
    private fun mapError(reputationErrorModel: ReputationError): Result2<ReputationSummary, ReputationError> {
        return when(reputationErrorModel) {
            is ReputationError.NoDataError -> Result2.Failure(ReputationError.NoDataError)
            is ReputationError.NetworkError -> Result2.Failure(
                ReputationError.NetworkError(
                    reputationErrorModel.httpCode, reputationErrorModel.httpMessage))
            ReputationError.UnknownError -> Result2.Failure(ReputationError.UnknownError)
        }
    }

    /**
     * The period string is computed fresh on each call, so it moves month by month as the clock
     * advances.
     */
    override suspend fun invoke(merchantId: String): Result2<ReputationSummary, ReputationError> {
        return reputationRepository.getReputation(merchantId = merchantId, period = getPeriodStart())
            .let { result ->
                when (result) {
                    is Result2.Success -> Result2.Success(result.value)
                    is Result2.Failure -> mapError(result.value)
                }
            }
    }
}
