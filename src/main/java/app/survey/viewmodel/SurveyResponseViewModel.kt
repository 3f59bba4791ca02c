/*
 * Turns survey repository LiveData into LiveData of domain Survey objects, for submitting an
 * answered survey and for loading either an existing response or a survey still to be answered.
 * Each method gives the repository source to SwitchMaps.switchMap along with a lambda that builds
 * a new MediatorLiveData for each Resource. surveyMapper converts incoming SurveyResult data, and
 * answerSurveyResultMapper converts outgoing answers.
 */
package app.survey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.di.basic.DomainToSurveyResultMapper
import app.di.basic.SurveyResultToDomainMapper
import app.livedata.SwitchMaps
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.model.Account
import br.com.miretec.evaluating.legacy.data.model.SurveyResult
import br.com.miretec.evaluating.legacy.data.repository.SurveyRepositoryLegacy
import survey4.Survey

class SurveyResponseViewModel(
    private val surveyRepository: SurveyRepositoryLegacy,
    private val surveyMapper: SurveyResultToDomainMapper,
    private val answerSurveyResultMapper: DomainToSurveyResultMapper
) {

    /**
     * Converts the domain survey to a SurveyResult before submitting it. On success it maps only
     * the first element of the repository pair back to a Survey and keeps the Double unchanged.
     */
    fun submitSurvey(
        account: Account,
        survey: Survey,
        orderUuid: String
    ): LiveData<Resource<Pair<Survey, Double>>> = answerSurveyResultMapper.mapFrom(survey)
        .let { surveyRepository.submitSurveyResponse(account, it, orderUuid) }
        .let { source ->
            SwitchMaps.switchMap(source) { resource: Resource<Pair<SurveyResult, Double>>? ->
                MediatorLiveData<Resource<Pair<Survey, Double>>>().apply {
                    // Set synchronously to loading, which LiveData allows only on the main thread.
                    // The postValue calls below are queued and replace this value later, so
                    // observers see loading first.
                    value = Resource.loading()

                    // A null resource, a loading resource or a success with null data posts
                    // nothing, so the output stays at loading. An error posts only its message.
                    if (resource != null && resource.isSuccess) {
                        resource.data?.let {
                            postValue(
                                Resource.success(Pair(surveyMapper.mapFrom(it.first), it.second))
                            )
                        }
                    } else if (resource != null && resource.isError) {
                        postValue(Resource.error(resource.message))
                    }
                }
            }
        }

    fun loadSurveyResponse(orderUuid: String): LiveData<Resource<Survey>> = SwitchMaps.switchMap(
        surveyRepository.getSurveyResponse(
            orderUuid = orderUuid
        )
    ) { resource ->
        MediatorLiveData<Resource<Survey>>().apply {
            value = Resource.loading()

            if (resource != null && resource.isSuccess) {
                resource.data?.let {
                    postValue(Resource.success(surveyMapper.mapFrom(it)))
                }
            } else if (resource != null && resource.isError) {
                postValue(Resource.error(resource.message))
            }
        }
    }

    fun loadSurveyToAnswer(orderUuid: String): LiveData<Resource<Survey>> = SwitchMaps.switchMap(
        surveyRepository.getSurveyToAnswer(
            orderUuid = orderUuid
        )
    ) { resource ->
        MediatorLiveData<Resource<Survey>>().apply {
            value = Resource.loading()

            if (resource != null && resource.isSuccess) {
                resource.data?.let {
                    postValue(Resource.success(surveyMapper.mapFrom(it)))
                }
            } else if (resource != null && resource.isError) {
                postValue(Resource.error(resource.message))
            }
        }
    }
}
