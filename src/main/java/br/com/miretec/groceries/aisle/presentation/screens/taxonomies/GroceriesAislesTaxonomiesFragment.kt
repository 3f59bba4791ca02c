/*
 * Shows an aisle's taxonomies grouped by category and opens the aisle screen for the taxonomy the
 * user taps. On view creation it starts observing the view model's command stream, dispatches the
 * initial load with the screen arguments, shows any models the view model already holds, and sets
 * up the toolbar. A ShowUiModels command rebuilds the list, with one adapter per group. A tap is
 * sent back as a TaxonomyEvent, and the resulting ShowTaxonomy command triggers navigation. The
 * view model, the parsed arguments and the view binding are shared by all of these steps.
 */
package br.com.miretec.groceries.aisle.presentation.screens.taxonomies

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import validation.fragmentArgs
import app.callbacks2.CompletionListener
import app.navigation11.BackHandlers
import app.databinding10.SimpleToolbarBinding
import app.groceries.aisle2.AisleTaxonomiesUiModel
import app.groceries.aisle2.GroceriesAisleCategoriesUiModel
import taxonomies.GroceriesAisleViewModel
import navigation2.AislesNavigator
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.mellara.viewstate.OrderEditViewModel
import app.mellara.viewstate.ScreenEvent
import app.ui.attrs.setTopPadding
import app.ui.setTintFromResource
import accessibility.sendFocusEvent
import aisle.GroupedItemsAdapter
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.groceries.aisle.R
import app.databinding6.ScreenBinding as GroceriesAislesTaxonomiesFragmentBinding
import app.groceries.args.GroceriesAisleArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject

class GroceriesAislesTaxonomiesFragment : BaseFragment(), CompletionListener, GroupedItemsAdapter.TaxonomyClickListener, screen.ScreenState {

    @Inject
    lateinit var groceriesAisleNavigator: AislesNavigator

