/*
 * Shows a payment home screen as a stack of cards, driven by a GalsaVexViewModel through
 * dispatched CardsState actions. On view creation it sends the page, access point and wallet from
 * its arguments, then observes three streams from the view state: a refresh Outcome that toggles
 * visibility, the card list, and one-off ScreenState events that each open a dialog, fragment or
 * navigator flow. Pull-to-refresh, a fragment result and the add-payment list's activity result
 * feed actions back to the view model. The lateinit navigators and card config have to be assigned
 * before the code paths that read them run.
 */
package br.com.miretec.payment.presentation.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import payment.presentation.AddCardOptionsModel
import app.payment.args.AddPaymentListArgs
import app.navigation11.BackHandlers
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeActivateFragment
import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeCompanyChooserFragment
import br.com.miretec.payment.R
import app.ui.binding5.HomeBinding as GalsaVexFragmentBinding
import br.com.miretec.payment.presentation.home.cards.transactioncard.PaymentDetailsDialogFragment
import br.com.miretec.payment.presentation.paymenttransaction.PaymentTransactionDetailsFragment
import br.com.miretec.payment.presentation.view.AddPaymentListBottomDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.card.core.Card2 as VisitableCard
import app.catalog.context.buildCardStack as cardStack
import app.bag.AppDestination
import app.restaurant.menu.asExhaustive
import validation.args
import app.help2.HelpEntryPoint
import app.help3.HelpRouter
import app.state4.CardsState
import app.state4.Outcome
import app.state4.ScreenState
import app.catalog.factory.QuavoNorNavigator
import kotlinx.coroutines.launch
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import payment.ui3.PaymentDetailsUiModel as DetailsUiModel
import payment.ui3.PaymentDetailsArgs as PaymentDetailsDialogFragmentArgs
import app.payment.model2.PaymentMethodType2
import payment2.firstItemId
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethodGroup
import payment.navigation.PaymentNavigator
import app.navigation3.CardType
import app.navigation3.EntryPoint
import app.callback4.PairCallback
import app.checkout.di4.AccessPoint2 as PrivoToAccessPoint
import galsavex.args.GalsaVexCallbacks
import galsavex.args.GalsaVexFragmentArgs
import galsavex.args.GalsaVexViewModel
import app.checkout.di4.MidaTiaNavigator
import app.screen2.Screen
import payment.transaction.PaymentTransactionDetailsFragmentArgs
import app.navigation.HomeNavigator

/**
 * Also acts as GalsaVexCallbacks, which supplies onRetry and onDismiss.
 */
