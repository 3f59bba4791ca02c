/*
 * Loads a payment transaction page and turns its sections into cards for a card-stack screen,
 * reporting outcomes through the LiveData in viewState. A HeaderAction from dispatchViewAction
 * posts the header text and, while no cards are shown, launches a fetch. The fetch first shows a
 * placeholder card, then calls the use case and either tracks a page view and shows the mapped
 * cards or posts a Failure event. Card actions from the stack are either turned into single view
 * events here or handed to the CardActionDispatcher with lazily built args.
 */
package payment.transaction

import androidx.lifecycle.viewModelScope
import analytics.tracking.DynamicDalvoRix
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionDispatcher
import app.action2.CopyToClipboardAction
import app.action2.OpenClubLoopPageAction
import app.action2.OpenClubIfoodPageAction as OpenClubPageAction
import app.action2.OpenHelpPageAction
import app.action2.OpenOrderPageAction
import app.action2.TooltipAction
import app.card.core.Card
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import app.discovery.section.SectionListMapper
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterAction
import app.injection.singleton.DiscoverySectionEditor
import app.payment.usecase.CardStackActionsProvider
import app.payment.usecase.GetPaymentTransactionPageUseCase
import app.result2.Result2 as RequestResult
import errors.ErrorModel
import galsavex.args.GalsaVexArgsFactory
import kotlinx.coroutines.launch
import transactionui.LoadState
import transactionui.PaymentTransactionViewAction
import transactionui.PaymentTransactionViewEvent
import transactionui.PaymentTransactionViewState
import validation.BaseViewModel

