/*
 * Shows the full result list of one SearchResultType in a deck layer, reading the type, query and
 * size from the arguments built by newInstance. onCreateView registers the view model observers
 * and then hands the type and size to SeeMoreFragmentViewModel. Results arrive through
 * searchModelList and are rendered by a new SeeMoreAdapter. Item clicks come back through the
 * Listener methods, go to the view model, and return as Action values that open a DishCard or
 * RestaurantCard on the deck.
 */
package br.com.miretec.search.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.SearchModel
import br.com.miretec.databinding.SeeMoreFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.restaurant.view.DishCard
import br.com.miretec.restaurant.view.DishFragment
import br.com.miretec.restaurant.view.RestaurantCard
import br.com.miretec.search.adapter.SeeMoreAdapter
import br.com.miretec.search.business.SearchResultType
import br.com.miretec.search.view.viewmodel.SeeMoreFragmentViewModel
import br.com.miretec.search.view.viewmodel.SeeMoreFragmentViewModel.Action
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.show

class SeeMoreFragment : BaseFragment(), SeeMoreAdapter.Listener {
    private lateinit var binding: SeeMoreFragmentBinding
    /**
     * Created on first access, which happens in observeViewModelChanges during onCreateView.
     */
    private val viewModel: SeeMoreFragmentViewModel by lazy {
        getViewModel(SeeMoreFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to a parent, using the container's context.
        binding = SeeMoreFragmentBinding.inflate(LayoutInflater.from(container?.context))
        binding.toolbar?.container?.addPaddingTop(statusBarHeightOverCard())
        initializeToolbar()
        // Observers are registered before the arguments reach the view model, and both observers
        // use this fragment as lifecycle owner.
        observeViewModelChanges()
        // With no arguments bundle, the view model receives neither a type nor a size.
        arguments?.let {
            viewModel.setSearchResultType(findSearchTypeByName(it))
            viewModel.setSize(it.getInt(EXTRA_SIZE))
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only at creation, so these deck layer settings hold after
        // the fragment is paused and resumed.
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
    }

    private fun initializeToolbar() {
        binding.toolbar?.let { toolbar ->
            toolbar.title.setText(
                if (findSearchTypeByName(arguments) == SearchResultType.RESTAURANT) {
                    R.string.restaurant_list_header
                } else {
                    R.string.restaurant_list_dish_header
                }
            )
            toolbar.subtitle.text = arguments?.getString(EXTRA_QUERY)
            toolbar.backButton.setOnClickListener {
                // Back pops the fragment back stack; if fragmentManager is null, nothing happens.
                fragmentManager?.popBackStack()
            }
            toolbar.divider.show()
        }
    }

    private fun observeViewModelChanges() {
        viewModel.action.observe(
            this,
            Observer {
                when (it) {
                    is Action.OnSearchDishClick -> {
                        // Id, uuid, name, description and header URL come from the restaurant
                        // entity, while logo, code, description and details come from the
                        // menu-item entity.
                        val entity = it.searchModel.restaurantEntity
                        val searchDishEntity = it.searchModel.searchResultMenuItemEntity
                        // Tags any bag additions with the search see-more dish origin; the clicked
                        // position is passed along with it.
                        val origin = BagOrigin(BagOriginListType.SEARCH, BagOrigin.nameForSearchSeeMoreDish())
                        deck.showCard(
                            DishCard.newInstance(
                                dishId = entity.id,
                                restaurantUuid = entity.uuid,
                                restaurantName = entity.name,
                                restaurantDescription = entity.description,
                                headerUrl = entity.headerUrl,
                                logoUrl = searchDishEntity.sr_logoUrl,
                                dishUUID = searchDishEntity.sr_code,
                                allowFreeChange = false,
                                dishName = searchDishEntity.sr_description,
                                ingredients = searchDishEntity.sr_details,
                                origin = DishFragment.Origin.SEARCH,
                                bagOrigin = origin,
                                position = it.position
                            )
                        )
                    }
                    is Action.OnSearchRestaurantClick -> {
                        // Restaurant clicks carry two origins: a RestaurantOrigin for the card
                        // itself and a BagOrigin for bag additions made from it.
                        val origin = BagOrigin(BagOriginListType.SEARCH, BagOrigin.nameForSearchSeeMoreRestaurant())
                        val restaurantOrigin = RestaurantOrigin.Search(RestaurantOrigin.nameForSearchSeeMoreRestaurant())
                        deck.showCard(
                            RestaurantCard.newInstance(
                                it.restaurantEntity,
                                null,
                                restaurantOrigin = restaurantOrigin,
                                bagOrigin = origin,
                                position = it.position
                            )
                        )
                    }
                }
            }
        )
        viewModel.searchModelList.observe(this,
            Observer {
                // A null list is ignored. Each non-null list replaces the adapter outright instead
                // of updating the existing one.
                it?.let {
                    binding.list.adapter = SeeMoreAdapter(
                        searchModelList = it,
                        imageLoader = imageLoader,
                        abTestingService = abTestingService,
                        listener = this,
                        searchType = findSearchTypeByName(arguments)
                    )
                }
            }
        )
    }

    /**
     * Adapter callbacks are only forwarded here; navigation happens when the view model emits the
     * matching Action.
     */
    override fun onSeeMoreDishClick(searchModel: SearchModel, position: Int) {
        viewModel.onSearchDishClick(searchModel, position)
    }

    override fun onSeeMoreRestaurantClick(restaurantEntity: RestaurantEntity, position: Int) {
        viewModel.onSearchRestaurantClick(restaurantEntity, position)
    }

    companion object {
        private const val EXTRA_SEARCH_TYPE = "EXTRA_SEARCH_TYPE"
        private const val EXTRA_QUERY = "EXTRA_QUERY"
        private const val EXTRA_SIZE = "EXTRA_SIZE"

        /**
         * The search type is stored by ordinal, so findSearchTypeByName depends on
         * SearchResultType keeping its declaration order.
         */
        fun newInstance(searchType: SearchResultType, size: Int, query: String) =
            SeeMoreFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_SEARCH_TYPE, searchType.ordinal)
                    putString(EXTRA_QUERY, query)
                    putInt(EXTRA_SIZE, size)
                }
            }

        fun findSearchTypeByName(arguments: Bundle?): SearchResultType {
            // A null bundle falls back to 0, and Bundle.getInt also returns 0 for a missing key,
            // so both yield the first SearchResultType constant. An index at or beyond
            // values().size throws.
            val index = arguments?.getInt(EXTRA_SEARCH_TYPE) ?: 0
            return SearchResultType.values()[index]
        }
    }
}
