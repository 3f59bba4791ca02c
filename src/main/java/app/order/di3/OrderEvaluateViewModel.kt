/*
 * Drives an order evaluation screen: it loads an order by uuid, loads either the survey to answer
 * or the stored response for that order, steps through the answers, submits the finished survey
 * and writes the resulting review back onto the order. Inputs arrive through setOrderArguments,
 * onResume and the answer and submit calls, and they move as LiveData values through chained
 * switchMap and MediatorLiveData pipelines rather than through direct calls. Outcomes go into the
 * private evaluationStates stream, where handleState turns them into analytics tracking and
 * one-shot observers; UI commands leave through viewActions. The observers registered in init, and
 * the latest one of each kind added later, are removed in onCleared.
 */
package app.order.di3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.auth3.RemoteConfigService
import app.core.livedata.SingleLiveEvent2
import app.di.model.EvaluateEntryPoint
import app.factory.wrap.RatingResult
import app.factory.wrap.RatingTracker
import app.order.logging.OrderEvaluateScenario
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import app.result2.Result2
import app.session7.SessionPrefs
import app.survey.viewmodel.SurveyResponseViewModel
import br.com.miretec.core.model.Account
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderReview
import br.com.miretec.order.delivery.commons.domain.model.isEvaluated
import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase
import br.com.miretec.order.details.data.repository.OrderRepository
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import br.com.miretec.order.details.domain.usecase.UpdateOrderUseCase
import error.logging.ErrorLogger
import kotlinx.coroutines.launch
import survey4.CommentQuestion
import survey4.Option
import survey4.Question
import survey4.Survey
import validation.BaseViewModel2
import validation.ViewModelBase

