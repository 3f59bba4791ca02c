/*
 * Shows a list of promotion cards driven by PromotionViewModel, with pull-to-refresh, paging and
 * filter handling. Once the view exists, the card stack is bound to the RecyclerView and four
 * view-state streams are observed: cards feed the card stack, filter actions go to the filter
 * handler, status drives the refresh indicator and empty flag, and navigation events clear the
 * card stack. Lifecycle moments and gestures become PromotionViewAction dispatches. The filter
 * listener interfaces are all forwarded to filterEventBridge, whose host is set to the view model
 * on attach.
 */
package br.com.miretec.promotion.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import br.com.miretec.promotion.impl.R
import listbinding.ListBinding as PromotionFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.card.core.Card2 as CardStackItem
import app.catalog.context.PageOrigin
import app.catalog.context.buildCardStack
import app.filter.dispatch.FilterAction
import app.filter.dispatch.FilterActionHandler
import app.filter.dispatch.FilterEventBridge
import app.filter.ui.SingleOptionListener as AuthenticationFlow
import app.filter.ui.RangeListener as ClearKeyPairListUseCase
import app.filter.ui.MultiSelectionListener as FilterSelectionListener
import app.filter.ui.SliderListener as IdentityProvider
import app.filter.ui.OptionListener as OptionSelectionListener
import app.filter.ui.ValueListener as ValueSelectionListener
import navigation.FeatureToggle
import navigation.Navigator2
import app.payment.waiting.WaitingPaymentStore
import screen.BackPressHandler
import callbacks.VoucherPagerListener
import app.restaurant.menu.DialogCallbacks
import app.restaurant.menu.FragmentDelegate
import app.ui.asExhaustive
import app.factory.checkout3.PromotionViewAction
import app.factory.checkout3.PromotionViewModel
import viewstate.PromotionNavigationEvent
import viewstate.PromotionStatus
import viewstate.PromotionViewState

