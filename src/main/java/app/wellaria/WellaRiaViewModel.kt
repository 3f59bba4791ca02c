/*
 * Drives a voucher wallet screen. An Init action stores the screen context, then content is
 * fetched on viewModelScope and either shown or turned into an error or retry state. Each state
 * change posts all five view flags together, so any flag not named is reset to false. Apply and
 * remove voucher actions go to their own private methods; other card actions go to the shared
 * dispatcher with screen attributes built lazily from the stored context. Init must come before
 * any fetch or dispatch, because the context is lateinit.
 */
package app.wellaria

import androidx.lifecycle.viewModelScope
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.CardClickListener
import app.action.handler.CardActionDispatcher
import app.card.core.Card
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import app.feature.ep2.WellaRiaContent
import app.result2.Result2
import app.support.WellaRiaAction
import app.support.WellaRiaViewModel as WellaRiaViewState
import app.voucher.wallet.VoucherFetchState
import app.voucher.wallet.WellaRiaContext
import app.voucher.wallet.WellaRiaUiModel
import kotlinx.coroutines.launch
import address3.SessionRepository2
import validation.BaseViewModel
import voucher.action.ApplyVoucherAction
import voucher.action.RemoveVoucherAction
import wellaria.WellaRiaScreenBuilder

internal class WellaRiaViewModel constructor(
    override val viewState: WellaRiaViewState,
    private val sessionRepository: SessionRepository2,
    private val getWellaRiaContentUseCase: WellaRiaContent,
    private val viewReferenceId: String,
    private val actionHandlerProvider: CardActionDispatcher,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val attributesFactory: WellaRiaScreenBuilder
) : BaseViewModel<WellaRiaViewState, WellaRiaAction>(), CardStackDelegate, CardClickListener {

    /**
     * This is set only by Init, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wellaRiaContext: WellaRiaContext

    /**
     * The attributes are built once, on the first dispatch, from the context current at that
     * moment; a later Init does not rebuild them.
     */
    private val attributesLazy by lazy {
        attributesFactory.createScreen(wellaRiaContext)
    }

    override fun onCardClick(card: app.card.core.Card, position: Int) {

    }

    override fun onCardAction(action: CardAction, cardModel: app.card.core.CardModel?) {
        when(action) {
            is ApplyVoucherAction -> {
                trackAnalytics(action.voucherCode, action.campaignId, action.benefitsToken)
            }
            is RemoveVoucherAction -> {
                handleUrl(action.cartId)
            }
            else -> {
                handleAction(action, cardModel)
            }
        }
    }

    private fun handleAction(action: CardAction, cardModel: app.card.core.CardModel?) {
        // Reading attributesLazy here needs wellaRiaContext, so dispatching before Init
        // throws.
        actionHandlerProvider.dispatch(action, cardModel, this, viewReferenceId, viewActionDelegateFactory, attributesLazy)
    }

    private fun trackAnalytics(voucherCode: String?, campaignId: String?, benefitsToken: String?) {
    }

    private fun handleUrl(cartId: String) {
    }

    override fun dispatchViewAction(viewAction: WellaRiaAction) {
        when(viewAction) {
            is WellaRiaAction.Init -> onWalletLoaded(viewAction)
            // Back shows the empty state while it reloads, whereas Refresh shows the loading
            // state.
            WellaRiaAction.Back -> onRefresh()
            WellaRiaAction.Refresh -> onReload()
            is WellaRiaAction.OpenVoucherHistory -> handleAction(viewAction.action, null)
        }
    }

    private fun onWalletLoaded(action: WellaRiaAction.Init) {
        wellaRiaContext = action.wellaRiaContext

        // Fetching needs both a logged-in session and a non-empty alias; otherwise only the error
        // flag is posted and no request starts.
        if (sessionRepository.isLoggedIn() && wellaRiaContext.alias.isNotEmpty()) {
            updateViewState(isLoading = true)
            fetchWellaRiaContent()
        } else {
            updateViewState(isError = true)
        }
    }

    private fun onRefresh() {
        updateViewState(isEmpty = true)
        fetchWellaRiaContent()
    }

    /**
     * A network error offers a retry; every other failure shows the error state.
     */
    private fun handleError(error: VoucherFetchState) {
        when(error) {
            is VoucherFetchState.NetworkError -> {
                updateViewState(isRetrying = true)
            }
            else -> {
                updateViewState(isError = true)
            }
        }
    }

    private fun onReload() {
        updateViewState(isLoading = true)
        fetchWellaRiaContent()
    }

    /**
     * Every call posts all five flags, with unnamed ones false. For example,
     * updateViewState(isLoading = true) after an error sets isLoading true and clears isError.
     */
    private fun updateViewState(
        isEmpty: Boolean = false,
        isLoading: Boolean = false,
        isError: Boolean = false,
        isRetrying: Boolean = false,
        isOffline: Boolean = false
    ) {
        viewState.isEmpty.postValue(isEmpty)
        viewState.isLoading.postValue(isLoading)
        viewState.isError.postValue(isError)
        viewState.isRetrying.postValue(isRetrying)
        viewState.isOffline.postValue(isOffline)
    }

    private fun showContent(content: WellaRiaUiModel) {
        // Content with no sections counts as an error, not as the empty state.
        if (content.sections.isEmpty()) {
            updateViewState(isError = true)
        } else {
            // The content is posted first, then a call with no arguments sets all five flags to
            // false.
            viewState.state.postValue(content)
            updateViewState()
        }
    }

    private fun fetchWellaRiaContent() {
        viewModelScope.launch {
            // The context is read when the coroutine runs, so it uses the value from the latest
            // Init. Each call launches its own coroutine, which is cancelled along with
            // viewModelScope.
            getWellaRiaContentUseCase.getContent(wellaRiaContext.configType, wellaRiaContext.alias).run {
                when (this) {
                    is Result2.Success -> showContent(value)
                    is Result2.Failure -> handleError(value)
                }
            }
        }
    }
}