    private val delegate = BackHandlers
    private val viewModel by lazy { getViewModel(GroceriesAisleViewModel::class.java) }
    private val screenArgs: GroceriesAisleArgs by fragmentArgs()
    /**
     * Inflated on first access, which onCreateView triggers through binding.root; the fragment
     * itself is bound as both presenter and state for the layout.
     */
    private val binding by viewBinding<GroceriesAislesTaxonomiesFragment, GroceriesAislesTaxonomiesFragmentBinding> {
        GroceriesAislesTaxonomiesFragmentBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(this@GroceriesAislesTaxonomiesFragment.viewModel.state)
            setPresenter(this@GroceriesAislesTaxonomiesFragment)
            setState(this@GroceriesAislesTaxonomiesFragment)
        }
    }

    /**
     * Re-dispatches the screen arguments as a ShowEvent whenever the completion callback fires.
     */
    override fun onComplete() {
        viewModel.dispatchViewAction(ScreenEvent.ShowEvent(screenArgs))
    }

    override fun onTaxonomyClick(uiModel: AisleTaxonomiesUiModel) {
        viewModel.dispatchViewAction(ScreenEvent.TaxonomyEvent(uiModel))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.requestLayout()

        // The observer is attached before the load is dispatched, and cached models are shown
        // right after, so the list can appear before a new load answers.
        observeViewState()
        dispatchInitialLoad()
        loadCachedTaxonomies()
        setupViews()
    }

    override fun onDestroyView() {
        // The adapters hold the fragment as their click callback, so they and the scroll listeners
        // are detached before the view goes away.
        binding.recyclerView.apply {
            clearOnScrollListeners()
            adapter = null
        }
        // Restores a light status bar when this view is torn down.
        activity?.setLightStatusBar(true)

        super.onDestroyView()
    }

    private fun observeViewState() {
        viewModel.state.actions.observe(viewLifecycleOwner) { handleViewState(it) }
    }

    /**
     * Only list and navigation commands are handled; every other command is ignored.
     */
    private fun handleViewState(viewState: OrderEditViewModel.ViewCommand) =
        when (viewState) {
            is OrderEditViewModel.ViewCommand.ShowUiModels -> showTaxonomies(viewState.uiModelList)
            is OrderEditViewModel.ViewCommand.ShowTaxonomy -> navigateToAisle(viewState.taxonomy)
            else -> {}
        }

    /**
     * Each call replaces the whole adapter. Example: three category groups give three
     * GroupedItemsAdapters, concatenated in list order.
     */
    private fun showTaxonomies(itemsGrouped: List<GroceriesAisleCategoriesUiModel>) = with(binding.recyclerView) {
        val adapterList = itemsGrouped.map {
            GroupedItemsAdapter(
                callback = this@GroceriesAislesTaxonomiesFragment,
                groupedItem = it
            )
        }

        // With view-type isolation off, nested adapters share view type ids and their ViewHolder
        // pool, so equal ids must mean the same layout in every group.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()

        adapter = ConcatAdapter(
            config,
            adapterList
        )
    }

    /**
     * Merchant, location and delivery arguments are forwarded unchanged; only the category and
     * taxonomy fields come from the tapped model, and the origin area is fixed.
     */
    private fun navigateToAisle(taxonomy: AisleTaxonomiesUiModel) = with(groceriesAisleNavigator) {
        openGroceriesAisleFragment(
            merchantUuid = screenArgs.merchantUuid,
            merchantName = screenArgs.merchantName,
            lat = screenArgs.lat,
            lon = screenArgs.lon,
            categoryCode = taxonomy.categoryId,
            categoryName = taxonomy.categoryName,
            isAvailableOnAddress = screenArgs.isAvailableOnAddress,
            awareClosedButSchedulable = screenArgs.awareClosedButSchedulable,
            acceptedTooFarLocation = screenArgs.acceptedTooFarLocation,
            tooFarLocation = screenArgs.tooFarLocation,
            selectedDeliveryMethodValue = screenArgs.selectedDeliveryMethodValue,
            originArea = "aisleMenu",
            bagOrigin = screenArgs.bagOrigin,
            deliveryContext = screenArgs.deliveryContext,
            requestId = screenArgs.requestId,
            taxonomyValue = taxonomy.taxonomyValue,
            taxonomyLabel = taxonomy.resolveTaxonomyName()
        )
    }

    /**
     * Receives the toolbar binding but pads the fragment root by the status bar height so the
     * content starts below it.
     */
    private fun SimpleToolbarBinding.bindHeader() =
        binding.root.setTopPadding(getFragmentStatusBarHeight()).also {
            subtitle.visibility = View.GONE
            title.text = getString(R.string.groceries_aisle_taxonomies_title)

            setupBackground()
        }

    /**
     * Example: an empty taxonomyValue falls back to categoryName; any other value uses
     * taxonomyLabel.
     */
    private fun AisleTaxonomiesUiModel.resolveTaxonomyName(): String =
        if (taxonomyValue.isEmpty()) categoryName else taxonomyLabel

    private fun SimpleToolbarBinding.bindTaxonomyListener() {
        setModel(this@GroceriesAislesTaxonomiesFragment)
    }

    private fun setupViews() {
        with(binding.toolbarBinding.backButton) {
            // Posted so the accessibility focus event is sent after the button has been attached
            // and laid out.
            post { sendFocusEvent() }
            setTintFromResource(R.color.groceries_aisle_toolbar_icon)
        }

        with(binding.toolbarBinding) {
            bindHeader()
            bindTaxonomyListener()
        }
    }

    private fun setupBackground() {
        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The white fill is set only while the fragment has a context.
            context?.let { context ->
                setColor(ContextCompat.getColor(context, android.R.color.white))
            }
        }

        binding.root.setBackground(background)
    }

    private fun loadCachedTaxonomies() {
        // Read synchronously: null when nothing has loaded yet, in which case the list waits for a
        // ShowUiModels command.
        viewModel.state.uiModels.value
            ?.let(::showTaxonomies)
    }

    private fun dispatchInitialLoad() {
        viewModel.dispatchViewAction(ScreenEvent.NavigateEvent(screenArgs))
    }

    companion object {
        fun create(args: GroceriesAisleArgs) = GroceriesAislesTaxonomiesFragment().apply {
            // The arguments go into the Bundle so they survive when the framework recreates the
            // fragment.
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", args)
            }
        }
    }

    /**
     * Back and close availability is decided entirely by BackHandlers.
     */
    override fun isBackEnabled(): Boolean = delegate.isBackEnabled()
    override fun isCloseEnabled(): Boolean = delegate.isCloseEnabled()
}
