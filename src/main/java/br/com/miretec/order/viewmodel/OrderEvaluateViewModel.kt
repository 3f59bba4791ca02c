/*
 * Drives an order evaluation screen: it loads an order by number, then loads either a survey to
 * answer or a stored survey response, merges the user's edits into one survey stream, gates
 * submission on required answers, submits the survey and turns the result into one-shot UI actions
 * and tracking calls. Arguments flow from setArguments into orderNumberLiveData and
 * evaluatingLiveData, through repository switchMaps into surveyLiveData and
 * submissionEnabledLiveData, while evaluationResultLiveData fires only once onEvaluateButtonClick
 * sets surveyToEvaluateLiveData. Several observers are attached with observeForever inside the
 * ViewModel, so they run with no view observing, and onCleared detaches them. orderLiveData is
 * written only inside orderLiveDataResource's map, so the survey chain starts only while something
 * observes orderLiveDataResource.
 */
package br.com.miretec.order.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.core.events.EvaluateOrderResult
import br.com.miretec.core.events.OrderEventsUseCases
import br.com.miretec.core.log.AppCommonErrorLogger
import br.com.miretec.core.log.CommonErrorLogger
import br.com.miretec.core.model.Survey
import br.com.miretec.core.model.SurveyQuestion
import br.com.miretec.core.model.SurveyQuestionOption
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.database.model.OrderModel
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.order.business.SurveyRepository
import br.com.miretec.order.view.OrderEvaluateFragment.AccessPoint
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

/**
 * sessionManager is not stored; it is read once, when evaluationResultLiveData is built from its
 * account stream.
 */
