/*
 * Shows a tab strip tied to a view pager, with one tab per comparator model that the view model
 * publishes. onViewCreated sets up the footer, registers the tab selection listener, observes the
 * tabs and then dispatches LoadTabsAction built from the screen args. Each tabs emission reaches
 * onListLoaded, which rebuilds the pager adapter and the tab mediator and then dispatches a
 * SelectTabAction. Tab selections report their position back to the view model, and onComplete
 * asks it to show the list. onDestroyView detaches the mediator and clears the pager adapter.
 */
package br.com.miretec.groceries.presentation.shoppinglistcomparator.tabs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import attrs.setTabEndMargin
import attrs.setTabStartMargin
import app.ui.attrs.setTopPadding
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.groceries.commons.impl.R
import app.databinding9.TabsBinding as GroceriesShoppingListComparatorFragmentTabsBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callbacks2.CompletionListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.order.timeline.ComparatorTabsAdapter
import app.order.timeline.GroceriesTabAction
import app.order.timeline.GroceriesTabsViewModel
import app.order.timeline.ShoppingListComparatorItemsTabFragmentArgs
import ui.image.loader.loadUrlOfType
import app.navigation.ui.getFragmentStatusBarHeight
import util.numeric.orZero
import pagemodel.ComparatorTabsUiModel
import image.transform.ImageTransformation
import app.navigation11.BackHandlers
import app.ui.bindingRootContext
import app.ui.pxToDp
import validation.ArgsProvider

class GroceriesShoppingListComparatorTabFragment : BaseFragment(), CompletionListener {

    override fun handleBackPressed(): Boolean =
            helper.handleBackPressed()
    private val helper = BackHandlers
    override fun handleUpPressed(): Boolean =
            helper.handleUpPressed()

    /**
     * Resolved on first access through getViewModel; the binding below reads the same instance for
     * its view state.
     */
    private val viewModel: GroceriesTabsViewModel by lazy { getViewModel(GroceriesTabsViewModel::class.java) }
    private val screenArgs: ShoppingListComparatorItemsTabFragmentArgs by ArgsProvider.argument()
    /**
     * The layout's lifecycle owner is the view lifecycle, so its bound observers stop when the
     * view is destroyed; the fragment itself is passed as the tab model.
     */
    private val binding by viewBinding { GroceriesShoppingListComparatorFragmentTabsBinding.inflate(layoutInflater).apply {
        lifecycleOwner = viewLifecycleOwner
        setViewModel(viewModel.viewState)
        setTabModel(this@GroceriesShoppingListComparatorTabFragment)
        }
    }
    /**
     * Kept so that a later tab list can detach the previous mediator before attaching a new one,
     * and so onDestroyView can release it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pagerAdapter: ComparatorTabsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        fun newInstance(args: ShoppingListComparatorItemsTabFragmentArgs): GroceriesShoppingListComparatorTabFragment {
            return GroceriesShoppingListComparatorTabFragment().apply {
                // Stored in the arguments bundle so the args survive fragment re-creation.
                arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
            }
        }
    }

    /**
     * Runs on every tabs emission; the adapter and the mediator both get the same list, so page
     * positions line up with tabs indices.
     */
    private fun onListLoaded(tabs: List<ComparatorTabsUiModel>) {

        val adapter = ComparatorTabsAdapter(
            fragment = this,
            args = screenArgs,
            comparatorTabsUiModel = tabs)
        binding.viewPager.adapter = adapter

        setupTabs(tabs)

        viewModel.dispatchViewAction(GroceriesTabAction.SelectTabAction())
    }

    private fun observeTabs() {
        // Bound to viewLifecycleOwner so a recreated view does not pile up duplicate observers.
        viewModel.viewState.tabs.observe(viewLifecycleOwner, ::onListLoaded)
    }

    private fun addTabSelectionListener() {
        // Keeps each tab's tabContainer isSelected flag in step with the TabLayout selection.
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ConstraintLayout>(R.id.tabContainer)?.isSelected = true
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabContainer = tab?.customView?.findViewById<ConstraintLayout>(R.id.tabContainer)
                // A null tab falls back through orZero before the position is sent.
                viewModel.dispatchViewAction(GroceriesTabAction.SelectTabAction(tab?.position.orZero()))
                tabContainer?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ConstraintLayout>(R.id.tabContainer)?.isSelected = false
            }
        })
    }

    private fun setupTabs(
        tabs: List<ComparatorTabsUiModel>
    ) {
        // Without this, the old mediator would stay attached to the same TabLayout and ViewPager
        // as the new one.
        tabLayoutMediator?.detach()
        // The lambda runs once per page position when attach is called.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val currentTab = tabs[position]

            tab.setCustomView(R.layout.tab_layout5)
            // The first tab gets a start margin and the last gets an end margin; with a single
            // tab, position 0 is also size - 1, but the else-if applies only the start margin.
            if (position == 0) {
                tab.customView?.setTabStartMargin(binding.bindingRootContext.resources.getDimensionPixelSize(R.dimen.marginLarge))
            } else if (position == tabs.size - 1) {
                tab.customView?.setTabEndMargin(binding.bindingRootContext.resources.getDimensionPixelSize(R.dimen.marginLarge))
            }
            // When there is no logo URL, the logo ImageView keeps its inflated state.
            val imageUrl = currentTab.logoUrl
            if (imageUrl != null) {
                tab.customView?.findViewById<ImageView>(R.id.iv_custom_tab_logo)?.loadUrlOfType(
                    urlType = imageUrl.imageUrlType,
                    baseUrl = imageUrl.baseUrl,
                    provider = imageUrl.provider
                ){
                    // The blur radius is the marginSmall pixel size converted through pxToDp.
                    val blurRadius = binding.bindingRootContext.resources.getDimensionPixelSize(R.dimen.marginSmall).pxToDp
                    setTransformation(ImageTransformation.BlurTransformation(blurRadius))
                }
            }
            tab.customView?.findViewById<TextView>(R.id.tabName)?.text = currentTab.name
            tab.customView?.findViewById<TextView>(R.id.tabDeliveryTime)?.text = currentTab.deliveryTimeText
        }.apply { attach() }
    }

    private fun setupFooter() {
        with(binding.titleBinding) {
            root.background = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.footerBackground))
            // Pads the container by the height that getFragmentStatusBarHeight returns.
            container.setTopPadding(getFragmentStatusBarHeight())

            container.visibility = View.VISIBLE
            icon.setOnClickListener {
                navigator.navigateBack()
            }
        }
    }

    /**
     * Completion callback; it asks the view model to show the list identified by the screen args.
     */
    override fun onComplete() {
        viewModel.dispatchViewAction(GroceriesTabAction.ShowListAction(pageId = screenArgs.pageId, listId = screenArgs.listId))
    }

    /**
     * Clears the mediator and the pager adapter before super.onDestroyView so the pager stops
     * holding them once the view is gone.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        pagerAdapter = null
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered before tabs are observed, so selections made while the
        // mediator fills the strip also reach the view model.
        setupFooter()
        addTabSelectionListener()
        observeTabs()

        // Requests the tabs for this page and list; whatever tabs the observer above receives
        // rebuild the pager.
        viewModel.dispatchViewAction(GroceriesTabAction.LoadTabsAction(screenArgs.pageId, screenArgs.listDescription, screenArgs.listId))
    }
}
