/*
 * Loads an order's survey and submits answers to it, with each call returning LiveData that starts
 * at loading and later receives a single success or error. Each method runs the OrderService call
 * inside the dispatcher's runOnNetwork block and posts the outcome from there. The two loads
 * differ only in which service call and mapper turn the remote survey into a SurveyResult.
 * Submission first converts the SurveyResult back into a RemoteSurveyResponse through the private
 * extension at the end.
 */
package br.com.miretec.evaluating.legacy.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.dispatch.ThreadDispatcher
import app.result2.Result2 as Result
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.model.Account
import br.com.miretec.evaluating.legacy.data.mapper.SurveyToAnswerResultMapper
import br.com.miretec.evaluating.legacy.data.mapper.SurveyToResponseResultMapper
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionInputTextResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionResult
import br.com.miretec.evaluating.legacy.data.model.SurveyResult
import br.com.miretec.evaluating.legacy.data.remote.OrderService
import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurveyResponse

internal class AppSurveyRepositoryLegacy(
    private val appExecutors: ThreadDispatcher,
    private val orderService: OrderService,
    private val surveyToAnswerResultMapper: SurveyToAnswerResultMapper,
    private val surveyToResponseResultMapper: SurveyToResponseResultMapper,
    private val backendEventsUseCases: ErrorReporter
) : SurveyRepositoryLegacy {

    override fun getSurveyToAnswer(orderUuid: String): LiveData<Resource<SurveyResult>> {

        val liveData = MutableLiveData<Resource<SurveyResult>>()
        // Set synchronously with value, so callers must invoke this on the main thread; observers
        // see loading before the network block posts anything.
        liveData.value = Resource.loading()

        // Results produced inside this block are delivered with postValue, which hands them to the
        // main thread and replaces the loading state.
        appExecutors.runOnNetwork {
            when (val result = orderService.getSurveyToAnswer(orderUuid)) {
                is Result.Failure -> {
                    // Failures are reported under BBX_OE1 before the error reaches observers, and
                    // the message is passed on unchanged.
                    backendEventsUseCases.appErrorReport(
                        BackendErrorCode.BBX_OE1,
                        errorDescription = result.value.message
                    )
                    liveData.postValue(Resource.error(result.value.message))
                }
                is Result.Success -> {
                    val surveyRemote = result.value
                    // Only the to-answer mapper is used here; getSurveyResponse maps the same kind
                    // of remote value with the response mapper.
                    val surveyResult = surveyToAnswerResultMapper.mapFrom(surveyRemote)
                    liveData.postValue(Resource.success(surveyResult))
                }
            }
        }
        return liveData
    }

    override fun getSurveyResponse(orderUuid: String): LiveData<Resource<SurveyResult>> {

        val liveData = MutableLiveData<Resource<SurveyResult>>()
        liveData.value = Resource.loading()

        appExecutors.runOnNetwork {
            when (val result = orderService.getSurveyResponse(orderUuid)) {
                is Result.Failure -> {
                    // Reported with the same code as a failed load of the survey to answer.
                    backendEventsUseCases.appErrorReport(
                        BackendErrorCode.BBX_OE1,
                        errorDescription = result.value.message
                    )
                    liveData.postValue(Resource.error(result.value.message))
                }
                is Result.Success -> {
                    val surveyRemote = result.value
                    // The response mapper is used instead of the to-answer mapper.
                    val surveyResult = surveyToResponseResultMapper.mapFrom(surveyRemote)
                    liveData.postValue(Resource.success(surveyResult))
                }
            }
        }

        return liveData
    }

    override fun submitSurveyResponse(
        account: Account,
        survey: SurveyResult,
        orderUuid: String
    ): LiveData<Resource<Pair<SurveyResult, Double>>> {
        val postResponse = MutableLiveData<Resource<Pair<SurveyResult, Double>>>()
        postResponse.value = Resource.loading()

        appExecutors.runOnNetwork {

            // The survey is converted on the network block, so the mapping cost stays off the
            // caller's thread.
            val response = orderService.submitSurveyResponse(
                survey.toRemoteSurveyResponse(),
                orderUuid
            )

            // Unlike the loads, a failed submit is not reported, and a null message becomes an
            // empty string; on success the submitted survey is paired with the Double that the
            // service returns.
            when (response) {
                is Result.Failure -> postResponse.postValue(Resource.error(response.value.message.orEmpty()))
                is Result.Success -> postResponse.postValue(
                    Resource.success(Pair(survey, response.value))
                )
            }
        }

        return postResponse
    }

    /**
     * Builds the request body from the template id, the version, an optional free-text comment and
     * the converted questions.
     */
    private fun SurveyResult.toRemoteSurveyResponse(): RemoteSurveyResponse {

        val surveyTemplateId = this.surveyTemplateId
        val surveyVersion = this.surveyVersion

        // The visible main comment question that has answers supplies the free text
        val textualCommentQuestion =
            this.questions.firstOrNull { it is SurveyQuestionInputTextResult && it.mainSurveyComment && it.visible && it.answer.any { option -> option.value.isNotBlank() } }

        // Takes the first non-blank answer of that question, so answers "" and "Great" give
        // "Great"; the value is null when no question qualifies.
        val surveyQuestionFreeText =
            ((textualCommentQuestion)?.answer?.firstOrNull { option -> option.value.isNotBlank() })?.value

        // mapNotNull drops every question whose conversion returns null, so the remote list can be
        // shorter than questions.
        val listOfQuestions =
            this.questions.mapNotNull(SurveyQuestionResult::toRemoteSurveyQuestionResponse)

        return RemoteSurveyResponse(
            surveyTemplateId,
            surveyVersion,
            surveyQuestionFreeText,
            listOfQuestions
        )
    }
}
