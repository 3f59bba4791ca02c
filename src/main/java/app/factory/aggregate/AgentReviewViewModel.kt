/*
 * Drives a chat agent review screen: it loads the review option sets on creation, takes ChatEvent
 * actions through dispatchViewAction, and writes the results into AgentReviewState and its
 * one-shot events. An Init event must come before any event that tracks or submits, because
 * chatValues is lateinit and reading it unassigned throws. A rating change maps the star count to
 * a review type, picks the matching loaded model, maps it to a UI model and merges it with the
 * options already shown. Submitting tracks the survey response, then either marks the chat as
 * evaluated or navigates home, depending on the remotely configured order.
 */
package app.factory.aggregate

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import validation.BaseViewModel
import br.com.miretec.chat.domain.model.ChatAgentReviewModel
import br.com.miretec.chat.domain.model.ChatAgentReviewType
import chat.ui.helpers.errorToStringRes
import kotlinx.coroutines.launch
import app.model.factory.ChatAgentReviewMapper
import chat.remoteconfig.GarreRaConfig
import resources.R
import app.result2.Result2
import support.timeout.RoutingPriority
import app.chat2.ChatInboxEvents
import chat.review.ChatAgentReviewUiModel
import chat.review.ReviewOption
import app.chat.factory.ChatAgentReviewsProvider
import app.chat.factory.ChatEvaluationUpdater

