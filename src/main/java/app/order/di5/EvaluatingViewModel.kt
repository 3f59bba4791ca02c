/*
 * Runs an order evaluation screen. On setup it loads the survey and the order detail at the same
 * time, and keeps each successful result in a lateinit field so that a retry refetches only what
 * failed. When both loads succeed it either renders the questions or, if the order can't be
 * evaluated, emits the review-deadline event. Answers are kept in a map, and the question list is
 * re-resolved against them to recompute visibility and the button state. Evaluate resolves the
 * questions again, validates them, submits through one of two paths chosen by a flag, then emits
 * events and persists the reviewed order.
 */
package app.order.di5

import androidx.lifecycle.viewModelScope
import app.auth3.RemoteConfigService
import app.feature.factory3.EvaluationAccessPoint
import app.nx.di.ReviewFlags
import app.order.mapper2.OrderDetailSummaryMapper
import app.order.mapper2.QuestionMapper
import app.result2.Result2
import app.session7.SessionPrefs
import app.survey2.ApiResult
import app.survey2.QuestionModel
import app.survey2.SendEvaluateResultModel
import app.survey2.SurveyModel
import app.ui.asExhaustive
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderReview
import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase
import br.com.miretec.order.details.data.repository.OrderRepository
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import br.com.miretec.order.details.domain.usecase.UpdateOrderUseCase
import evaluating.factories.GetSurveyUseCase
import evaluating.factories.QuestionsValidator
import evaluating.factories.SendEvaluateUseCase2
import evaluating.factories.SurveyFetcher
import evaluating.factories.SurveyQuestionResolverContract
import evaluating.factories.SurveySubmitter
import evaluation.OrderEvaluationResult
import evaluation.OrderEvaluationTracker
import fields.EvaluatingUiState
import fields.EvaluatingViewAction
import fields.OrderSummary
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import validation.BaseViewModel

/**
 * Holds two survey fetchers and two submitters; isReviewServiceEnabled picks between them on every
 * call, not once at construction.
 */