internal open class OrderEvaluateViewModel(
    private val getOrderDetailUseCase: GetOrderDetailUseCase,
    private val surveyInteractor: SurveyResponseViewModel,
    sessionPrefs: SessionPrefs,
    private val orderEvaluationEventsRouter: RatingTracker,
    private val commonErrorLogger: ErrorLogger,
    private val remoteConfigService: RemoteConfigService,
    private val canEvaluateOrder: CanEvaluateOrderUseCase,
    private val updateOrderDetail: UpdateOrderUseCase
) : BaseViewModel2<OrderEvaluateViewModel.ViewModelBinding>() {

    /**
     * The screen reads this instance through viewState.
     */
    private val binding = ViewModelBinding()
    override val viewState get() = binding
    /**
     * Any write to this, even the same uuid from retryOrderUuid, runs loadOrder again and rebuilds
     * the submission chain under surveyResource.
     */
    private val orderUuidLiveData = MutableLiveData<String>()
    private val evaluatingLiveData = MutableLiveData<Boolean>()
    private val orderDetailLiveData = MutableLiveData<OrderDetail>()
    /**
     * Assigned in init; it only ever carries the first order detail, because publishOrderDetail
     * drops its source after one value.
     */
    private val orderDetailMediator: MediatorLiveData<OrderDetail>
    open val viewActions = SingleLiveEvent2<ViewAction>()
    /**
     * Observed forever by evaluationStateObserver, so every state set here is handled at once by
     * handleState.
     */
    private val evaluationStates = SingleLiveEvent2<EvaluationState>()
    /**
     * Each uuid emission swaps in a fresh loadOrder LiveData, which starts with a loading
     * resource.
     */
    open val orderResource = orderUuidLiveData.switchMap { uuid -> loadOrder(uuid) }
    private val userSurveyLiveData = MutableLiveData<Survey>()
    private val completedSurveyLiveData = MutableLiveData<Survey>()
    /**
     * The evaluating flag picks the survey source, and each new order detail refetches it, through
     * evaluatingSurvey and fetchEvaluation.
     */
    private val evaluatingSwitch = evaluatingLiveData.switchMap { evaluating -> evaluatingSurvey(evaluating) }
    /**
     * Merges fetched survey resources with surveys that answerQuestion marks as finished, which
     * are re-emitted as success resources.
     */
    val surveyLiveData = MediatorLiveData<Resource<Survey>>().apply {
        addSource(evaluatingSwitch) { resource -> handleSurveyResult(this, resource) }
        addSource(completedSurveyLiveData) { survey -> emitSurvey(this, survey) }
    }
    /**
     * Starts at 0, and each answer that does not finish the survey raises it by one, which makes
     * surveyCompletedLiveData recheck completeness.
     */
    private val questionIndex = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Emits whether the current survey is complete, once for each new survey resource and once for
     * each question index change.
     */
    open val surveyCompletedLiveData = surveyLiveData.switchMap { resource -> resumeSurvey(resource) }
    /**
     * Submission only runs once an account, an order uuid and a user survey have each emitted,
     * following the chain account to uuid to survey.
     */
    open val surveyResource = sessionPrefs.getAccount().switchMap { observeAccount(it) }
    private val surveyResourceObserver = Observer<Resource<Pair<Survey, Double>>?> { resource ->
        handleSurveyResource(resource)
    }

    private val accessPointLiveData = MutableLiveData<EvaluateEntryPoint?>()
    private val resumeCounter = MutableLiveData<Int>()

    /**
     * resumeLiveData never receives a value of its own, so this observer only keeps the mediator
     * active, which is what makes its sources get observed.
     */
    private val resumeObserver = Observer<Unit> { consumeResume(it) }

    // On each resume, waits for access point, order detail and evaluating flag before tracking
    private val resumeLiveData = MediatorLiveData<Unit>().apply {
        addSource(resumeCounter) { observeAccessPoint(it) }
    }

    /**
     * Each of these holds only the latest observer of its kind, so onCleared can remove it.
     */
    private var evaluatingObserver: Observer<Resource<Survey>?>? = null
    private var orderDetailObserver: Observer<OrderDetail?>? = null
    private var ratingObserver: Observer<OrderDetail?>? = null

    private val evaluationStateObserver = Observer<EvaluationState> {
        handleState(it)
    }

    init {
        surveyResource.observeForever(surveyResourceObserver)
        resumeLiveData.observeForever(resumeObserver)
        evaluationStates.observeForever(evaluationStateObserver)
        orderDetailMediator = MediatorLiveData<OrderDetail>().apply {
            addSource(orderDetailLiveData) { publishOrderDetail(it) }
        }
    }

    /**
     * The old source is removed first because MediatorLiveData.addSource throws when the same
     * LiveData is already added with a different observer. The counter value itself is unused.
     */
    private fun observeAccessPoint(integer: Int?) {
        resumeLiveData.removeSource(accessPointLiveData)
        resumeLiveData.addSource(accessPointLiveData) { observeOrderDetail(it) }
    }

    /**
     * The access point is captured in the next lambda. Because the mediator is active, an already
     * set access point is delivered right away and the chain moves on at once.
     */
    private fun observeOrderDetail(accessPoint: EvaluateEntryPoint?) {
        resumeLiveData.removeSource(accessPointLiveData)
        resumeLiveData.removeSource(orderDetailLiveData)
        resumeLiveData.addSource(orderDetailLiveData) { observeEvaluating(it, accessPoint) }
    }

    /**
     * The next step waits for the evaluating flag while it carries the detail and access point.
     */
    private fun observeEvaluating(
        detail: OrderDetail?,
        accessPoint: EvaluateEntryPoint?
    ) {
        resumeLiveData.removeSource(orderDetailLiveData)
        resumeLiveData.removeSource(evaluatingLiveData)
        resumeLiveData.addSource(evaluatingLiveData) { evaluating -> trackEvaluationShown(evaluating, accessPoint, detail) }
    }

    /**
     * Runs at most once per resume chain. If any of the three values is null, the chain stops here
     * until the next onResume.
     */
    private fun trackEvaluationShown(
        evaluating: Boolean?,
        accessPoint: EvaluateEntryPoint?,
        detail: OrderDetail?
    ) {
        resumeLiveData.removeSource(evaluatingLiveData)
        if (accessPoint != null && detail != null && evaluating != null) {
            orderEvaluationEventsRouter.trackAccessPoint(
                accessPoint = accessPoint,
                city = detail.merchant.address.city,
                orderUuid = detail.id,
                orderStatus = detail.lastStatus.name.lowercase()
            )
            requestEvaluation(detail)
        }
    }

    override fun onCleared() {
        super.onCleared()
        surveyResource.removeObserver(surveyResourceObserver)
        resumeLiveData.removeObserver(resumeObserver)
        evaluationStates.removeObserver(evaluationStateObserver)
        evaluatingObserver?.let { evaluatingSwitch.removeObserver(it) }
        orderDetailObserver?.let { orderDetailMediator.removeObserver(it) }
        ratingObserver?.let { orderDetailMediator.removeObserver(it) }
    }

    /**
     * Each value is written only when it differs, so repeated calls don't restart the switchMaps
     * that reload the order or the survey. The access point is compared by reference.
     */
    open fun setOrderArguments(
        orderUuid: String,
        evaluating: Boolean,
        accessPoint: EvaluateEntryPoint
    ) {
        if (orderUuidLiveData.value != orderUuid) {
            orderUuidLiveData.value = orderUuid
        }
        if (evaluatingLiveData.value != evaluating) {
            evaluatingLiveData.value = evaluating
        }
        if (accessPointLiveData.value !== accessPoint) {
            accessPointLiveData.value = accessPoint
        }
    }

    /**
     * ShowSurvey is emitted first, whatever the outcome. A complete survey goes to
     * userSurveyLiveData, which starts the submission, unless a submission is still loading. An
     * incomplete one is tracked as MISSING_FIELDS and shows an error.
     */
    fun submitSurvey(survey: Survey) {
        evaluationStates.value = EvaluationState.ShowSurvey(survey)
        if (isSurveyValid(survey)) {
            val value = surveyResource.value
            if (value?.status != Status.LOADING) {
                userSurveyLiveData.value = survey
            }
        } else {
            evaluationStates.value =
                EvaluationState.ShowResult(
                    RatingResult.MISSING_FIELDS,
                    null,
                    survey,
                )
            viewActions.value = ViewAction.ShowError()
        }
    }

    /**
     * Evaluating and ShowSurvey states only register observers. ShowResult is always tracked, and
     * on SUCCESS it also triggers tracking of the rating against the order.
     */
    private fun handleState(state: EvaluationState?) {
        if (state is EvaluationState.Evaluating) {
            observeSurveyUntilSuccess()
        } else if (state is EvaluationState.ShowSurvey) {
            observeOrderOnce(state.survey)
        } else if (state is EvaluationState.ShowResult) {
            orderEvaluationEventsRouter.trackResult(state.result, state.rating, state.errorMessage)
            if (state.result == RatingResult.SUCCESS) {
                observeAndSendRating(state.rating, state.survey)
            }
        }
    }

    /**
     * Since orderDetailMediator keeps its last value, an order that has already loaded reaches
     * this observer as soon as it is registered. The observer removes itself after one delivery
     * and tracks only when both detail and survey are present.
     */
    private fun observeAndSendRating(rating: Double?, survey: Survey?) {
        val observer = object : Observer<OrderDetail?> {
            override fun onChanged(detail: OrderDetail?) {
                orderDetailMediator.removeObserver(this)
                if (detail != null && survey != null) {
                    orderEvaluationEventsRouter.trackRating(
                        rating, detail.id, detail.merchant.id, detail.merchant.name
                    )
                }
            }
        }
        orderDetailMediator.observeForever(observer)
        ratingObserver = observer
    }

    /**
     * The observer only unregisters itself on the first order detail it sees.
     */
    private fun observeOrderOnce(survey: Survey) {
        val observer = object : Observer<OrderDetail?> {
            override fun onChanged(detail: OrderDetail?) {
                orderDetailMediator.removeObserver(this)
            }
        }
        orderDetailMediator.observeForever(observer)
        orderDetailObserver = observer
    }

    /**
     * Any earlier observer is replaced, so at most one keeps evaluatingSwitch active. It stays
     * until a SUCCESS resource with data arrives; loading and error resources leave it registered.
     */
    private fun observeSurveyUntilSuccess() {
        evaluatingObserver?.let { evaluatingSwitch.removeObserver(it) }
        val observer = object : Observer<Resource<Survey>?> {
            override fun onChanged(resource: Resource<Survey>?) {
                val current = resource ?: return
                if (current.status != Status.SUCCESS || current.data == null) return
                evaluatingSwitch.removeObserver(this)
            }
        }
        evaluatingSwitch.observeForever(observer)
        evaluatingObserver = observer
    }

    /**
     * Called only from trackEvaluationShown, after the access point has been tracked.
     */
    private fun requestEvaluation(detail: OrderDetail) {
        // The prompt is shown only when canEvaluateOrder returns true and the order has no
        // evaluation yet.
        val evaluate = canEvaluateOrder.invoke(detail) && !detail.isEvaluated()
        if (evaluate) {
            viewActions.value = ViewAction.ShowEvaluation(detail.shortId)
            orderEvaluationEventsRouter.trackOrderSeen(detail.id)
        }
    }

    /**
     * The answer is written onto the matching question inside the survey, found by id, not onto
     * the question passed in. If refreshDependencies reports the survey finished, it is emitted as
     * complete; otherwise the index moves on, for example from 2 to 3. An unknown id changes
     * nothing.
     */
    fun answerQuestion(survey: Survey, surveyQuestion: Question, newAnswer: List<Option>) {
        val question = survey.questions.firstOrNull { it.id == surveyQuestion.id }
        if (question != null) {
            question.answer = newAnswer
            val isFinished = question.refreshDependencies(survey.questions)
            if (isFinished) {
                completedSurveyLiveData.value = survey
            } else {
                val index = questionIndex.value
                questionIndex.value = if (index != null) index + 1 else 0
            }
        }
    }

    /**
     * Re-setting the same value makes the switchMap run loadOrder again.
     */
    fun retryOrderUuid() {
        orderUuidLiveData.value?.let { orderUuidLiveData.value = it }
    }

    /**
     * Re-emitting the detail refetches the survey through evaluatingSurvey. orderDetailMediator
     * does not see it because its source is already removed.
     */
    fun retryOrderDetail() {
        orderDetailLiveData.value?.let { orderDetailLiveData.value = it }
    }

    /**
     * Values are posted, so they reach observers on the main thread after the coroutine resumes.
     * On success the detail also feeds orderDetailLiveData, which starts the survey fetch and the
     * resume chain.
     */
    private fun loadOrder(uuid: String): LiveData<Resource<OrderDetail>> {
        val liveData = MediatorLiveData<Resource<OrderDetail>>()
        liveData.postValue(Resource.loading())
        viewModelScope.launch {
            val result = getOrderDetailUseCase(
                uuid = uuid,
                featureOrigin = DeliveryFeatureOrigin.ORDER_EVALUATION,
                avoidCache = false
            )
            if (result is Result2.Success) {
                val detail = result.value
                orderDetailLiveData.postValue(detail)
                liveData.postValue(Resource.success(detail))
            }
            if (result is Result2.Failure) {
                val error = result.value as OrderRepository.Error
                liveData.postValue(Resource.error())
                commonErrorLogger.log(OrderEvaluateScenario.LoadOrderError(error.toString()))
            }
        }
        return liveData
    }

    private fun evaluatingSurvey(evaluating: Boolean): LiveData<Resource<Survey>> {
        return orderDetailLiveData.switchMap { fetchEvaluation(evaluating, it) }
    }

    /**
     * Setting Evaluating here runs handleState at once, inside the switchMap transform, so the
     * survey observer is registered before the source below is returned.
     */
    private fun fetchEvaluation(
        evaluating: Boolean,
        detail: OrderDetail
    ): LiveData<Resource<Survey>> {
        val id = detail.id
        evaluationStates.value = EvaluationState.Evaluating
        return if (evaluating) {
            surveyInteractor.loadSurveyToAnswer(id)
        } else {
            surveyInteractor.loadSurveyResponse(id)
        }
    }

    /**
     * Every resource, null included, is passed through; errors are also logged with their message.
     */
    private fun handleSurveyResult(
        mediator: MediatorLiveData<Resource<Survey>>,
        resource: Resource<Survey>?
    ) {
        if (resource != null) {
            if (resource.isError) {
                commonErrorLogger.log(OrderEvaluateScenario.SurveyListError(resource.message))
            }
        }
        mediator.value = resource
    }

    /**
     * A null survey is ignored, so the mediator keeps its previous resource.
     */
    private fun emitSurvey(
        mediator: MediatorLiveData<Resource<Survey>>,
        survey: Survey?
    ) {
        if (survey != null) {
            mediator.value = Resource.success(survey)
        }
    }

    /**
     * A fresh LiveData is built on each index change, which lets the same resource be checked
     * again after each answer.
     */
    private fun resumeSurvey(
        resource: Resource<Survey>?
    ) = questionIndex.switchMap { mapEvaluating(resource) }

    private fun mapEvaluating(
        resource: Resource<Survey>?
    ): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        result.value = resource?.data?.isComplete ?: false
        return result
    }

    /**
     * Loading resources are ignored. An error shows its message and is recorded as SERVER_ERROR
     * with whatever survey came back.
     */
    private fun handleSurveyResource(resource: Resource<Pair<Survey, Double>>?) {
        if (resource == null) return
        if (resource.status == Status.ERROR) {
            viewActions.value = ViewAction.ShowError(message = resource.message)
            val survey = resource.data?.first
            evaluationStates.value =
                EvaluationState.ShowResult(
                    RatingResult.SERVER_ERROR,
                    null,
                    survey,
                    resource.message
                )
        } else if (resource.status == Status.SUCCESS) {
            resource.data?.let {
                val mainComment = it.first.questions
                    .firstOrNull { q -> q is CommentQuestion && q.isMainSurveyComment }

                // The comment is the value of the first selected option of the main comment
                // question, or null if there is none.
                val comment = mainComment?.answer?.getOrNull(0)?.value
                viewModelScope.launch { saveReviewOnStorage(it.second ?: 0.0, comment) }
            }
            // The rating is truncated, so 4.7 shows as 4. It is posted, so it reaches observers
            // after the ShowResult state set below has already been handled synchronously.
            viewActions.postValue(
                ViewAction.ShowRating(
                    resource.data?.second?.toInt() ?: 0
                )
            )
            val survey = resource.data?.first
            val rating = resource.data?.second
            evaluationStates.value =
                EvaluationState.ShowResult(RatingResult.SUCCESS, rating, survey)
        }
    }

    /**
     * Does nothing unless an order detail has loaded. The stored copy gets the review and is
     * marked as reviewed before it is passed to updateOrderDetail.
     */
    private suspend fun saveReviewOnStorage(rating: Double, comment: String?) {
        val orderDetail = orderDetailLiveData.value ?: return
        val review = OrderReview(
            score = rating,
            comment = comment,
            null
        )
        val details = orderDetail.details.copy(isReviewed = true)
        val updatedOrder = orderDetail.copy(details = details, review = review)
        updateOrderDetail(updatedOrder)
    }

    /**
     * A new account or uuid rebuilds the inner chain, and the new inner switchMap receives the
     * last user survey again.
     */
    private fun observeAccount(account: Account) =
        orderUuidLiveData.switchMap { observeSurvey(it, account) }

    private fun observeSurvey(orderUuid: String, account: Account) =
        userSurveyLiveData.switchMap { loadSurveyForOrder(account, orderUuid, it) }

    private fun loadSurveyForOrder(
        account: Account,
        orderUuid: String,
        userSurvey: Survey
    ): LiveData<Resource<Pair<Survey, Double>>> {
        return surveyInteractor.submitSurvey(account, userSurvey, orderUuid)
    }

    /**
     * Body intentionally empty; see resumeObserver.
     */
    private fun consumeResume(unit: Unit) {}

    private fun isSurveyValid(survey: Survey): Boolean {
        return survey.isComplete
    }

    fun dismissEvaluation() {
        viewActions.value = ViewAction.Dismiss
    }

    /**
     * Read from remote config on every access; nothing is cached.
     */
    val evaluationWindow: Long
        get() = remoteConfigService.getOrderReviewPeriodInDays()

    /**
     * Each call emits a new count (1, 2, 3 and so on), which restarts the resume chain in
     * resumeLiveData.
     */
    fun onResume() {
        resumeCounter.value = (resumeCounter.value ?: 0) + 1
    }

    /**
     * Dropping the source after one value keeps later reloads and retries out of this mediator.
     */
    private fun publishOrderDetail(detail: OrderDetail?) {
        orderDetailMediator.removeSource(orderDetailLiveData)
        orderDetailMediator.value = detail
    }

    inner class ViewModelBinding : ViewModelBase()

    /**
     * One-shot commands for the screen, delivered through viewActions.
     */
    sealed class ViewAction {
        class ShowError(val message: String? = null) : ViewAction()
        class ShowRating(val rating: Int) : ViewAction()
        class ShowEvaluation(val shortId: String) : ViewAction()
        object Dismiss : ViewAction()
    }

    /**
     * Internal outcomes, consumed only by handleState.
     */
    private sealed class EvaluationState {
        object Evaluating : EvaluationState()
        class ShowSurvey(val survey: Survey) : EvaluationState()
        class ShowResult(
            val result: RatingResult,
            val rating: Double?,
            val survey: Survey?,
            val errorMessage: String? = null
        ) : EvaluationState()
    }
}