internal open class OrderEvaluateViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val surveyRepository: SurveyRepository,
    sessionManager: SessionManager,
    private val orderEventsUseCases: OrderEventsUseCases,
    private val commonErrorLogger: CommonErrorLogger
) : ViewModel() {

    /**
     * Argument
     */

    private val orderNumberLiveData = MutableLiveData<Long>()
    /**
     * true makes the survey chain fetch a survey to answer, false fetches the already submitted
     * response.
     */
    private val evaluatingLiveData = MutableLiveData<Boolean>()

    /**
     * Order
     */

    private val orderLiveData = MutableLiveData<OrderModel>()

    /**
     * One-shot UI commands, exposed through action().
     */
    private val action = SingleLiveEvent<Action>()

    /**
     * Internal event bus for analytics, consumed by trackEventsObserver, which is attached
     * forever.
     */
    private val trackEventsLiveData = SingleLiveEvent<TrackEvents>()

    /**
     * Each new order number swaps in a new repository source; on success the order is copied into
     * orderLiveData, which drives the survey load, and on error the message is logged, while the
     * resource itself passes through unchanged.
     */
    private val orderLiveDataResource: LiveData<Resource<OrderModel>> =
        Transformations.switchMap(orderNumberLiveData) { orderNumber ->
            Transformations.map(orderRepository.getOrderByOrderNumber(orderNumber)) { resource ->
                if (resource.status == Status.SUCCESS) {
                    // A success without data leaves the previously loaded order in place.
                    resource.data?.let {
                        orderLiveData.value = it
                    }
                } else if (resource.isError) {
                    commonErrorLogger.logError(AppCommonErrorLogger.OrderEvaluateLogger.Order(resource.message))
                }
                resource
            }
        }

    /**
     * Survey
     */

    private val surveyToEvaluateLiveData = MutableLiveData<Survey>()

    /**
     * General survey live data that mediated for:
     * - repositorySurveyLiveData (from repository)
     * - userSurveyLiveData (user interaction with form)
     */
    private val userSurveyLiveData: MutableLiveData<Survey> = MutableLiveData()
    /**
     * Both evaluating and an order must have a value before any repository call, and a change to
     * either rebuilds the request; each order arrival also posts ViewFormEvaluation, which arms
     * trackEventFormLoaded.
     */
    private val repositorySurveyLiveData: LiveData<Resource<Survey?>> =
        Transformations.switchMap(evaluatingLiveData) { evaluating ->
            Transformations.switchMap(orderLiveData) { order ->
                val orderNumber = order.orderEntity.o_number
                trackEventsLiveData.value = TrackEvents.ViewFormEvaluation()
                if (evaluating) {
                    surveyRepository.getSurveyToAnswer(orderNumber)
                } else {
                    surveyRepository.getSurveyResponse(orderNumber)
                }
            }
        }

    /**
     * Repository loads and user edits write the same value, so the latest emission wins; a
     * repository reload replaces the user's in-memory edits, and edits are wrapped as success.
     */
    open val surveyLiveData: LiveData<Resource<Survey?>> = MediatorLiveData<Resource<Survey?>>().apply {
        addSource(repositorySurveyLiveData) { surveyResource ->
            if (surveyResource?.isError == true) {
                commonErrorLogger.logError(AppCommonErrorLogger.OrderEvaluateLogger.SurveyList(surveyResource.message))
            }
            value = surveyResource
        }
        addSource(userSurveyLiveData) { surveyAnswers ->
            surveyAnswers?.let { value = Resource.success(surveyAnswers) }
        }
    }

    /**
     * Counter whose only role is to change value so submissionEnabledLiveData re-evaluates without
     * a new survey emission.
     */
    private var submissionEnabledHelper = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Recomputed on each survey emission or helper bump; loading, error or null data yields false.
     * Example: a required question is answered without changing visibility, the helper goes from 0
     * to 1 and the check reruns, now returning true.
     */
    open val submissionEnabledLiveData: LiveData<Boolean> = Transformations.switchMap(surveyLiveData) { surveyResource ->
        Transformations.switchMap(submissionEnabledHelper) {
            MutableLiveData<Boolean>().apply {
                value = surveyResource.data?.validateAllRequiredQuestionsAnswered() ?: false
            }
        }
    }

    /**
     * Submission runs only after surveyToEvaluateLiveData gets a value, and needs both an account
     * and an order number; the observer attached below keeps this chain active with no view
     * observing.
     */
    open val evaluationResultLiveData: LiveData<Resource<Pair<Survey, Double>>> =
        Transformations.switchMap(sessionManager.getAccount()) { account ->
            Transformations.switchMap(orderNumberLiveData) { orderNumber ->
                Transformations.switchMap(surveyToEvaluateLiveData) { survey ->
                    surveyRepository.submitSurveyResponse(
                        account,
                        survey,
                        orderNumber
                    )
                }
            }
        }

    /**
     * Maps the submit result to an action and a tracking event; LOADING and null resources are
     * ignored.
     */
    private val evaluationResultLiveDataObserver = Observer<Resource<Pair<Survey, Double>>?> { resource ->
        resource?.let {
            when {
                it.status == Status.ERROR -> {
                    action.value = Action.ShowError(it.message)
                    trackEventsLiveData.value =
                        TrackEvents.CallbackEvaluateOrder(
                            EvaluateOrderResult.SERVER_ERROR,
                            null,
                            resource.data?.first,
                            it.message
                        )
                }
                it.status == Status.SUCCESS -> {
                    action.value = Action.ShowEvaluatedWithSuccess()
                    trackEventsLiveData.value =
                        TrackEvents.CallbackEvaluateOrder(
                            EvaluateOrderResult.SUCCESS,
                            resource.data?.second,
                            resource.data?.first
                        )
                }
            }
        }
    }.also { evaluationResultLiveData.observeForever(it) }

    /**
     * Track events
     */

    private val accessPointLiveData = MutableLiveData<AccessPoint>()
    private val pendingEventView = MutableLiveData<Int>()
    /**
     * No-op observer that only keeps eventView active so its chain runs.
     */
    private val eventViewObserver = Observer<Unit?> { _ -> }
    private val trackEventsObserver = object :
        Observer<TrackEvents> {
        override fun onChanged(events: TrackEvents?) {
            // callbackEvaluateOrder is reported for every result, while the evaluated-order event
            // is sent only on SUCCESS.
            when (events) {
                is TrackEvents.ViewFormEvaluation -> {
                    trackEventFormLoaded()
                }
                is TrackEvents.AttemptEvaluateOrder -> {
                    trackEventAttemptEvaluate(events.survey)
                }
                is TrackEvents.CallbackEvaluateOrder -> {
                    orderEventsUseCases.callbackEvaluateOrder(events.result, events.rating, events.errorMessage)
                    if (events.result == EvaluateOrderResult.SUCCESS) {
                        trackEventEvaluatedOrder(events.rating, events.survey)
                    }
                }
            }
        }
    }.also {
        trackEventsLiveData.observeForever(it)
    }

    // region Setters

    open fun setArguments(orderNumber: Long?, evaluating: Boolean?, accessPoint: AccessPoint?) {
        // Equal values are not set again, since every assignment re-dispatches and would rerun the
        // repository chains; the access point is compared by identity instead.
        if (orderNumberLiveData.value != orderNumber) {
            orderNumberLiveData.value = orderNumber
        }
        if (evaluatingLiveData.value != evaluating) {
            evaluatingLiveData.value = evaluating
        }
        if (accessPointLiveData.value !== accessPoint) {
            accessPointLiveData.value = accessPoint
        }
    }

    // endregion

    fun onResume() {
        // Each resume changes the counter, which re-arms eventView so one view event is reported
        // per resume.
        pendingEventView.value = (pendingEventView.value ?: 0) + 1
    }

    fun reloadOrder() {
        // Reassigning the current number re-dispatches it and reruns the order fetch; does nothing
        // if no number was set.
        orderNumberLiveData.value?.let { orderNumberLiveData.value = it }
    }

    fun reloadSurvey() {
        // Re-dispatching the current order reruns the survey load in repositorySurveyLiveData.
        orderLiveData.value?.let { orderLiveData.value = it }
    }

    private fun isEvaluationValid(survey: Survey) = survey.validateAllRequiredQuestionsAnswered()

    // region On User Interactions

    fun onSurveyQuestionAnswerChange(
        survey: Survey,
        surveyQuestion: SurveyQuestion,
        newAnswer: List<SurveyQuestionOption>
    ) {
        // Mutates the given survey in place, and an answer for an unknown question id is ignored;
        // if other questions changed visibility or requirement the whole survey is pushed so the
        // view re-renders, otherwise only the enablement check is retriggered.
        survey.questions.firstOrNull { it.id == surveyQuestion.id }?.let { question ->
            question.answer = newAnswer
            // if the question triggered changes in other question (show, required, ...), notify view
            if (question.updateVisibleAndRequiredFields(survey.questions)) {
                userSurveyLiveData.value = survey
            } else {
                submissionEnabledHelper.value = submissionEnabledHelper.value?.plus(1) ?: 0
            }
        }
    }

    fun onTalkToUsClick() {
        action.value = Action.ShowTalkWithUs()
    }

    fun onEvaluateButtonClick(survey: Survey) {
        // Posted before validation, so invalid attempts are tracked too.
        trackEventsLiveData.value = TrackEvents.AttemptEvaluateOrder(survey)
        val isValid = isEvaluationValid(survey)
        if (isValid) {
            // Avoid double requests from repeated submissions
            if (evaluationResultLiveData.value?.status != Status.LOADING) {
                // Setting this value triggers submitSurveyResponse through
                // evaluationResultLiveData.
                surveyToEvaluateLiveData.value = survey
            }
        } else {
            // An invalid form is reported as MISSING_FIELDS and shown as an error with no message.
            trackEventsLiveData.value =
                TrackEvents.CallbackEvaluateOrder(EvaluateOrderResult.MISSING_FIELDS, null, survey)
            action.value = Action.ShowError()
        }
    }

    // endregion

    // region Track events

    private val latestOrderLiveData = MediatorLiveData<OrderModel>().apply {
        // Keeps the first order delivered once this mediator is observed and then stops following
        // orderLiveData, so later reloads do not change what the tracking observers report.
        addSource(orderLiveData) { order ->
            removeSource(orderLiveData)
            value = order
        }
    }

    /**
     * On each resume it waits in turn for an access point, an order and the evaluating flag,
     * taking one value of each before detaching; each source is removed before being re-added
     * because MediatorLiveData rejects adding a source already registered with a different
     * observer.
     */
    private val eventView = MediatorLiveData<Unit>().apply {
        addSource(pendingEventView) {
            removeSource(accessPointLiveData)
            addSource(accessPointLiveData) { accessPoint: AccessPoint? ->

                removeSource(accessPointLiveData)
                removeSource(orderLiveData)
                addSource(orderLiveData) { orderModel ->
                    removeSource(orderLiveData)
                    removeSource(evaluatingLiveData)
                    addSource(evaluatingLiveData) { isEvaluating ->
                        removeSource(evaluatingLiveData)

                        // Without all three values nothing is reported for that resume.
                        if (accessPoint != null && orderModel != null && isEvaluating != null) {
                            orderEventsUseCases.viewOrderEvaluation(
                                accessPoint,
                                orderModel.orderEntity.o_number,
                                isEvaluating,
                                orderModel.restaurantEntity.address?.location?.city
                            )
                        }
                    }
                }
            }
        }
    }.also {
        it.observeForever(eventViewObserver)
    }

    private var trackEventFormLoadedObserver: Observer<Resource<Survey?>>? = null
    /**
     * Keeps repositorySurveyLiveData active until a successful, non-null survey arrives, then
     * detaches; the field holds only the latest observer, for onCleared.
     */
    private fun trackEventFormLoaded() {
        trackEventFormLoadedObserver = object : Observer<Resource<Survey?>> {
            override fun onChanged(surveyResource: Resource<Survey?>?) {
                if (surveyResource?.status == Status.SUCCESS && surveyResource.data != null) {
                    repositorySurveyLiveData.removeObserver(this)
                }
            }
        }.also {
            repositorySurveyLiveData.observeForever(it)
        }
    }

    private var trackEventAttemptEvaluateObserver: Observer<OrderModel?>? = null
    /**
     * One-shot observer: it detaches on the first order value and reports the attempt with the
     * survey version.
     */
    private fun trackEventAttemptEvaluate(survey: Survey) {
        trackEventAttemptEvaluateObserver = object : Observer<OrderModel?> {
            override fun onChanged(orderModel: OrderModel?) {
                latestOrderLiveData.removeObserver(this)
                orderModel?.let {
                    orderEventsUseCases.attemptEvaluateOrder(
                        it.orderEntity.o_number,
                        it.restaurantEntity.id,
                        it.restaurantEntity.name,
                        survey.surveyVersion,
                        orderModel.restaurantEntity.address?.location?.city
                    )
                }
            }
        }.also {
            latestOrderLiveData.observeForever(it)
        }
    }

    private var trackEventEvaluatedOrderObserver: Observer<OrderModel?>? = null
    private fun trackEventEvaluatedOrder(rating: Double?, survey: Survey?) {
        trackEventEvaluatedOrderObserver = object : Observer<OrderModel?> {
            override fun onChanged(orderModel: OrderModel?) {
                latestOrderLiveData.removeObserver(this)
                orderModel?.let {
                    // True only if the reorder question has the yes option among its answers; null
                    // when the question is absent or unanswered.
                    val isReorder = survey?.questions
                        ?.firstOrNull { it.id == QUESTION_IS_REORDER_ID }
                        ?.answer
                        ?.any { it.id == REORDER_ANSWER_YES_ID }
                    orderEventsUseCases.evaluatedOrder(
                        rating,
                        it.orderEntity.o_number,
                        it.restaurantEntity.id,
                        it.restaurantEntity.name,
                        isReorder
                    )
                }
            }
        }.also {
            latestOrderLiveData.observeForever(it)
        }
    }

    // endregion

    override fun onCleared() {
        super.onCleared()
        // observeForever ignores lifecycles, so every observer attached that way must be removed
        // here.
        evaluationResultLiveData.removeObserver(evaluationResultLiveDataObserver)
        eventView.removeObserver(eventViewObserver)
        trackEventsLiveData.removeObserver(trackEventsObserver)

        trackEventFormLoadedObserver?.let { repositorySurveyLiveData.removeObserver(it) }
        trackEventAttemptEvaluateObserver?.let { latestOrderLiveData.removeObserver(it) }
        trackEventEvaluatedOrderObserver?.let { latestOrderLiveData.removeObserver(it) }
    }

    open fun action(): SingleLiveEvent<Action> = action

    open fun orderLiveDataResource(): LiveData<Resource<OrderModel>> = orderLiveDataResource

    sealed class Action {
        class ShowError(val message: String? = null) : Action()
        class ShowTalkWithUs : Action()
        class ShowEvaluatedWithSuccess : Action()
    }

    private sealed class TrackEvents {
        class ViewFormEvaluation : TrackEvents()
        class AttemptEvaluateOrder(val survey: Survey) : TrackEvents()
        class CallbackEvaluateOrder(
            val result: EvaluateOrderResult,
            val rating: Double?,
            val survey: Survey?,
            val errorMessage: String? = null
        ) : TrackEvents()
    }

    companion object {
        /**
         * Id of the question checked for isReorder in trackEventEvaluatedOrder.
         */
        private const val QUESTION_IS_REORDER_ID = "16d131d6-bc53-4903-a0dd-608b35a6b582"
        /**
         * Option id that counts as a yes answer to that question.
         */
        private const val REORDER_ANSWER_YES_ID = "08df6706-9ea6-4f1d-b3e7-57e46cbb0439"
    }
}