class GalsaVexFragment : BaseFragment(),
    GalsaVexCallbacks {

    /**
     * Each lateinit below is assigned from outside this class; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardStackConfig: CardStackConfig
    lateinit var paymentNavigator: PaymentNavigator
    lateinit var voucherNavigator: HomeNavigator
    lateinit var quavoNorNavigator: QuavoNorNavigator
    lateinit var midaTiaNavigator: MidaTiaNavigator
    lateinit var qrCodePaymentsNavigator: PairCallback
    lateinit var helpNavigator: HelpRouter

    private val backHandlers = BackHandlers
    private val binding: GalsaVexFragmentBinding by viewBinding { GalsaVexFragmentBinding.inflate(layoutInflater) }
    private val viewModel by lazy { getViewModel(GalsaVexViewModel::class.java) }
    private val args: GalsaVexFragmentArgs by args()
    /**
     * Built on first use, which is the attachRecyclerView call in onViewCreated. It lives as long
     * as the fragment, so it outlives each view. The config, delegate, scope and lifecycle are
     * passed as lambdas, so cardStackConfig only has to be set by the time the card stack reads
     * it.
     */
    private val cardStackAdapter: CardStack by lazy { cardStack {
        setCardStackConfig { cardStackConfig }
        setDelegate { viewModel }
        setScope { lifecycleScope }
        setLifecycle { lifecycle }
    } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs every time the view is created, including when returning from the back stack, so
        // the view model receives Access again each time.
        viewModel.dispatchViewAction(CardsState.Access(args.pageId, args.accessPoint.name, args.walletId))
        // Any result posted under this key reloads the cards with the same TryAgain action that
        // pull-to-refresh uses.
        setFragmentResultListener("finish_redeem_request_key") { _, _ ->
            viewModel.dispatchViewAction(CardsState.TryAgain())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment to the layout binding as its viewState variable, so bound views can
        // call back into it.
        binding.viewState = this
        binding.loading = args.showQrCodeOption
        // Attaches the RecyclerView before the observers start, so the first card list has a view
        // to fill.
        cardStackAdapter.attachRecyclerView(binding.recyclerView)
        observeViewModel()
        observeActions()
        // Sent after the observers are registered, so any state or event this produces is
        // delivered to the current view.
        dispatchFilter(args.totalPaymentHighlights)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    override fun onRetry() {
        // Retry does not reload the cards. It starts the QR-code flow with the home-shortcut entry
        // point and the QR-code card type labels.
        qrCodePaymentsNavigator.accept(EntryPoint.HOME_SHORTCUT.label, CardType.QR_CODE.label)
    }

    override fun onDismiss() {
        onBackPressed()
    }

    override fun onDestroyView() {
        // Clears the adapter before the view is destroyed, because the card stack lives as long as
        // the fragment while this RecyclerView does not.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Both back and close checks go to the shared BackHandlers value and keep no state in this
     * fragment.
     */
    override fun isBackEnabled(): Boolean = backHandlers.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandlers.isCloseEnabled()

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again when it is recreated.
     */
    private fun observeViewModel() {
        with(viewModel.viewState) {
            viewModel.viewState.state.observe(viewLifecycleOwner, ::handleRefreshState)
            items.observe(viewLifecycleOwner, ::updateCardStack)
        }
    }

    private fun updateCardStack(items: List<VisitableCard>?) {
        // A null list is ignored, so the cards already shown stay on screen.
        if (items != null) {
            cardStackAdapter.updateItems(items)
        }
    }

    private fun observeActions() {
        viewModel.viewState.events.observe(viewLifecycleOwner, Observer(::handleAction))
    }

    private fun handleRefreshState(state: Outcome) {
        // The when is used as an expression, so Kotlin rejects it at compile time if any Outcome
        // case is left unhandled. For example, Failed keeps the refresh spinner running with the
        // cards shown, while Retry hides the cards and the loading-state layout and puts the
        // toolbar into its loading mode.
        when (state) {
            Outcome.Ready -> updateViewVisibility(cardsVisible = true)
            Outcome.Failed -> updateViewVisibility(refreshing = true, cardsVisible = true)
            Outcome.Retry -> updateViewVisibility(toolbarHidden = true, cardsVisible = false)
            Outcome.Closed -> updateViewVisibility(emptyVisible = true)
        }.asExhaustive()
    }

    /**
     * Each event triggers exactly one navigation or UI update. A null event does nothing.
     */
    private fun handleAction(action: ScreenState?) {
        when (action) {
            is ScreenState.PageWallet -> showPaymentMessage(action.pageId, action.walletId)
            is ScreenState.PaymentMethod -> showPaymentOptions(action.paymentMethod, action.brands)
            is ScreenState.Payment -> showAddCardFragment(action.payment)
            is ScreenState.TypeWallet -> showBalanceScreenFor(action.type, action.walletId)
            is ScreenState.WalletDetails -> openPrivoTo(action.walletId)
            is ScreenState.Invoice -> openTransactionDetails(action)
            is ScreenState.Details2 -> showTransactionDetails(action.detailsUiModel)
            is ScreenState.Selected -> openPaymentScreen(action.id)
            is ScreenState.Options -> showAddPaymentList(action.options)
            is ScreenState.Highlights -> showHighlightFab(action.totalHighlights)
            is ScreenState.Empty -> navigateToMe()
            is ScreenState.Idle -> openOfficeActivation()
            is ScreenState.Hidden -> openOfficeCompanyChooser()
            is ScreenState.Page -> openPaymentLink(action.pageId)
            is ScreenState.Banner2 -> updateToolbar(action.title, action.background)
            null -> Unit
        }
    }

    private fun onRefresh() {
        viewModel.dispatchViewAction(CardsState.TryAgain())
    }

    private fun dispatchFilter(id: String?) {
        viewModel.dispatchViewAction(CardsState.TotalHighlights(id))
    }

    /**
     * The integer value held by R.integer.cards_scroll_position is passed as the position.
     */
    private fun scrollToCardsTop(view: View) {
        binding.recyclerView.smoothScrollToPosition(view.resources.getInteger(R.integer.cards_scroll_position))
    }

    private fun showTransactionDetails(details: DetailsUiModel) {
        PaymentDetailsDialogFragment.show(
            parentFragmentManager,
            PaymentDetailsDialogFragmentArgs(details)
        )
    }

    private fun openOfficeActivation() {
        showFragment(OfficeActivateFragment.newInstance())
    }

    /**
     * The chooser is opened with no order total and auto-select enabled. Request code 329 is not
     * handled in onActivityResult.
     */
    private fun openOfficeCompanyChooser() {
        navigator.showFragmentForResult(
            fragment = OfficeCompanyChooserFragment.newInstance(orderTotal = null, isAutoSelect = true),
            targetFragment = this,
            requestCode = 329
        )
    }

    private fun navigateToMe() {
        voucherNavigator.navigateTo(Screen.ME)
    }

    private fun openPaymentLink(pageId: String) {
        // An id containing a slash is treated as a deeplink path in the profile domain. For
        // example, "a/b" opens it as a deeplink, while "abc" opens the payment help screen with
        // "abc" as the back-stack name.
        if (pageId.contains("/")) {
            helpNavigator.showHelpScreenFromDeeplink(HelpEntryPoint.DEEP_LINK, deeplinkPath = pageId, navDomainType = AppDestination.PROFILE)
        } else {
            helpNavigator.showHelpScreen(HelpEntryPoint.PAYMENT, backStackName = pageId)
        }
    }

    private fun showBalanceScreenFor(officePageId: String, companyId: String) {
        // The arguments are reordered here. The event's type arrives as officePageId and its
        // walletId as companyId, and the navigator receives the company id first.
        quavoNorNavigator.showQuavoNorBalanceScreen(companyId, officePageId)
    }

    private fun showPaymentMessage(pageId: String, walletId: String?) {
        paymentNavigator.showGalsaVexFragment(
            pageId = pageId,
            walletId = walletId,
            showQrCodeOption = false,
            accessPoint = AccessPoint2.PAYMENT_AREA
        )
    }

    private fun showAddCardFragment(payment: PaymentMethodGroup) {
        // The navigator call runs in the fragment's lifecycleScope, so the coroutine is cancelled
        // if the fragment is destroyed first.
        lifecycleScope.launch {
            paymentNavigator.showAddCardFragment(
                targetFragment = this@GalsaVexFragment,
                paymentListType = PaymentListType.WALLET,
                paymentBrandId = payment.firstItemId(),
                requestCode = 399,
                paymentMethod = payment.code.code,
                accessPoint = AccessPoint2.WALLET
            )
        }
    }

    private fun openPaymentScreen(id: String?) {
        paymentNavigator.showPaymentListFragment(verifyPaymentId = id, accessPoint = AccessPoint2.PAYMENT_AREA)
    }

    private fun showPaymentOptions(paymentMethodType: PaymentMethodType2, brands: List<PaymentBrandModel>) {
        // Uses the same request code, 399, as the add-card flow. onActivityResult does not handle
        // that code.
        paymentNavigator.showCardBrandListFragment(
            targetFragment = this,
            requestCode = 399,
            method = paymentMethodType,
            paymentListType = PaymentListType.WALLET,
            accessPoint = AccessPoint2.PAYMENT_AREA,
            cardBrands = brands
        )
    }

    private fun showAddPaymentList(cards: List<AddCardOptionsModel>) {
        // Request code 328 is the only one onActivityResult handles. It sends the chosen option
        // back to the view model.
        AddPaymentListBottomDialogFragment.show(
            fragmentManager = parentFragmentManager,
            targetFragment = this,
            addPaymentListArgs = AddPaymentListArgs(options = cards),
            requestCode = 328
        )
    }

    private fun openTransactionDetails(args: ScreenState.Invoice) {
        PaymentTransactionDetailsFragment.show(
            parentFragmentManager,
            PaymentTransactionDetailsFragmentArgs(
                pageId = args.pageId,
                paymentId = args.paymentId,
                paymentPayableId = args.payableId,
                paymentInvoiceId = args.invoiceId,
                title = args.title,
                subtitle = args.subtitle
            )
        )
    }

    private fun openPrivoTo(walletId: String) {
        // The title comes from a string resource and is passed as the legacy title of the flow.
        val title = getString(R.string.ifood_card_redeem_title)

        midaTiaNavigator.startMidaTiaFlow(
            walletAccountId = walletId, legacyMidaTiaTitle = title, accessPoint = PrivoToAccessPoint.HOME_PAYMENT
        )
    }

    private fun showHighlightFab(highlights: String) {
        // Shows the container and sets its click to scroll the cards. The highlight text is
        // written into errorView.
        binding.container.visibility = View.VISIBLE
        binding.container.setOnClickListener(::scrollToCardsTop)
        binding.errorView.text = highlights
    }

    /**
     * Every flag defaults to false, so each call also resets any state it does not name. For
     * example, Ready stops the refresh spinner and hides the empty view.
     */
    private fun updateViewVisibility(
        refreshing: Boolean = false,
        toolbarHidden: Boolean = false,
        cardsVisible: Boolean = false,
        emptyVisible: Boolean = false
    ) {
        binding.refreshLayout.isRefreshing = refreshing
        binding.paymentToolbar.setLoading(toolbarHidden)
        binding.recyclerView.isVisible = cardsVisible
        binding.emptyView.isVisible = emptyVisible
        // The loading-state layout is shown exactly when the toolbar is not put into loading mode.
        binding.loadingState.layout.isVisible = !toolbarHidden
    }

    private fun updateToolbar(title: String, background: Int) {
        // This layout is the one that updateViewVisibility shows or hides.
        binding.loadingState.label.text = title
        binding.loadingState.layout.setBackgroundResource(background)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes other than 328, including 329 and 399, are ignored here.
        when (requestCode) {
            328 -> handleSelectedResult(data)
        }
    }

    private fun handleSelectedResult(data: Intent?) {
        // A missing Intent or extra becomes an empty string, so the view model always receives an
        // Option action.
        val option = data?.getStringExtra("EXTRA_SELECTED_RESULT").orEmpty()
        viewModel.dispatchViewAction(CardsState.Option(option))
    }

    companion object {
        fun newInstance(args: GalsaVexFragmentArgs) = GalsaVexFragment().apply {
            // The args are stored as a Parcelable in the fragment's arguments bundle.
            arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
        }
    }
}
