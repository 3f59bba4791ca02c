/*
 * Turns a repository that reports survey loads as LiveData resources into one suspending call.
 * invoke launches a collector in this object's own scope and skips resources whose status is
 * neither SUCCESS nor ERROR. It then maps the first finished resource with surveyModelMapper and
 * hands it over a channel to the waiting caller.
 */
package evaluating.factories

import androidx.lifecycle.asFlow
import br.com.miretec.core.resource.Status
import app.result2.Result2
import app.survey2.ApiResult
import app.survey2.SurveyModel
import br.com.miretec.evaluating.legacy.data.repository.SurveyRepositoryLegacy
import dispatchers.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import survey.mapping.SurveyResultMapper2

class GetSurveyLegacy(
    private val surveyRepositoryLegacy: SurveyRepositoryLegacy,
    private val surveyModelMapper: SurveyResultMapper2,
    private val dispatchers: DispatcherProvider
) : GetSurveyUseCase, CoroutineScope {

    /**
     * Built once on the main dispatcher, so each collector that invoke launches runs there under
     * this object's scope, not the caller's.
     */
    override val coroutineContext: CoroutineContext = CoroutineScope(
        context = dispatchers.mainDispatcher
    ).coroutineContext

    override suspend operator fun invoke(
        orderId: String
    ): Result2<SurveyModel, ApiResult> {
        // With no capacity given this is a rendezvous channel, so send and receive wait for each
        // other.
        val deferred = Channel<Result2<SurveyModel, ApiResult>>()
        launch {
            surveyRepositoryLegacy
                .getSurveyToAnswer(orderId)
                .asFlow()
                .collect { resource ->
                    // Only a finished load (success or error) is handed back to the caller.
                    if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                        // Send suspends until receive takes the value. Closing afterwards and
                        // cancelling this collector stops any later emission from being handled.
                        deferred.send(surveyModelMapper.mapFrom(resource))
                        deferred.close()
                        this@launch.cancel()
                    }
                }
        }
        return deferred.receive()
    }
}
