/*
 * Shows one discovery's premium content in a scrolling list on a deck card, passing its id, name,
 * content type and list position from the fragment arguments into a view model. onViewCreated runs
 * a fixed sequence: toolbar setup, view model setup, list and adapter creation, then observation
 * of the view model's LiveData. Observed resources switch the adapter between loading, empty, data
 * and error states. Action events open a restaurant card, go back or adjust the status bar through
 * the deck. Adapter callbacks for clicks and retries go to the view model, while exit goes
 * straight back through the deck.
 */
package br.com.miretec.discovery.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.AccessPoint
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.databinding.DiscoveryPremiumFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.discovery.view.home.adapter.DiscoveryPremiumAdapter
import br.com.miretec.discovery.viewmodel.DiscoveryPremiumViewModel
import br.com.miretec.restaurant.view.RestaurantCard
import br.com.miretec.toolkit.ActionCardAutoHideListScrollListener
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.getContext
import br.com.miretec.toolkit.measureHeight
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.view.SnappingLinearLayoutManager

class DiscoveryPremiumFragment : BaseFragment(), DiscoveryPremiumAdapter.Listener {

    companion object {
        private const val EXTRA_ACCESS_POINT = "EXTRA_ACCESS_POINT"
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_CONTENT_TYPE = "EXTRA_CONTENT_TYPE"

        /**
         * Entity fields are stored as arguments so they survive fragment recreation. The content
         * type is kept as its enum ordinal and turned back into an enum in discoveryContentType.
         * The access point argument is written as 0 whatever value is passed in.
         */
        fun newInstance(discoveryEntity: DiscoveryEntity, accessPoint: AccessPoint, position: Int) =
            DiscoveryPremiumFragment().apply {
                arguments = bundleOf(
                    EXTRA_ID to discoveryEntity.id,
                    EXTRA_NAME to discoveryEntity.name,
                    EXTRA_CONTENT_TYPE to discoveryEntity.contentType.ordinal,
                    EXTRA_ACCESS_POINT to 0,
                    EXTRA_POSITION to position
                )
            }

        /**
         * Deep links open the discovery as position 0.
         */
        fun newInstanceFromDeepLink(discoveryEntity: DiscoveryEntity): DiscoveryPremiumFragment {
            return newInstance(discoveryEntity, AccessPoint.DeepLink, 0)
        }
    }

    private lateinit var binding: DiscoveryPremiumFragmentBinding

    private lateinit var adapter: DiscoveryPremiumAdapter

    private val viewModel: DiscoveryPremiumViewModel by lazy {
        getViewModel(DiscoveryPremiumViewModel::class.java)
    }

    // The stored value is read but the access point is always Home
    private val accessPoint: AccessPoint.Home by lazy {
        arguments?.getInt(EXTRA_ACCESS_POINT)?.let { AccessPoint.Home } ?: AccessPoint.Home
    }

    /**
     * Missing arguments or a missing id give an empty string rather than null.
     */
    private val discoveryId: String by lazy {
        arguments?.getString(EXTRA_ID).orEmpty()
    }

    private val discoveryName: String? by lazy {
        arguments?.getString(EXTRA_NAME)
    }

    private val discoveryPosition: Int by lazy {
        arguments?.getInt(EXTRA_POSITION) ?: 0
    }

    private val discoveryContentType: DiscoveryContentType by lazy {
        arguments?.let {
            // Bundle.getInt returns 0 for an absent key, so a missing content type resolves to the
            // first enum constant. For example, an ordinal of 2 written by newInstance reads back
            // as values()[2]. The LIST fallback applies only when arguments itself is null.
            val index = it.getInt(EXTRA_CONTENT_TYPE)
            DiscoveryContentType.values()[index]
        } ?: DiscoveryContentType.LIST
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DiscoveryPremiumFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here. The toolbar gets its status bar padding before initializeViews
        // measures it. The adapter must also exist before the observers call into the lateinit
        // field.
        configureToolbar()

        initializeViewModel()

        initializeViews()

        observeViewModel()
    }

    private fun initializeViewModel() {
        viewModel.apply {
            setAccessPoint(accessPoint)
            setDiscoveryInfo(discoveryId, discoveryName, discoveryContentType)
            setPosition(discoveryPosition)
        }
    }