class PromotionFragment @JvmOverloads constructor(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator2,
    private val pririMexFilterActionViewHandler: FilterActionHandler,
    private val cardStackConfig: CardStackConfig,
    private val viewReferenceId: String,
    private val filterEventBridge: FilterEventBridge = FilterEventBridge()
) : Fragment(R.layout.promotion_fragment), BackPressHandler, VoucherPagerListener, FeatureToggle,
    DialogCallbacks by DialogCallbacks.Default, WaitingPaymentStore by filterEventBridge, AuthenticationFlow by filterEventBridge,
    IdentityProvider by filterEventBridge, OptionSelectionListener by filterEventBridge, ValueSelectionListener by filterEventBridge,
    ClearKeyPairListUseCase by filterEventBridge, FilterSelectionListener by filterEventBridge {

    /**
     * The binding is tied to the fragment's current view, so it is only usable between
     * onViewCreated and onDestroyView.
     */
    private val binding: PromotionFragmentBinding by viewBinding(PromotionFragmentBinding::bind)

    /**
     * ownerProducer returns this fragment, so the view model is scoped to this fragment rather
     * than the activity, and it is built with the injected factory.
     */
    private val viewModel: PromotionViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelProviderFactory }
    )

    /**
     * The stack is built once per fragment instance, on first access. Its scope reads
     * viewLifecycleOwner, so that first access must come after the view exists, as it does through
     * attachRecyclerView in onViewCreated.
     */
    private val cardStackPresenter: CardStack by lazy {
        buildCardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { viewModel }
            setScope { viewLifecycleOwner.lifecycleScope }
            setLifecycle { lifecycle }
        }
    }

    private fun setupViews() {
        hideBackButton()
        attachRecyclerView()
        setupRefresh()
    }

    private fun hideBackButton() {
        binding.emptyState.backButton.visibility = View.INVISIBLE
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener { dispatchRefresh() }
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.CardsPrimary))
    }

    private fun PromotionViewState.observeState() {
        status.observe(viewLifecycleOwner, ::renderState)
    }

    private fun PromotionViewState.observeFilterActions() {
        filterActions.observe(viewLifecycleOwner, ::handleFilterAction)
    }

    private fun handleFilterAction(filterAction: FilterAction) {
        pririMexFilterActionViewHandler.handle(
            action = filterAction,
            childFragmentManager = childFragmentManager,
            filterable = this,
            dynamicContentContext = PageOrigin.PromoOrigin,
            viewReferenceId = viewReferenceId
        )
    }

    /**
     * The flag is true only for Empty, and the card list is hidden only in that case. Loading
     * turns the spinner on, and Loaded turns it off. Wrapping the when in asExhaustive makes the
     * compiler require a branch for every status.
     */
    private fun renderState(status: PromotionStatus) = when (status) {
        PromotionStatus.Loading -> {
            binding.refreshLayout.isRefreshing = true
            binding.promotionCards.visibility = View.VISIBLE
            binding.flagBinding.setFlag(false)
        }
        PromotionStatus.Error -> Unit
        PromotionStatus.Empty -> {
            binding.refreshLayout.isRefreshing = false
            binding.promotionCards.visibility = View.GONE
            binding.flagBinding.setFlag(true)
        }
        PromotionStatus.Loaded -> {
            binding.refreshLayout.isRefreshing = false
            binding.promotionCards.visibility = View.VISIBLE
            binding.flagBinding.setFlag(false)
        }
    }.asExhaustive

    private fun PromotionViewState.observeCards() {
        cards.observe(viewLifecycleOwner, ::submitCards)
    }

    /**
     * A null list is ignored, so the card stack keeps showing the items it already has.
     */
    private fun submitCards(cards: List<CardStackItem>?) {
        cards?.let { cardStackPresenter.updateItems(it) }
    }

    private fun PromotionViewState.observeEvents() {
        navigationEvents.observe(viewLifecycleOwner, ::handleNavigationEvent)
    }

    private fun handleNavigationEvent(event: PromotionNavigationEvent) {
        when (event) {
            PromotionNavigationEvent.ClearCards -> cardStackPresenter.clearNestedState()
        }.asExhaustive
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so all of them stop when the view is destroyed
     * and are registered again for a new view.
     */
    private fun PromotionViewState.observeViewModel() {
        observeCards()
        observeFilterActions()
        observeState()
        observeEvents()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Filter callbacks are delegated through the bridge, and they reach the view model only
        // after this host assignment.
        filterEventBridge.host = viewModel
    }

    override fun onDestroyView() {
        // The adapter is cleared before super.onDestroyView so the binding still points at the
        // view that is being torn down.
        binding.promotionCards.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Toggle the indicator so it is shown again while a load is still running
        viewModel.viewState.status.value.let {
            if (PromotionStatus.Loading == it) {
                binding.refreshLayout.isRefreshing = false
                binding.refreshLayout.isRefreshing = true
            }
        }
        // This runs on every resume, including the first one, which follows the OnPromotionEntered
        // dispatch in onViewCreated.
        viewModel.dispatchViewAction(PromotionViewAction.ReloadIfStale)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewModel.viewState.observeViewModel()
        // The observers are registered before the entry action is sent, so they are already in
        // place for the states it produces.
        viewModel.dispatchViewAction(PromotionViewAction.OnPromotionEntered)
    }

    private fun attachRecyclerView() {
        cardStackPresenter.attachRecyclerView(binding.promotionCards)
    }

    private fun dispatchRefresh() {
        // Pull-to-refresh sends RefreshSection with a null argument.
        viewModel.dispatchViewAction(PromotionViewAction.RefreshSection(null))
    }

    override fun onLoadMore() {
        // The work is moved onto the main thread. If the fragment has no activity, the request is
        // dropped.
        activity?.runOnUiThread { dispatchLoadMore() }
    }

    private fun dispatchLoadMore() {
        viewModel.dispatchViewAction(PromotionViewAction.LoadNextPage)
    }

    override fun onPageUnselected() {}

    override fun scrollToTop() {
        // Scrolls smoothly to position 0. If no layout manager is set, nothing happens.
        binding.promotionCards.layoutManager?.smoothScrollToPosition(binding.promotionCards, null, 0)
    }

    /**
     * Back-press handling is reported as enabled exactly when the navigator can go back.
     */
    override val isEnabled: Boolean
        get() = navigator.canGoBack()
}
