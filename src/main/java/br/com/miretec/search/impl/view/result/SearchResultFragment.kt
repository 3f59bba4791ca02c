/*
 * Shows one list of search result cards inside a nested fragment. Its injected dependencies come
 * from the SearchFragment two levels up, while its view model belongs to the direct parent. After
 * onAttach injects the fields, onViewCreated attaches the card stack to the recycler view and then
 * observes view state, which picks catalog or merchant items from the result type argument. Filter
 * actions from the view model go to an injected handler that uses this fragment as the filter
 * target. Every filter listener callback is forwarded to one FilterEventBridge, whose host is set
 * on attach and cleared on detach.
 */
package br.com.miretec.search.impl.view.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding4.RecyclerViewBinding
import br.com.miretec.search.impl.view.SearchFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.card.core.Card2
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.catalog.context.CardStackDelegate
import app.catalog.context.PageOrigin
import app.catalog.context.buildCardStack
import errormessage.ErrorMessageBinder
import app.filter.AppliedFilters
import app.filter.FilterType
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SortOption
import app.filter.dispatch.FilterAction
import app.filter.dispatch.FilterActionHandler
import app.filter.dispatch.FilterEventBridge
import app.filter.ui.MultiSelectionListener
import app.filter.ui.OptionListener
import app.filter.ui.RangeListener
import app.filter.ui.SingleOptionListener
import app.filter.ui.SliderListener
import app.filter.ui.ValueListener
import app.payment.waiting.WaitingPaymentStore
import validation.ArgsProvider
import search.tabs.SearchResultArgs
import javax.inject.Inject
import search.model2.SearchTargetType
import app.di.session4.SearchResultViewModel

