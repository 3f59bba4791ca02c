/*
 * Hosts a feed list whose sections come from FeedContainerViewModel, and forwards filter and sort
 * picks to a FilterEventBridge whose host is that view model. onCreate sends the Init action built
 * from the fragment arguments. onViewCreated binds the view state, attaches the lazily built card
 * stack to the RecyclerView and starts observing sections, errors and actions. Tab visibility
 * callbacks and onDestroyView detach the adapter and send ResetAction, while onResume and
 * onTabShown send RetryAction. Every filter-listener override just passes its arguments to
 * filterEventBridge.
 */
package br.com.miretec.feed.view.container

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.miretec.feed.impl.R
import br.com.miretec.feed.impl.databinding.FeedContainerFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.catalog.context.CardStackConfig
import app.catalog.context.PageOrigin
import app.catalog.context.buildCardStack
import pelverix.FeedAction.DismissAction
import pelverix.FeedAction.Init as InitAction
import pelverix.FeedAction.RefreshAction
import pelverix.FeedAction.ResetAction
import pelverix.FeedAction.RetryAction
import app.filter.dispatch.FilterActionHandler
import app.filter.dispatch.FilterEventBridge
import errormessage.ErrorMessageBinder
import app.filter.ui.MultiSelectionListener as FeedDiscoveryListener
import app.filter.ui.OptionListener as FeedVisibilityListener
import app.filter.ui.RangeListener as FeedFilterListener
import app.filter.ui.SliderListener as FeedCardListener
import app.filter.ui.ValueListener as FeedCardStackListener
import filterlisteners.SortSelectionListener as FeedSortListener
import app.feed.Refreshable
import app.filter.AppliedFilters
import app.filter.SingleFilterOption as FilterOption
import app.filter.FilterType
import app.filter.SelectedFilters
import app.filter.SortOption
import app.payment.waiting.WaitingPaymentStore as FilterEventForwarderListener
import br.com.miretec.core.resource.Resource
import validation.fragmentArgs
import app.feed.di.FeedContainerFragmentArgs
import feed.container.FeedContainerViewModel
import app.feed.tracking.ViewReferenceRegistry
import host.VoucherPagerListener

/**
 * Takes its collaborators through the constructor, so the system can only rebuild it after process
 * or configuration recreation if a FragmentFactory supplies them.
 */
class FeedContainerFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val cardStackConfig: CardStackConfig,
    private val errorMessageHandler: ErrorMessageBinder,
    private val viewReferenceIdProvider: ViewReferenceRegistry,
    private val pririMexFilterActionViewHandler: FilterActionHandler
) : Fragment(R.layout.feed_container_fragment),
        VoucherPagerListener,
        FilterEventForwarderListener,
        FeedSortListener,
        FeedCardStackListener,
        FeedVisibilityListener,
        FeedCardListener,
        FeedFilterListener,
        FeedDiscoveryListener {

    private val filterEventBridge = FilterEventBridge()
    private val viewModel: FeedContainerViewModel by viewModels { viewModelProviderFactory }
    private val binding by viewBinding(FeedContainerFragmentBinding::bind)
    /**
     * Holds the list's adapter only while the tab is hidden, so onTabShown can reattach the same
     * adapter instead of building a new one.
     */
    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private val args: FeedContainerFragmentArgs by fragmentArgs()
    /**
     * Built on first use in setupCardStack and kept for the fragment's lifetime, so each new view
     * reattaches the same card stack; the view model serves as both its delegate and its viewed
     * delegate.
     */
    private val cardStack by lazy {
        buildCardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { viewModel }
            setViewedDelegate { viewModel }
        }
    }

    /**
     * The isVisible check skips the swap when the fragment has no visible view. After
     * onDestroyView the saved adapter is null, so the list stays without an adapter until the card
     * stack attaches it again.
     */
    override fun onTabShown() {
        if (isVisible) {
            viewModel.dispatchViewAction(RetryAction)
            binding.feedContainerList.adapter = adapter
        }
    }

    override fun onTabHidden() {
        // Saves the adapter before detaching it, so its state is kept while the tab is off screen.
        if (isVisible) {
            adapter = binding.feedContainerList.adapter
            viewModel.dispatchViewAction(ResetAction)
            binding.feedContainerList.adapter = null
        }
    }

    /**
     * Runs again after recreation while the viewModels-scoped view model is kept, so Init can
     * reach the same view model more than once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatchArgsAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset comes first, then the adapter is detached and the saved copy dropped, so nothing
        // from the destroyed view is carried into the next one.
        viewModel.dispatchViewAction(ResetAction)
        binding.feedContainerList.adapter = null
        adapter = null
        // Removes the refresh callback, which captures the view model, along with the view.
        binding.refreshLayout.setOnRefreshListener(null)
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatchViewAction(RetryAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel.viewState
        // Data-binding updates from viewState follow the view's lifecycle, not the fragment's, so
        // they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
        observeChangesInViewModel()
    }

    override fun observeState(): LiveData<Resource<Int>?>? {
        return filterEventBridge.observeState()
    }

    override fun onSortOptionSelected(selectedOption: SortOption, requestCode: String) {
        filterEventBridge.onSingleOptionSelected(selectedOption, requestCode)
    }

    override fun onValueSelected(value: Double, requestCode: String) {
        filterEventBridge.onValueSelected(value, requestCode)
    }

    override fun onOptionSelected(selectedOption: FilterOption, filterCode: FilterType, requestCode: String) {
        filterEventBridge.onOptionSelected(selectedOption, filterCode, requestCode)
    }

    override fun addListener(appliedFilters: AppliedFilters) {
        filterEventBridge.addListener(appliedFilters)
    }

    override fun setEventCallback(selectedFilters: SelectedFilters) {
        filterEventBridge.setEventCallback(selectedFilters)
    }

    override fun onSliderValueChanged(value: Double, requestCode: String) {
        filterEventBridge.onSliderValueChanged(value, requestCode)
    }

    override fun onMultiSelectionChanged(
        selectedOptions: Set<FilterOption>,
        newlySelectedOptions: Set<FilterOption>,
        requestCode: String
    ) {
        filterEventBridge.onMultiSelectionChanged(selectedOptions, newlySelectedOptions, requestCode)
    }

    override fun onRangeSelected(value: Double, requestCode: String) {
        filterEventBridge.onRangeSelected(value, requestCode)
    }

    private fun dispatchArgsAction() {
        viewModel.dispatchViewAction(
            InitAction(
                accessPoint = args.listAccessPoint,
                anchorPostId = args.anchorPostId,
                feedContext = args.feedContext,
                tabOrigin = args.tabOrigin
            )
        )
    }

    private fun observeChangesInViewModel() {
        with(viewModel.viewState) {
            sections.observe(viewLifecycleOwner) { feedSectionList ->
                cardStack.updateItems(feedSectionList) {
                    // loading is a viewState flag. It is cleared after the first section update
                    // that finds it set, so the jump to the top happens once per load and later
                    // updates keep the scroll position.
                    if (loading) {
                        binding.feedContainerList.scrollToPosition(0)
                        loading = false
                    }
                }
            }

            // Lets the error binder show the messages carried by the view state's
            // errorMessageSwitcherAction, scoped to this fragment.
            errorMessageHandler.bind(this@FeedContainerFragment, errorMessageSwitcherAction)

            // Each action goes to pririMexFilterActionViewHandler with this fragment as the
            // filterable target, so selections made in the child fragments come back through the
            // listener overrides above. The reference id is looked up again on every action, keyed
            // by the feed context alias.
            actions.observe(viewLifecycleOwner) { discoveryAction ->
                pririMexFilterActionViewHandler.handle(
                    action = discoveryAction,
                    childFragmentManager = childFragmentManager,
                    filterable = this@FeedContainerFragment,
                    dynamicContentContext = PageOrigin.SearchOrigin,
                    viewReferenceId = viewReferenceIdProvider.get(args.feedContext.alias)
                )
            }
        }
    }

    private fun setupViews() {
        setupCardStack()
        setupEmptyButton()
        setupSwipeRefresh()
        setupScrollListener()
    }

    private fun setupCardStack() {
        with(cardStack) {
            attachRecyclerView(binding.feedContainerList)
        }
        // The bridge forwards events to its host, so filter callbacks that arrive before the view
        // is set up have no view model to reach.
        filterEventBridge.host = viewModel
    }

    private fun setupEmptyButton() {
        binding.errorState.emptyButton.setOnClickListener {
            viewModel.dispatchViewAction(RefreshAction)
        }
    }

    private fun setupSwipeRefresh() {
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.feed_container_refresh)
        )
        // A swipe sends DismissAction.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.dispatchViewAction(DismissAction)
        }
    }

    private fun setupScrollListener() {
        with(binding.feedContainerList) {
            addOnScrollListener(ScrollListener(this))
        }
    }

    // Once scrolling stops, refreshes every visible view holder that supports it
    private class ScrollListener(private val list: RecyclerView) : RecyclerView.OnScrollListener() {
        /**
         * Assumes the layout manager is a LinearLayoutManager and would throw ClassCastException
         * otherwise. The range includes the last position: with first 3 and last 5 it visits 3, 4
         * and 5. The safe cast skips any position with no bound holder or with a holder that isn't
         * Refreshable.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val firstVisiblePosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                for (index in firstVisiblePosition until lastVisiblePosition + 1) {
                    (list.findViewHolderForAdapterPosition(index) as? Refreshable)?.refresh()
                }
            }
        }
    }
}