    private fun initializeViews() {
        // This is measured after configureToolbar added the top padding, so the height handed to
        // the adapter includes the status bar offset.
        val toolbarHeight = binding.toolbar.root.measureHeight()

        adapter = DiscoveryPremiumAdapter(this, imageLoader, toolbarHeight)

        binding.list.apply {
            // Both scroll listeners receive every scroll event, and the toolbar animation reads
            // the toolbar views together with the adapter.
            addOnScrollListener(DiscoveryPremiumToolbarAnimation(this@DiscoveryPremiumFragment, deck, DiscoveryPremiumToolbarAnimation.Views(
                binding.toolbar.container,
                binding.toolbar.title,
                binding.toolbar.backButton,
                binding.toolbar.divider
            ), this@DiscoveryPremiumFragment.adapter))

            addOnScrollListener(ActionCardAutoHideListScrollListener(this@DiscoveryPremiumFragment, deck))

            // The height is passed as a lambda, so the layout manager reads the toolbar
            // container's height each time it needs it rather than once here.
            layoutManager = SnappingLinearLayoutManager(binding.getContext(), { binding.toolbar.container.height })

            adapter = this@DiscoveryPremiumFragment.adapter
        }
    }

    private fun configureToolbar() {
        binding.toolbar.apply {
            root.addPaddingTop(statusBarHeightOverCard())

            // A missing name shows an empty title.
            title.text = arguments?.getString(EXTRA_NAME, "") ?: ""

            backButton.setOnClickListener {
                deck.goBack(this@DiscoveryPremiumFragment)
            }

            backButton.changeContentDescription(R.string.content_description_back)

            // The focus request is posted so it runs after the button has been attached and laid
            // out.
            backButton.post {
                backButton.receiveFocusAccessibility()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Observing with the fragment's view as lifecycle owner stops delivery once the view is destroyed.
            action.observe(viewLifecycleOwner, Observer { action ->
                when (action) {
                    is DiscoveryPremiumViewModel.Action.ShowRestaurantScreen -> deck.showCard(
                        RestaurantCard.newInstance(
                            action.restaurantEntity,
                            null,
                            action.restaurantOrigin,
                            action.bagOrigin,
                            false,
                            action.requestId,
                            action.itemPosition
                        )
                    )
                    is DiscoveryPremiumViewModel.Action.GoBack -> deck.goBack(this@DiscoveryPremiumFragment)
                    is DiscoveryPremiumViewModel.Action.UpdateStatusBar -> {
                        // Both calls are scoped to this fragment's layer on the deck.
                        deck.setActionCardVisibilityForLayer(this@DiscoveryPremiumFragment, ActionCardVisibility.State.CONDITIONAL)
                        deck.setLightStatusBarForLayer(this@DiscoveryPremiumFragment, true)
                    }
                }
            })

            discoveryContent.observe(viewLifecycleOwner, Observer { resource ->
                resource ?: return@Observer
                when (resource.status) {
                    Status.LOADING -> adapter.setLoadingEnabled(true)
                    // A successful resource with null data changes nothing.
                    Status.SUCCESS -> resource.data?.apply {
                        when (this) {
                            is DiscoveryPremiumViewModel.SuccessContent.EmptyState -> {
                                adapter.apply {
                                    setCurrentAddress(address)
                                    setEmptyStateEnabled(true)
                                }
                            }
                            else -> with(adapter) {
                                // Any success content other than EmptyState carries a
                                // discoveryModel, and that model replaces the adapter data.
                                setData(resource.data.discoveryModel)
                            }
                        }
                    }
                    Status.ERROR -> adapter.setErrorEnabled(true)
                }
            })
        }
    }

    /**
     * Hands the back press to the view model and returns true on every call.
     */
    override fun isEnabled2(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()

        // Forwards each resume to the view model after the base class has resumed.
        viewModel.onResume()
    }

    override fun onRestaurantClick(restaurantEntity: RestaurantEntity, position: Int) {
        viewModel.onRestaurantClick(restaurantEntity, position)
    }

    override fun onTryAgainClick() {
        // Retrying after an error asks the view model to refresh.
        viewModel.onRefresh()
    }

    override fun onExitClick() {
        deck.goBack(this)
    }
}
