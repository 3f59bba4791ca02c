/*
 * Loads an order's survey for answering or viewing and submits answers through OrderService. Each
 * public method returns a LiveData that starts in the loading state and later gets one success or
 * error value. The network call runs inside appExecutors.networkIO, and its outcome is posted with
 * postValue. After a successful submission, saveSurveyOnDisk is called with the returned rating
 * before success is posted. It stores a local evaluation and flags the order as evaluated through
 * the two DAOs.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.EvaluationAccount
import br.com.miretec.core.model.Survey
import br.com.miretec.core.model.SurveyQuestionInputText
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.dao.OrderDao
import br.com.miretec.database.dao.RestaurantEvaluationDao
import br.com.miretec.database.entity.restaurant.RestaurantEvaluationEntity
import br.com.miretec.order.viewmodel.toRemoteSurveyResponse
import br.com.miretec.order.viewmodel.toSurvey
import br.com.miretec.webservice.service.order.OrderService
import kotlin.Pair
import java.util.Date
import javax.inject.Inject

/**
 * orderService is internal rather than private, so code in the same module can reach it.
 */
class AppSurveyRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    internal val orderService: OrderService,
    private val restaurantEvaluationDao: RestaurantEvaluationDao,
    private val orderDao: OrderDao
) : SurveyRepository {

    override fun getSurveyToAnswer(orderNumber: Long): LiveData<Resource<Survey>> {
        val liveData: MediatorLiveData<Resource<Survey>> = MediatorLiveData()
        // The loading state is set synchronously with value, so observers see it before any
        // network result. Later results use postValue from inside the networkIO block.
        liveData.value = Resource.loading()
        appExecutors.networkIO {
            val response = orderService.getSurveyToAnswer(orderNumber)
            // When the response has no data, survey stays null; the remote survey is converted
            // with editable = true so it can be answered.
            val survey = response.data?.let { remoteSurvey ->
                remoteSurvey.toSurvey(editable = true)
            }
            // Both the success flag and non-null data are needed, so a successful response with no
            // body is still posted as an error.
            if (response.isSuccessful && survey != null) {
                liveData.postValue(Resource.success(survey))
            } else {
                liveData.postValue(Resource.error(response.message))
            }
        }
        return liveData
    }

    override fun getSurveyResponse(orderNumber: Long): LiveData<Resource<Survey>> {
        val liveData: MediatorLiveData<Resource<Survey>> = MediatorLiveData()
        liveData.value = Resource.loading()
        appExecutors.networkIO {
            val response = orderService.getSurveyResponse(orderNumber)
            // The same flow as getSurveyToAnswer, but editable = false gives a survey holding
            // answers already sent.
            val survey = response.data?.toSurvey(editable = false)

            if (response.isSuccessful && survey != null) {
                liveData.postValue(Resource.success(survey))
            } else {
                liveData.postValue(Resource.error(response.message))
            }
        }
        return liveData
    }

    override fun submitSurveyResponse(
        account: Account,
        survey: Survey,
        orderNumber: Long
    ): LiveData<Resource<Pair<Survey, Double>>> {
        val liveData: MediatorLiveData<Resource<Pair<Survey, Double>>> = MediatorLiveData()
        liveData.value = Resource.loading()
        appExecutors.networkIO {
            val response =
                orderService.submitSurveyResponse(survey = survey.toRemoteSurveyResponse(), orderNumber = orderNumber)
            // The body of a submit response is the rating as a Double, which is paired with the
            // submitted survey in the result.
            val rating = response.data
            // A null rating is treated as failure even when the call itself succeeded, and nothing
            // is then written to disk.
            if (response.isSuccessful && rating != null) {
                //If success, save the evaluation, mark the order as evaluated and post result
                saveSurveyOnDisk(
                    orderNumber = orderNumber,
                    survey = survey,
                    account = account,
                    rating = rating
                )
                liveData.postValue(Resource.success(Pair(survey, rating)))
            } else {
                // A null message is replaced by an empty string here.
                liveData.postValue(Resource.error(response.message ?: ""))
            }
        }
        return liveData
    }

    /**
     * Internal so it can be called apart from submitSurveyResponse. The entity is built on the
     * calling thread, and only the two DAO writes run in diskIO.
     */
    internal fun saveSurveyOnDisk(
        orderNumber: Long,
        survey: Survey,
        account: Account,
        rating: Double
    ) {
        // The main comment comes from the first text-input question flagged as mainSurveyComment;
        // other questions are ignored.
        val surveyComment = survey.questions.firstOrNull {
            it is SurveyQuestionInputText && it.mainSurveyComment
        }
        // Only the first answer's value is kept. If there is no such question or no answer,
        // mainComment is null.
        val mainComment = (surveyComment as? SurveyQuestionInputText)?.answer?.getOrNull(0)?.value
        // The entity gets the current time, the account's name and facebookId, the comment, a null
        // field and the server rating.
        val evaluationEntity = RestaurantEvaluationEntity(
            orderNumber,
            Date(),
            EvaluationAccount(account.name, account.facebookId),
            mainComment,
            null,
            rating
        )
        appExecutors.diskIO {
            // The evaluation is saved before the order is flagged as evaluated.
            restaurantEvaluationDao.saveEvaluations(listOf(evaluationEntity))
            orderDao.updateOrderSetEvaluated(orderNumber)
        }
    }

}