class PaymentTransactionDetailsViewModel(
    override val viewState: PaymentTransactionViewState,
    private val getPaymentTransactionPageUseCase: GetPaymentTransactionPageUseCase,
    private val getAvailableSupportedActions: CardStackActionsProvider,
    private val galsaVexEventRouter: DynamicDalvoRix,
    private val discoverySectionModelToUiCardMapper: SectionListMapper,
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val actionHandlerProvider: CardActionDispatcher,
    private val attributesFactory: GalsaVexArgsFactory,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val viewReferenceId: String
) : BaseViewModel<PaymentTransactionViewState, PaymentTransactionViewAction>(),
    PririMexViewModel,
    CardStackDelegate {

    /**
     * The args are built on first access, which only happens in the dispatcher branch of
     * onCardAction.
     */
    private val actionHandlerLazy = lazy {
        attributesFactory.createGalsaVexArgs()
    }
    private val actionHandler by actionHandlerLazy

    /**
     * Null title or subtitle become empty strings, and the details event is posted on every header
     * action, even when cards already exist and no fetch follows.
     */
    private fun handleHeaderAction(viewAction: PaymentTransactionViewAction.HeaderAction) {
        val title = viewAction.title ?: ""
        val subtitle = viewAction.subtitle ?: ""

        postShowPaymentDetails(title, subtitle)

        // The page is only fetched while no cards are shown yet
        val cards = viewState.cards.value
        // Once resetViewState has stored the placeholder card, the list is no longer empty, so
        // later header actions skip the fetch.
        if (cards.isNullOrEmpty()) {
            fetchPaymentTransactionDetailsPage(
                viewAction.pageId,
                viewAction.paymentId,
                viewAction.paymentInvoiceId,
                viewAction.paymentPayableId
            )
        }
    }

    /**
     * The page view is tracked with the page's own pageId and this screen's viewReferenceId before
     * the cards are shown; the third argument is passed as null.
     */
    private fun handlePaymentTransactionPage(paymentTransactionPage: PaymentTransactionPageModel) {
        galsaVexEventRouter.trackPageViewed(
            pageId = paymentTransactionPage.pageId,
            viewReferenceId = viewReferenceId,
            null
        )
        showCards(cardList = mapSectionsToCards(paymentTransactionPage))
    }

    private fun postTransactionDetailsUpdate(action: TooltipAction) {
        viewState.event.postValue(
            PaymentTransactionViewEvent.TransactionDetailsUpdate(
                action.title,
                action.subtitle,
                action.buttonText
            )
        )
    }

    /**
     * State is set to Ready with a one-item list holding only the placeholder card. These are
     * direct value assignments, which LiveData only allows on the main thread, unlike the
     * postValue calls used for events.
     */
    private fun resetViewState() {
        viewState.state.value = LoadState.Ready

        viewState.cards.value = listOf(
            dynamicContentPresentationService.createPlaceholderCard()
        )
    }

    /**
     * Sections with no cards are dropped, each remaining section is mapped by the section mapper,
     * and the results are concatenated in section order. For example, sections A with 2 cards, B
     * with 0 and C with 1 give A's mapped cards followed by C's; the final count is whatever the
     * mapper returns.
     */
    private fun mapSectionsToCards(paymentTransactionPage: PaymentTransactionPageModel): List<Card> {
        val sections = paymentTransactionPage.sections
            .filterTo(mutableListOf()) { it.cards.isNotEmpty() }

        return sections
            .fold(mutableListOf<Card>()) { items, section ->
                items.addAll(
                    discoverySectionModelToUiCardMapper.mapFrom(from = section)
                )
                items
            }
    }

    private fun showCards(cardList: List<Card>) {
        // An empty list only switches the state to Empty; cards keeps its previous value, which
        // after a fetch is the placeholder list.
        if (cardList.isEmpty()) {
            viewState.state.value = LoadState.Empty
        } else {
            viewState.cards.value = cardList
            viewState.state.value = LoadState.Ready
        }
    }

    /**
     * The first matching type wins; each handled type posts one event carrying a single string
     * field of the action. Any other action goes to the dispatcher with this view model as the
     * card-stack delegate.
     */
    override fun onCardAction(
        action: CardAction,
        cardAdapter: CardModel?
    ) {
        if (action is CopyToClipboardAction) {
            postShowTitle(text = action.text)
        } else if (action is OpenClubPageAction) {
            postShowHelp(text = action.clubId)
        } else if (action is OpenClubLoopPageAction) {
            postShowError(text = action.clubId)
        } else if (action is OpenOrderPageAction) {
            postShowInfo(text = action.orderId)
        } else if (action is OpenHelpPageAction) {
            postShowMessage(text = action.pageId)
        } else if (action is TooltipAction) {
            postTransactionDetailsUpdate(action = action)
        } else {
            actionHandlerProvider.dispatch(
                action,
                cardAdapter,
                this,
                viewReferenceId,
                viewActionDelegateFactory,
                actionHandler
            )
        }
    }

    /**
     * pageId is required, while each missing payment, payable or invoice id is sent to the use
     * case as an empty string.
     */
    private fun fetchPaymentTransactionDetailsPage(
        pageId: String,
        paymentId: String?,
        paymentInvoiceId: String?,
        paymentPayableId: String?
    ) {
        viewModelScope.launch {
            resetViewState()

            val result = getPaymentTransactionPageUseCase(
                    pageId = pageId,
                    paymentId = paymentId ?: "",
                    payableId = paymentPayableId ?: "",
                    invoiceId = paymentInvoiceId ?: "",
                    viewReferenceId = viewReferenceId,
                    supportedActions = getAvailableSupportedActions()
                )

            if (result is RequestResult.Success) {
                handlePaymentTransactionPage(result.value)
            }

            if (result is RequestResult.Failure) {
                postFailure(result.value)
            }
        }
    }

    /**
     * A null error, or one without a message, produces a Failure event with a null message.
     */
    private fun postFailure(error: ErrorModel?) {
        viewState.event.postValue(PaymentTransactionViewEvent.Failure(error?.message))
    }

    private fun postShowHelp(text: String) {
        viewState.event.postValue(PaymentTransactionViewEvent.ShowHelp(text))
    }

    private fun postShowError(text: String) {
        viewState.event.postValue(PaymentTransactionViewEvent.ShowError(text))
    }

    private fun postShowMessage(text: String) {
        viewState.event.postValue(PaymentTransactionViewEvent.ShowMessage(text))
    }

    private fun postShowInfo(text: String) {
        viewState.event.postValue(PaymentTransactionViewEvent.ShowInfo(text))
    }

    /**
     * This expression body returns the Unit from postValue, so it behaves like the block-bodied
     * helpers.
     */
    private fun postShowPaymentDetails(title: String, subtitle: String) =
        viewState.event.postValue(PaymentTransactionViewEvent.ShowPaymentDetails(title, subtitle))

    private fun postShowTitle(text: String) {
        viewState.event.postValue(PaymentTransactionViewEvent.ShowTitle(text = text))
    }

    /**
     * Only HeaderAction is handled; every other view action is ignored.
     */
    override fun dispatchViewAction(viewAction: PaymentTransactionViewAction) {
        if (viewAction is PaymentTransactionViewAction.HeaderAction) {
            handleHeaderAction(viewAction = viewAction)
        }
    }

    /**
     * Returns the current card list: empty before the first fetch, the placeholder while loading.
     */
    override val filterItems: List<Card>
        get() = viewState.cards.value.orEmpty()

    /**
     * Filter updates are ignored, so filterItems always reflects only viewState.cards.
     */
    override fun updateFilterItems(sectionId: String, sectionCards: List<Card>) {
        // Do nothing
    }

    override fun dispatchAction(filterAction: FilterAction) {
        // Do nothing
    }
}
