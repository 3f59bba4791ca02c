/*
 * Drives a replace-this-item screen. The show action loads the account, applies any stored
 * replacement choice, trims the suggestion list and posts a UI model through the shared state
 * holder. The selection, close and discard actions then read that posted model back, so they skip
 * their work until the show action's model has reached the LiveData value. The cart, access point
 * and aisle fields are written on show and reused by every analytics call. Chosen options go to
 * the writer, keyed by item id.
 */
package app.groceries4

import account.actions.AccountSnapshotLoader as GetUserAccountUseCase
import app.analytics.trackers.CartEventSink as ReplacementByItemEventsRouter
import androidx.lifecycle.viewModelScope
import groceries.replacements.config.ReplacementsConfigService as ReplacementsRemoteConfigService
import kotlinx.coroutines.launch
import util.numeric.orZero
import replacement.Suggestion
import app.groceries4.ReplacementByItemState.Action.Dismiss
import replacements.ReplacementOptionSource as GetReplacementOptionByItemUseCase
import replacements.ReplacementOptionWriter as SaveReplacementOptionByItemUseCase
import app.replacement2.ReplacementByItemUiModel
import app.replacement2.ReplacementItemDetail
import app.replacement2.ReplacementItemSearch
import app.replacement2.ReplacementSuggestion2 as ReplacementItemSuggestion
import validation.BaseViewModel