class SearchResultFragment : Fragment(),
    WaitingPaymentStore,
    SingleOptionListener,
    ValueListener,
    OptionListener,
    SliderListener,
    MultiSelectionListener,
    RangeListener {

    @Inject
    lateinit var searchResultViewModelFactory: SearchResultViewModel.Factory

    @Inject
    lateinit var cardStackConfig: CardStackConfig

    @Inject
    lateinit var errorMessageHandler: ErrorMessageBinder

    @Inject
    lateinit var cardStackDelegate: CardStackDelegate

    @Inject
    lateinit var pririMexFilterActionViewHandler: FilterActionHandler

    @Inject
    lateinit var viewReferenceId: String

    /**
     * Created with the fragment rather than the view, so the same bridge stays in place when the
     * view is destroyed and recreated.
     */
    private val fragmentDelegate: FilterEventBridge = FilterEventBridge()

    /**
     * Scoped to the parent fragment, so sibling result fragments under one parent share one view
     * model; the factory is injected in onAttach and must be set before the first read.
     */
    private val viewModel: SearchResultViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { searchResultViewModelFactory },
    )

    /**
     * First read happens in initCardStack from onViewCreated, when viewLifecycleOwner already
     * exists; reading it earlier would fail because there is no view lifecycle yet.
     */
    private val cardStackLazy: CardStack by lazy {
        buildCardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { cardStackDelegate }
            setScope { viewLifecycleOwner.lifecycleScope }
            setLifecycle { lifecycle }
        }
    }

    /**
     * Inflated from the fragment's own layoutInflater without a parent container; onCreateView
     * returns its root.
     */
    private val binding: RecyclerViewBinding by viewBinding { _: SearchResultFragment ->
        RecyclerViewBinding.inflate(layoutInflater)
    }

    private val args: SearchResultArgs by ArgsProvider.argsDelegate()

    private fun initCardStack() {
        // Lets binding expressions follow the view lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        cardStackLazy.attachRecyclerView(binding.list)
    }

    private fun observeViewModel() {
        with(viewModel.viewState) {
            // Any result type other than CATALOG_ITEM, for example a merchant search, shows
            // merchantItems.
            val data = if (args.resultType == SearchTargetType.CATALOG_ITEM) {
                catalogItems
            } else {
                merchantItems
            }

            // Both observers use viewLifecycleOwner, so they are removed in onDestroyView and
            // added again in the next onViewCreated without piling up.
            data.observe(viewLifecycleOwner, ::submitCardList)
            filters.observe(viewLifecycleOwner, ::handleFilterAction)

            errorMessageHandler.bind(this@SearchResultFragment, errorMessageSwitcherAction)
        }
    }

    private fun handleFilterAction(filterAction: FilterAction) {
        // Passing childFragmentManager makes filter screens children of this fragment, and
        // filterable = this routes their results back into the listener methods below.
        pririMexFilterActionViewHandler.handle(
            action = filterAction,
            childFragmentManager = childFragmentManager,
            filterable = this,
            dynamicContentContext = PageOrigin.CartOrigin,
            viewReferenceId = viewReferenceId,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are provided by the grandparent SearchFragment's component.
        val parentFragment = (parentFragment?.parentFragment as? SearchFragment)
            ?: throw IllegalArgumentException("Parent.parent fragment is not 'SearchFragment', failed to retrieve dependencies")
        // Must finish before any injected field is read. It throws if the fragment sits directly
        // under SearchFragment or anywhere other than two levels below it.
        parentFragment
            .searchComponent
            .injectResult(this)

        // Runs right after injection so the bridge's host is the freshly injected delegate.
        setCardStackDelegate(cardStackDelegate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onDestroyView() {
        // Dropping the adapter before super releases the adapter's link to the destroyed
        // RecyclerView while the fragment itself stays alive.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Clears the host so the bridge no longer holds the delegate once the fragment leaves its
        // context.
        setCardStackDelegate(null)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler view is attached first, so the first list the observers emit already has a
        // place to render.
        initCardStack()
        observeViewModel()
    }

    private fun submitCardList(data: List<Card2>?) {
        // A null emission is ignored and the cards already shown stay in place.
        data?.let(cardStackLazy::updateItems)
    }

    override fun observeState() = fragmentDelegate.observeState()

    override fun onSingleOptionSelected(selectedOption: SortOption, requestCode: String) =
        fragmentDelegate.onSingleOptionSelected(selectedOption, requestCode)

    override fun onValueSelected(number: Double, requestCode: String) =
        fragmentDelegate.onValueSelected(number, requestCode)

    override fun onOptionSelected(
        selectedOption: SingleFilterOption,
        filterCode: FilterType,
        requestCode: String,
    ) =
        fragmentDelegate.onOptionSelected(selectedOption, filterCode, requestCode)

    override fun addListener(appliedFilters: AppliedFilters) = fragmentDelegate.addListener(appliedFilters)

    /**
     * Java callers see this method as setFilterHost.
     */
    @JvmName("setFilterHost")
    fun setCardStackDelegate(delegate: CardStackDelegate?) {
        fragmentDelegate.host = delegate
    }

    override fun setEventCallback(selectedFilters: SelectedFilters) =
        fragmentDelegate.setEventCallback(selectedFilters)

    override fun onSliderValueChanged(number: Double, requestCode: String) =
        fragmentDelegate.onSliderValueChanged(number, requestCode)

    override fun onMultiSelectionChanged(
        selectedOptions: Set<SingleFilterOption>,
        newlySelectedOptions: Set<SingleFilterOption>,
        requestCode: String,
    ) = fragmentDelegate.onMultiSelectionChanged(selectedOptions, newlySelectedOptions, requestCode)

    override fun onRangeSelected(number: Double, requestCode: String) =
        fragmentDelegate.onRangeSelected(number, requestCode)

    companion object {
        fun newInstance(args: SearchResultArgs) = SearchResultFragment().apply {
            arguments = Bundle().apply {
                // The arguments are stored as a Parcelable in the arguments Bundle, so they
                // survive recreation of the fragment.
                putParcelable("ifood:fragment:arg", args)
            }
        }
    }
}
