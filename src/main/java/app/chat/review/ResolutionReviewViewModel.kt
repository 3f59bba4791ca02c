/*
 * Runs a chat resolution review screen from actions sent to dispatchViewAction. Init must arrive
 * first: it stores the chat arguments and option sets in lateinit fields that the other handlers
 * read, and it sets the title and submit flag from the remote routing priority. Choosing a
 * positive or negative set fills the item list that Submit later reports. Under AGENT_FIRST,
 * Submit also marks the chat evaluated and closes on the result. The view sees state only through
 * viewState.
 */
package app.chat.review

import androidx.lifecycle.viewModelScope
import app.chat.di3.GarreRaArgs
import app.chat.factory.ChatEvaluationUpdater
import app.chat.factory.ResolutionReviewOptionsSource
import app.chat.review.EvaluationViewModel.Event as Event2
import app.chat2.ChatInboxEvents
import app.res.ResourceIdsMain
import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatResolutionReviewOptionSetModel
import br.com.miretec.chat.domain.model.ChatResolutionReviewOptionsModel
import chat.ui.helpers.errorToStringRes
import chat.remoteconfig.GarreRaConfig
import chat.resolution.toReviewOption
import chat.review.ReviewOption
import kotlinx.coroutines.launch
import support.timeout.RoutingPriority
import validation.BaseViewModel

internal class ResolutionReviewViewModel(
    private val getChatResolutionReviewOptionsUseCase: ResolutionReviewOptionsSource,
    private val chatEventsRouter: ChatInboxEvents,
    private val remoteConfigService: GarreRaConfig,
    private val setChatEvaluatedUseCase: ChatEvaluationUpdater
) : BaseViewModel<EvaluationViewModel, GarreRaAction>() {

    /**
     * Set by Init. Calling openChat, Submit or markChatAsEvaluated before Init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var garreRaArgs: GarreRaArgs
    private lateinit var reviewOptions: ChatResolutionReviewOptionsModel
    /**
     * Null until a set is shown. It is true for the positive set and false for the negative set,
     * and it is reported as false if still null at submit.
     */
    private var isEvaluated: Boolean? = null

    override val viewState = EvaluationViewModel()

    private fun initialize(args: GarreRaArgs) {
        garreRaArgs = args
        reviewOptions = getChatResolutionReviewOptionsUseCase()
        updateTitleResource()
        updateAgentFirstFlag()
    }

    private fun onPositiveOptionsSelected() {
        showOptions(reviewOptions.positiveOptions, true)
    }

    private fun onNegativeOptionsSelected() {
        showOptions(reviewOptions.negativeOptions, false)
    }

    /**
     * A null set changes nothing, so isEvaluated and the previously shown list remain as they
     * were.
     */
    private fun showOptions(model: ChatResolutionReviewOptionSetModel?, isEvaluated: Boolean) {
        model?.let {
            this.isEvaluated = isEvaluated
            viewState.message.value = it.title
            viewState.isBusy.value = true
            viewState.items.value = it.options.map { option ->
                option.toReviewOption()
            }
        }
    }

    private fun openChat() {
        chatEventsRouter.trackChatOrderCancelled(
            garreRaArgs.chatId,
            garreRaArgs.chatExternalId,
            garreRaArgs.orderUuid,
        )
    }

    /**
     * Tracking is sent before branching, so it happens on both paths. AGENT_FIRST closes only
     * after the backend call, while the other priorities finish immediately.
     */
    private fun onSubmit() {
        sendEvaluation()
        when (getChatEntryType()) {
            RoutingPriority.AGENT_FIRST -> markChatAsEvaluated()
            else -> {
                viewState.events.postValue(Event2.Finish)
            }
        }
    }

    private fun onSuggestionSelected(item: ReviewOption) {
        // isBusy turns false only for a selected item with an empty suggestion. An item that is
        // selected with a non-empty suggestion, or not selected at all, gives true.
        viewState.isBusy.value = !item.isSelected || !item.isSuggestionEmpty
    }

    private fun sendEvaluation() {
        val otherText = getSelectedOtherText()
        chatEventsRouter.trackChatRatingResponse(
            garreRaArgs.chatId,
            garreRaArgs.chatExternalId,
            garreRaArgs.orderUuid,
            getSelectedOptionsText(),
            getSelectedOptionsIds(),
            isEvaluated ?: false,
            otherText
        )
    }

    /**
     * True only under AGENT_FIRST. Every other priority leaves submit disabled here.
     */
    private fun updateAgentFirstFlag() {
        viewState.isSubmitEnabled.postValue(getChatEntryType() == RoutingPriority.AGENT_FIRST)
    }

    private fun updateTitleResource() {
        val resource = when (getChatEntryType()) {
            RoutingPriority.AGENT_FIRST -> ResourceIdsMain.chat_review_title_agent_first
            else -> ResourceIdsMain.chat_review_title_assistant_first
        }

        viewState.rating.postValue(resource)
    }

    /**
     * Only the first selected item with a suggestion counts. If none is selected, this returns
     * null.
     */
    private fun getSelectedOtherText(): String? {
        val selected = getSelectedReviewItems().filter { it.isSelected }
        val other = selected.filterIsInstance<ReviewOption.ReviewOptionWithSuggestion>()
        return other.firstOrNull()?.suggestion
    }

    /**
     * Ids are positions in the displayed list: selecting the first and third items yields [0, 2].
     */
    private fun getSelectedOptionsIds(): List<Int> {
        val selected = getSelectedReviewItems().withIndex().filter { it.value.isSelected }
        return selected.map { it.index }
    }

    private fun getSelectedOptionsText(): List<String> {
        val selected = getSelectedReviewItems().filter { it.isSelected }
        return selected.map { it.title }
    }

    /**
     * Empty before any set is shown, so an early submit reports empty lists.
     */
    private fun getSelectedReviewItems(): List<ReviewOption> {
        val items = viewState.items.value
        return items ?: emptyList()
    }

    /**
     * Read from remote config on every call rather than cached.
     */
    private fun getChatEntryType(): RoutingPriority {
        return remoteConfigService.order
    }

    override fun dispatchViewAction(viewAction: GarreRaAction) {
        when (viewAction) {
            is GarreRaAction.Init -> initialize(viewAction.chatInfoArgs)
            is GarreRaAction.SuggestionOptionSelected -> onSuggestionSelected(viewAction.garreRaItem)
            is GarreRaAction.Submit -> onSubmit()
            is GarreRaAction.PositiveOptionSelected -> onPositiveOptionsSelected()
            is GarreRaAction.NegativeOptionSelected -> onNegativeOptionsSelected()
            is GarreRaAction.OpenChat -> openChat()
        }
    }

    /**
     * Loading is cleared on both success and failure. Any other Result2 case posts no event and
     * leaves loading as it was set.
     */
    private fun markChatAsEvaluated() = viewModelScope.launch {
        viewState.isLoading.postValue(true)
        when (
            val response = setChatEvaluatedUseCase.setChatEvaluated(
                state = true,
                chatId = garreRaArgs.chatId
            )
        ) {
            is Result2.Success -> {
                viewState.isLoading.postValue(false)
                viewState.events.postValue(Event2.Dismissed)
            }

            is Result2.Failure -> {
                viewState.isLoading.postValue(false)
                // The error is turned into a string resource id for the message event.
                val stringResourceId = response.value.errorToStringRes()
                viewState.events.postValue(Event2.ShowErrorMessage(stringResourceId))
            }

            else -> {}
        }
    }
}