internal class GroceriesReplacementByItemViewModel(
    private val replacementsRemoteConfigService: ReplacementsRemoteConfigService,
    private val saveReplacementOptionByItemUseCase: SaveReplacementOptionByItemUseCase,
    private val getReplacementOptionByItemUseCase: GetReplacementOptionByItemUseCase,
    private val replacementByItemEventsRouter: ReplacementByItemEventsRouter,
    private val getUserAccountUseCase: GetUserAccountUseCase,
) : BaseViewModel<ReplacementByItemState, ReplacementState>() {

    override val viewState get() = state
    /**
     * Owned by this view model; its viewState LiveData is what the private helpers read back
     * through getViewState.
     */
    val state: ReplacementByItemState = ReplacementByItemState()

    /**
     * These four fields are empty until the show action runs initProperties, so any tracking event
     * sent earlier carries empty strings. accountId also stays empty when the account lookup fails
     * or yields no account.
     */
    private var accountId: String = ""
    private var cartId: String = ""
    private var accessPoint: String = ""
    private var aisleType: String = ""

    /**
     * Loading runs the discard path and Idle runs the close path, as these branches map them.
     */
    override fun dispatchViewAction(viewAction: ReplacementState) {
        when (viewAction) {
            is ReplacementState.ShowSuggestions -> viewAction.onInit()
            is ReplacementState.SuggestionSelected -> viewAction.selectSuggestion()
            is ReplacementState.Loading -> onDiscard()
            is ReplacementState.Idle -> handleCloseRequest()
        }
    }

    private fun ReplacementState.ShowSuggestions.onInit() = viewModelScope.launch {
        initProperties(cartId, accessPoint, aisleType)
        buildViewState(
            replaceableItem,
            limitSuggestions(suggestions, replaceableItem)
        ).apply {
            // postValue hands the model to the main thread later, so getViewState may still return
            // the old model right after this call.
            state.viewState.postValue(this)
            // Reports the suggestion count from before limiting, so 8 incoming suggestions with a
            // carousel size of 5 still report 8.
            trackShown(this, this@onInit.suggestions.size)
        }
    }

    private suspend fun initProperties(cartId: String, accessPoint: String, aisleType: String) {
        accountId = getUserAccountUseCase().getOrNull()?.id ?: ""
        this.cartId = cartId
        this.accessPoint = accessPoint
        this.aisleType = aisleType
    }

    /**
     * Acts only when nothing is selected or no model exists yet. It records an empty choice and
     * sends the removed event, and both helpers skip silently when the model is null.
     */
    private fun handleCloseRequest() = getViewState().apply {
        if (this?.selectedSuggestion == null) {
            saveOption(Suggestion.EmptySuggestion)
            trackConfirm()
        }
    }

    /**
     * Dismiss is emitted even when no model was posted; only the tracking call is skipped then.
     * Assigning value is setValue, which must run on the main thread, unlike postValue.
     */
    private fun onDiscard() {
        trackDismiss()
        state.events.value = Dismiss
    }

    private fun ReplacementState.SuggestionSelected.selectSuggestion(
    ) = getViewState()?.apply {
        // These are captured before updateSuggestions posts the reordered list, so tracked
        // positions come from the list as it was shown.
        val previouslySelectedSuggestion = selectedSuggestion
        val replaceableItem = replaceableItem
        val suggestions = suggestions
        saveOption(Suggestion.ItemSuggestion(suggestion))
        updateSuggestions(this, isSelecting, suggestion)
        trackSuggestions(replaceableItem, isSelecting, suggestions, suggestion, previouslySelectedSuggestion)
    }

    /**
     * Does nothing when no model is posted; a null item id is saved under an empty key.
     */
    private fun saveOption(suggested: Suggestion) {
        getViewState()?.replaceableItem?.also {
            saveReplacementOptionByItemUseCase.saveOption(it.itemId.orEmpty(), suggested)
        }
    }

    private fun trackConfirm() {
        getViewState()?.let {
            replacementByItemEventsRouter.trackCartItemRemoved(
                cartId,
                accessPoint,
                it.replaceableItem.itemId.orEmpty(),
                aisleType,
            )
        }
    }

    private fun trackDismiss() {
        getViewState()?.let {
            replacementByItemEventsRouter.trackCartItemUpdated(
                cartId,
                accessPoint,
                it.replaceableItem.itemId.orEmpty(),
                aisleType,
            )
        }
    }

    private fun trackItemSelection(
        originalItem: ReplacementItemDetail,
        alternative: ReplacementItemDetail?,
        position: Int,
        selected: Boolean,
    ) = replacementByItemEventsRouter.trackCartItemAdded(
        cartId,
        originalItem.itemId.orEmpty(),
        originalItem.price.orZero(),
        alternative?.itemId.orEmpty(),
        alternative?.price.orZero(),
        position,
        selected,
        accessPoint,
        aisleType
    )

    private fun trackSuggestions(
        replaceableItem: ReplacementItemDetail,
        isSelecting: Boolean,
        suggestions: List<ReplacementItemSuggestion>,
        suggestion: ReplacementItemDetail,
        previouslySelectedSuggestion: ReplacementItemDetail?
    ) {
        // Switching from one chosen item to another first reports the old one as deselected, then
        // reports the new one. indexOf yields -1 for an item that is not in the list.
        if (isSelecting && previouslySelectedSuggestion != null) {
            trackItemSelection(
                replaceableItem,
                previouslySelectedSuggestion,
                suggestions.indexOf(previouslySelectedSuggestion),
                false
            )
        }

        trackItemSelection(
            replaceableItem,
            suggestion,
            suggestions.indexOf(suggestion),
            isSelecting
        )
    }

    private fun trackShown(viewState: ReplacementByItemUiModel, callerMessage: Int) {
        replacementByItemEventsRouter.trackCartTotal(
            accountId,
            callerMessage,
            cartId,
            accessPoint,
            viewState.replaceableItem.itemId.orEmpty(),
            aisleType,
        )
    }

    @Suppress("MagicNumber")
    private fun limitSuggestions(
        suggestions: List<ReplacementItemSuggestion>,
        replaceableItem: ReplacementItemDetail
    ): List<ReplacementItemSuggestion> {
        val mutableList = suggestions.toMutableList()
        val carouselSize = replacementsRemoteConfigService.getReplacementOptionByItemCarouselSize()
        // Example: 7 suggestions with a carousel size of 5 give the range 5 until 7, so indices 5
        // and 6 are dropped and 5 remain.
        if (suggestions.size > carouselSize) {
            // Drop every suggestion past the configured carousel size
            val range = carouselSize until suggestions.size
            // With a negative configured size the first index fails this check, and nothing is
            // trimmed.
            if (range.first >= 0 && range.last < mutableList.size && range.first <= range.last) {
                val kept = mutableList.filterIndexed { index, _ -> index !in range }
                mutableList.clear()
                mutableList.addAll(kept)
            }
        }
        // The search entry is appended after trimming, so the final list can hold one more entry
        // than the carousel size.
        if (replacementsRemoteConfigService.isReplacementOptionByItemSearchButtonEnabled()) {
            mutableList.add(ReplacementItemSearch(replaceableItem))
        }
        return mutableList.toList()
    }

    private fun updateSuggestions(
        state: ReplacementByItemUiModel,
        isSelecting: Boolean,
        suggestion: ReplacementItemDetail,
    ) {
        with(state) {
            // Selecting moves the item to the front and marks it. Deselecting keeps the order and
            // only clears the mark.
            val newState = if (isSelecting) {
                copy(
                    suggestions = prependSuggestion(suggestions, suggestion),
                    selectedSuggestion = suggestion
                )
            } else {
                copy(selectedSuggestion = null)
            }

            postViewState(newState)
        }
    }

    private fun prependSuggestion(
        suggestions: List<ReplacementItemSuggestion>,
        suggestion: ReplacementItemDetail,
    ): List<ReplacementItemSuggestion> = suggestions.toMutableList().apply {
        // Drops any earlier copy with the same item id so the item appears once, then inserts it
        // first. [A, B, C] with B gives [B, A, C], and a new D gives [D, A, B, C].
        removeIf { isSameSuggestion(suggestion, it) }
        add(0, suggestion)
    }.toList()

    private fun buildViewState(
        replaceableItem: ReplacementItemDetail,
        suggestions: List<ReplacementItemSuggestion>,
    ) = ReplacementByItemUiModel(replaceableItem, suggestions)
        .let {
            // A stored item choice is moved to the front and shown as selected. An empty or other
            // stored option leaves the model unchanged.
            when (val option = getReplacementOptionByItemUseCase.fetchOption(replaceableItem.itemId.orEmpty())) {
                is Suggestion.ItemSuggestion -> it.copy(
                    suggestions = prependSuggestion(it.suggestions, option.item),
                    selectedSuggestion = option.item
                )
                else -> it
            }
        }

    private fun isSameSuggestion(
        suggestion: ReplacementItemDetail,
        candidate: ReplacementItemSuggestion
    ): Boolean = (candidate as? ReplacementItemDetail)?.run { itemId == suggestion.itemId }
        ?: false

    private fun postViewState(viewState: ReplacementByItemUiModel) {
        state.viewState.postValue(viewState)
    }

    /**
     * Null until the first post is delivered; callers treat null as nothing to act on.
     */
    private fun getViewState(): ReplacementByItemUiModel? = state.viewState.value
}
