/*
 * Submits a survey through the legacy repository and turns its LiveData stream into a single
 * suspending result. Each call starts a collection in the class's own main-dispatcher scope,
 * passes status updates to a SurveyResponseCollector, and waits on a channel for the first success
 * or error that it forwards.
 */
package evaluating.factories

import androidx.lifecycle.asFlow
import br.com.miretec.core.model.Account
import br.com.miretec.evaluating.legacy.data.repository.SurveyRepositoryLegacy
import app.result2.Result2
import app.survey2.ApiResult
import app.survey2.SendEvaluateResultModel
import app.survey2.SurveyModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import survey.mapping.SurveyResultMapper
import kotlin.coroutines.CoroutineContext

internal class SendEvaluateLegacy(
    private val surveyRepositoryLegacy: SurveyRepositoryLegacy,
    private val surveyResultMapper: SurveyResultMapper,
    private val dispatchers: DispatcherProvider
) : SendEvaluateUseCase2, CoroutineScope {
    /**
     * Each call launches its own job in this scope, so calls do not share collection state.
     */
    private val scope = CoroutineScope(dispatchers.mainDispatcher)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override suspend fun sendEvaluate(
        orderId: String,
        survey: SurveyModel,
        account: Account
    ): Result2<SendEvaluateResultModel, ApiResult> {
        // With the default rendezvous capacity, the collector's send suspends until the receive
        // below takes the value.
        val channel = Channel<Result2<SendEvaluateResultModel, ApiResult>>()

        // Runs in this class's scope, not the caller's; the collection is cancelled once a result
        // is received or the caller is cancelled.
        val job = launch {
            surveyRepositoryLegacy.submitSurveyResponse(
                account = account,
                survey = surveyResultMapper.mapFrom(survey),
                orderUuid = orderId,
            ).asFlow().collect(
                SurveyResponseCollector(
                    channel = channel,
                    survey = survey
                )
            )
        }
        return try {
            channel.receive()
        } finally {
            // Because this runs in finally, the collection stops even when receive ends by
            // cancellation rather than with a value.
            job.cancel()
        }
    }
}