internal class EvaluatingViewModel(
    private val getSurvey: SurveyFetcher,
    private val getSurveyLegacy: GetSurveyUseCase,
    private val getOrderDetail: GetOrderDetailUseCase,
    private val canEvaluateOrder: CanEvaluateOrderUseCase,
    private val executeQuestionRules: SurveyQuestionResolverContract,
    private val validateQuestions: QuestionsValidator,
    private val sendEvaluate: SurveySubmitter,
    private val sendEvaluateLegacy: SendEvaluateUseCase2,
    private val updateOrder: UpdateOrderUseCase,
    private val remoteConfigService: RemoteConfigService,
    private val evaluatingRemoteConfigService: ReviewFlags,
    private val orderDetailMapper: OrderDetailSummaryMapper,
    private val questionMapper: QuestionMapper,
    private val eventsRouter: OrderEvaluationTracker,
    private val sessionPrefs: SessionPrefs
    ) : BaseViewModel<EvaluatingUiState, EvaluatingViewAction>() {

    override val viewState = EvaluatingUiState()

    /**
     * Serializes answer writes and the re-render that follows, so that concurrent QuestionChange
     * coroutines emit Content in the order their writes happened.
     */
    private val sendMutex by lazy { Mutex() }
    /**
     * Keyed by question id. A later change for the same question replaces its whole option list,
     * and an empty list is stored as an entry rather than removed.
     */
    private val answersByQuestion: MutableMap<String, List<String>> by lazy { mutableMapOf<String, List<String>>() }

    /**
     * orderId and accessPoint are set by setupScreen. survey and orderDetailModel are set only by
     * a successful load and then reused. orderDetailUiModel is set only when evaluation is
     * allowed. Reading any of them earlier throws UninitializedPropertyAccessException, so
     * SetupScreen must come first.
     */
    private lateinit var orderId: String
    private lateinit var accessPoint: EvaluationAccessPoint
    private lateinit var survey: SurveyModel
    private lateinit var orderDetailModel: OrderDetail
    private lateinit var orderDetailUiModel: OrderSummary

    override fun dispatchViewAction(viewAction: EvaluatingViewAction) {
        when(viewAction) {
            is EvaluatingViewAction.SetupScreen -> setupScreen(viewAction.orderId, viewAction.accessPoint)
            is EvaluatingViewAction.QuestionChange -> handleQuestionChange(viewAction.questionId, viewAction.options)
            EvaluatingViewAction.Retry -> onRetry()
            EvaluatingViewAction.EvaluateClick -> handleButtonEvaluate()
        }.asExhaustive()
    }

    /**
     * The loaders check isInitialized, not orderId, so a second setup with another id still reuses
     * a survey or order already loaded.
     */
    private fun setupScreen(orderId: String, accessPoint: EvaluationAccessPoint) {
        this.orderId = orderId
        this.accessPoint = accessPoint
        loadScreenDetails()
    }

    /**
     * Fetches only the parts whose earlier load failed; cached results come back as Success
     * without a call.
     */
    private fun onRetry() {
        loadScreenDetails()
    }

    private fun handleQuestionChange(questionId: String, options: List<String>) {
        viewModelScope.launch {
            sendMutex.withLock {
                answersByQuestion[questionId] = options

                generateQuestionListState()
            }
        }
    }

    /**
     * Loading is emitted first. Both loads then start in parallel with async, and both are awaited
     * before either result is handled.
     */
    private fun loadScreenDetails() {
        viewModelScope.launch {
            viewState.state().emit(EvaluatingUiState.ViewState.Loading)
            val surveyResult = async { loadSurveyResult() }
            val orderDetailResult = async { loadOrderDetailResult() }
            handleLoadedResults(surveyResult.await(), orderDetailResult.await())
        }
    }

    private suspend fun loadOrderDetailResult(): Result2<OrderDetail, OrderRepository.Error> =
        if (::orderDetailModel.isInitialized) {
            Result2.Success(orderDetailModel)
        } else {
            getOrderDetail(orderId, DeliveryFeatureOrigin.ORDER_EVALUATION)
        }

    /**
     * When the survey is already cached the flag isn't consulted at all.
     */
    private suspend fun loadSurveyResult(): Result2<SurveyModel, ApiResult> =
        if (::survey.isInitialized) {
            Result2.Success(survey)
        } else {
            if (evaluatingRemoteConfigService.isReviewServiceEnabled())
                getSurvey(orderId)
            else
                getSurveyLegacy(orderId)
        }

    /**
     * Each success is stored on its own. For example, if the survey succeeds and the order fails,
     * the survey is kept, Initial is emitted, and a retry fetches only the order.
     */
    private suspend fun handleLoadedResults(
        surveyResult: Result2<SurveyModel, ApiResult>,
        orderDetailResult: Result2<OrderDetail, OrderRepository.Error>
    ) {
        if (surveyResult is Result2.Success) {
            survey = surveyResult.value
        }
        if (orderDetailResult is Result2.Success) {
            orderDetailModel = orderDetailResult.value
        }
        // Initial doubles as the error screen whenever either load failed.
        if (surveyResult !is Result2.Success || orderDetailResult !is Result2.Success) {
            emitInitialState()
        } else {
            handleEvaluationAvailability()
        }
    }

    private suspend fun emitInitialState() {
        viewState.state().emit(EvaluatingUiState.ViewState.Initial)
    }

    private suspend fun handleEvaluationAvailability() {
        // Fires each time both loads succeed, including after a retry, with the order's last
        // status name in lowercase.
        eventsRouter.viewOrderEvaluation(accessPoint, orderDetailModel.merchant.address.city, orderDetailModel.id, orderDetailModel.lastStatus.name.lowercase())
        // When evaluation isn't allowed, orderDetailUiModel is never set, and only the OrderCode
        // event is emitted.
        if (canEvaluateOrder(orderDetailModel)) {
            orderDetailUiModel = orderDetailMapper.mapFrom(orderDetailModel)

            generateQuestionListState()
        } else {
            showSuccessScreen()
        }
    }

    /**
     * Resolves the full survey question list against the current answers. The button is ENABLED
     * only when the validator accepts the resolved list.
     */
    private suspend fun generateQuestionListState() {
        val resolvedQuestions = executeQuestionRules.resolveQuestions(survey.questions, answersByQuestion)
        val questions = resolvedQuestions.map { questionMapper.mapFrom(it) }
        val buttonState = if (validateQuestions.areRequiredAnswered(resolvedQuestions)) EvaluatingUiState.ButtonState.ENABLED else EvaluatingUiState.ButtonState.DISABLED

        viewState.state().emit(EvaluatingUiState.ViewState.Content(orderDetailUiModel, questions, buttonState))
    }

    /**
     * Re-resolves from the answers instead of reusing the last rendered list. When required
     * answers are missing it emits MissingFields and tracks it without sending anything.
     */
    private fun handleButtonEvaluate() {
        viewModelScope.launch {
            val resolvedQuestions = executeQuestionRules.resolveQuestions(survey.questions, answersByQuestion)

            if (!validateQuestions.areRequiredAnswered(resolvedQuestions)) {
                viewState.events().setValue(EvaluatingUiState.Event.MissingFields)
                eventsRouter.callbackEvaluateOrder(OrderEvaluationResult.MISSING_FIELDS)
            } else {
                when (val result = callSendEvaluateOrLegacy(resolvedQuestions)) {
                    is Result2.Success -> handleSendEvaluateSuccess(result.value)
                    is Result2.Failure -> errorSendEvaluate(result.value)
                }
            }
        }
    }

    private suspend fun callSendEvaluateOrLegacy(
        questionsWithStates: List<QuestionModel>
    ): Result2<SendEvaluateResultModel, ApiResult> {
        // Has an effect only when the current state is Content; the button stays LOADING until a
        // failure resets it.
        changeButtonState(EvaluatingUiState.ButtonState.LOADING)

        // Only visible questions that have at least one selected option are sent
        val visibleQuestionsWithAnswers = questionsWithStates.filter { it.visible && it.idOptionsSelected.isNotEmpty() }
        // Sends the survey with only the filtered questions; every other survey field is carried
        // over by copy.
        val params = survey.copy(questions = visibleQuestionsWithAnswers)

        // The flag is negated here: when the review service is disabled the legacy submitter runs,
        // with the session account value.
        return if (!evaluatingRemoteConfigService.isReviewServiceEnabled())
            sendEvaluateLegacy.sendEvaluate(orderId, params, sessionPrefs.getAccountValue())
        else
            sendEvaluate.submitSurvey(params, orderId)
    }

    /**
     * The event gets the rating truncated by toInt; for example, 4.7 becomes 4, while tracking
     * gets the full 4.7. The button state isn't changed on success.
     */
    private fun handleSendEvaluateSuccess(result: SendEvaluateResultModel) {
        viewState.events().setValue(EvaluatingUiState.Event.RatingSaved(result.rating.toInt()))
        // Launched on its own so that the events and tracking below don't wait for the order
        // update.
        viewModelScope.launch { updateOrderRating(result.rating, result.comment) }
        eventsRouter.callbackEvaluateOrder(OrderEvaluationResult.SUCCESS, result.rating)
        eventsRouter.evaluatedOrder(result.rating, orderId, orderDetailModel.merchant.id, orderDetailModel.merchant.name)
    }

    /**
     * The button goes back to ENABLED. The HTTP message is passed only for a NetworkError; any
     * other ApiResult gives null.
     */
    private fun errorSendEvaluate(error: ApiResult) {
        viewModelScope.launch {
            changeButtonState(EvaluatingUiState.ButtonState.ENABLED)
        }
        viewState.events().setValue(EvaluatingUiState.Event.Failure((error as? ApiResult.NetworkError)?.httpMessage))
        eventsRouter.callbackEvaluateOrder(
            OrderEvaluationResult.ERROR,
            null,
            (error as? ApiResult.NetworkError)?.httpMessage
        )
    }

    /**
     * Builds a copy with isReviewed set and a review holding the rating and comment, then persists
     * it through updateOrder. The orderDetailModel field itself keeps its old value.
     */
    private suspend fun updateOrderRating(rating: Double, comment: String?) {
        val evaluation = OrderReview(rating, comment, null)
        val evaluationDetails = orderDetailModel.details.copy(isReviewed = true)
        val newOrderDetail = orderDetailModel.copy(details = evaluationDetails, review = evaluation)

        updateOrder(newOrderDetail)
    }

    private fun showSuccessScreen() {
        val code = orderDetailModel.shortId
        // The remote-config review period in days goes with the order code as a string.
        viewState.events().setValue(EvaluatingUiState.Event.OrderCode(code, remoteConfigService.getOrderReviewPeriodInDays().toString()))
        // Tracks that the deadline screen was shown for this order id.
        eventsRouter.viewOrderReviewDeadline(orderId)
    }

    /**
     * Re-emits the current Content with only the button state changed. In any other state, such as
     * Loading or Initial, it does nothing.
     */
    private suspend fun changeButtonState(buttonState: EvaluatingUiState.ButtonState) {
        (viewState.state().value as? EvaluatingUiState.ViewState.Content)?.let { uiModel -> viewState.state().emit(uiModel.copy(buttonState = buttonState)) }
    }

}