class AgentReviewViewModel(
    private val chatAgentReviewModelToUiViewMapper: ChatAgentReviewMapper,
    private val getChatAgentReviewOptionsUseCase: ChatAgentReviewsProvider,
    private val setChatEvaluatedUseCase: ChatEvaluationUpdater,
    private val garreRaEventsRouter: ChatInboxEvents,
    private val remoteConfigService: GarreRaConfig
) : BaseViewModel<AgentReviewState, ChatEvent>() {

    /**
     * Assigned only by applyChatValues; it supplies the chat ids for tracking and for marking the
     * chat evaluated.
     */
    private lateinit var chatValues: ChatEvent.Init
    override val viewState = AgentReviewState()
    val uiState get() = viewState
    /**
     * Stays empty until loadReviews' call returns, so a rating picked before then selects no
     * review.
     */
    private var reviews: List<ChatAgentReviewModel> = emptyList()

    init {
        loadReviews()
    }

    /**
     * Ratings count from one, while enum ordinals count from zero: a rating of 3 reads index 2 of
     * values().
     */
    private fun mapRatingToReviewType(rating: Int): ChatAgentReviewType {
        val index = rating - 1
        val ratings = ChatAgentReviewType.values()
        // An index out of range, such as -1 for a rating of 0, falls back to ONE_STAR instead of
        // throwing.
        return ratings.getOrElse(index) { ChatAgentReviewType.ONE_STAR }
    }

    // Within the same category, options already shown keep their current state.
    private fun AgentReviewState.mergeUIOption(
        intputReview: ChatAgentReviewUiModel
    ): List<ReviewOption> {
        val current = reviewState.value
        // Options are matched by title, so an option the user already toggled keeps its selection
        // and suggestion text when the same category is mapped again.
        return if (current != null && current.category == intputReview.category) {
            intputReview.options.map { option ->
                current.options.firstOrNull { it.title == option.title } ?: option
            }
        } else {
            intputReview.options
        }
    }

    /**
     * Only the first selected option that carries a suggestion supplies the comment; null when
     * none is selected.
     */
    private val ChatAgentReviewUiModel.selectedComment: String?
        get() = this.options
            .filterIsInstance<ReviewOption.ReviewOptionWithSuggestion>()
            .firstOrNull { it.isSelected }
            ?.suggestion

    override fun dispatchViewAction(viewAction: ChatEvent) {
        when (viewAction) {
            is ChatEvent.Init -> applyChatValues(viewAction)
            is ChatEvent.RatingChanged -> onRatingSelected(viewAction)
            is ChatEvent.ClosedEvent -> onOptionsChanged()
            is ChatEvent.ResumedEvent -> onSubmitClicked()
            is ChatEvent.PausedEvent -> onDoneClicked()
        }
    }

    private fun loadReviews() {
        // The result replaces the whole list once, in viewModelScope, so the work is cancelled if
        // the view model is cleared.
        viewModelScope.launch {
            reviews = getChatAgentReviewOptionsUseCase()
        }
    }

    private fun onSubmitClicked() {
        trackSubmission()
        // The survey is tracked before the branch, so it is recorded under either configured
        // order.
        when (getConfiguredReviewType()) {
            RoutingPriority.SUPPORT_FIRST -> markChatAsEvaluated()
            else -> uiState.events.postValue(AgentReviewAction.NavigateHome)
        }
    }

    private fun trackSubmission() {
        garreRaEventsRouter
            .trackChatSurveyResponse(
                chatValues.chatId,
                chatValues.chatExternalId,
                chatValues.orderUuid,
                getCurrentRating(),
                getSelectedOptionLabels(),
                getSelectedPositions(),
                getCurrentReview()?.selectedComment
            )
    }

    private fun trackValidation() {
        garreRaEventsRouter.trackOrderChatOpened(
            chatValues.chatId,
            chatValues.chatExternalId,
            chatValues.orderUuid
        )
    }

    private fun markChatAsEvaluated() = viewModelScope.launch {
        uiState.loadingState.postValue(true)
        // Loading is switched off on both outcomes; a failure is turned into a string resource for
        // the error message.
        when (val result = setChatEvaluatedUseCase.setChatEvaluated(true, chatValues.chatId)) {
            is Result2.Success -> {
                uiState.loadingState.postValue(false)
                uiState.events.postValue(AgentReviewAction.ReviewSubmitted)
            }
            is Result2.Failure -> {
                uiState.loadingState.postValue(false)
                uiState.events.postValue(AgentReviewAction.ShowErrorMessage(result.value.errorToStringRes()))
            }
        }
    }

    private fun onOptionsChanged() {
        updateSubmitEnabled()
    }

    private fun onRatingSelected(action: ChatEvent.RatingChanged) {
        // The fragment forwards every ratingState value back as RatingChanged, so an unchanged
        // value is not set again.
        if (uiState.ratingState.value != action.csatRating) uiState.ratingState.value = action.csatRating
        // The review is looked up from the new rating, and the submit button is then re-evaluated
        // against it.
        updateSelectedReview(action)
        updateSubmitEnabled()
        // A rating of zero counts as no rating, so it shows no thank-you.
        if (action.csatRating > 0) uiState.events.postValue(AgentReviewAction.ShowThankYou)
    }

    private fun onDoneClicked() {
        trackValidation()
        uiState.events.postValue(AgentReviewAction.CloseScreen)
    }

    private fun updateSelectedReview(action: ChatEvent.RatingChanged) {
        val reviewType: ChatAgentReviewType = mapRatingToReviewType(action.csatRating)
        // If no loaded model has this review type, reviewState is left unchanged.
        reviews.firstOrNull { it.reviewType == reviewType }
            ?.let { model ->
                chatAgentReviewModelToUiViewMapper.mapFrom(model)
                    .let { it.copy(options = uiState.mergeUIOption(it)) }
                    .let { uiState.reviewState.postValue(it) }
            }
    }

    private fun applyChatValues(viewAction: ChatEvent.Init) {
        chatValues = viewAction

        val csatRating = viewAction.csatRating
        // A missing rating leaves ratingState as it is; a present one is converted to Int and set
        // synchronously.
        if (csatRating != null) {
            uiState.ratingState.value = csatRating.toInt()
        }

        updateSupportVisibility()
        updateTitleText()
    }

    // Submitting is blocked while a selected option still needs its suggestion filled in.
    private fun updateSubmitEnabled() {
        val sugestionTexts: List<String> =
            getCurrentReview()?.options
                ?.filter { option -> option.isSelected && option.isSuggestionEmpty }
                ?.map { it.title }
                ?: emptyList()

        // With nothing pending, a rating of 4 enables submit and a rating of 0 disables it; an
        // unset rating counts as 1 through getCurrentRating.
        if (sugestionTexts.isEmpty()) {
            uiState.submitEnabledState.postValue((getCurrentRating()) > 0)
        } else {
            uiState.submitEnabledState.postValue(false)
        }
    }

    private fun updateSupportVisibility() {
        uiState.supportFirstState
            .postValue(getConfiguredReviewType() == RoutingPriority.SUPPORT_FIRST)
    }

    private fun updateTitleText() {
        @StringRes val textId = when (getConfiguredReviewType()) {
            RoutingPriority.SUPPORT_FIRST -> R.string.chat_csat_support_title
            else -> R.string.chat_csat_rating_label
        }
        uiState.titleResState.postValue(textId)
    }

    /**
     * Returns the indexes of the selected options: if options 0 and 2 are selected, the result is
     * [0, 2].
     */
    private fun getSelectedPositions(): List<Int> {
        return getCurrentReview()
            ?.options
            .orEmpty()
            .mapIndexedNotNull { index, reviewOption ->
                if (reviewOption.isSelected) index else null
            }
    }

    /**
     * Lists the selected options' titles in option order, so they line up with
     * getSelectedPositions.
     */
    private fun getSelectedOptionLabels(): List<String> {
        return getCurrentReview()
            ?.options
            .orEmpty()
            .mapNotNull { reviewOption ->
                if (reviewOption.isSelected) reviewOption.title else null
            }
    }

    /**
     * Defaults to 1 when no rating has been set, so tracking and the submit check never see null.
     */
    private fun getCurrentRating(): Int = uiState.ratingState.value ?: 1

    /**
     * Read each time it is needed, so every decision uses the current remote config value.
     */
    private fun getConfiguredReviewType() = remoteConfigService.order

    private fun getCurrentReview() = uiState.reviewState.value
}
