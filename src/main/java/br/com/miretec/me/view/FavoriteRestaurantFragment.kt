/*
 * Shows the user's favorite restaurants in a list on a deck card and opens a restaurant card when
 * one is tapped. In onCreateView the adapter is built using display flags from the activity-scoped
 * HomeViewModel, and the fragment then watches two LiveData streams on FavoritesViewModel. A tap
 * goes from the adapter to this fragment's listener and on to the view model, which sends back an
 * OpenRestaurantCard action that the fragment shows on the deck. The view model's onResume runs
 * both on a lifecycle resume and when this card comes back to the top after the card above it is
 * discarded.
 */
package br.com.miretec.me.view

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
import br.com.miretec.database.entity.restaurant.RestaurantFavorite
import br.com.miretec.database.entity.restaurant.toRestaurantEntity
import br.com.miretec.databinding.FavoriteRestaurantFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.home.viewmodel.HomeViewModel
import br.com.miretec.me.adapter.RestaurantFavoriteAdapter
import br.com.miretec.me.view.viewmodel.FavoritesViewModel
import br.com.miretec.restaurant.view.RestaurantCard
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

import javax.inject.Inject

class FavoriteRestaurantFragment @Inject constructor() : BaseFragment(), RestaurantFavoriteAdapter.Listener {

    /**
     * The activity-scoped view model is read only while the adapter is built, so a later change to
     * its flags reaches the list only when the view is created again.
     */
    private val homeViewModel by lazy {
        getActivityViewModel(HomeViewModel::class.java)
    }
    internal val viewModel: FavoritesViewModel by lazy {
        getViewModel(FavoritesViewModel::class.java)
    }

    /**
     * Both are assigned in onCreateView and read by the observers and the toolbar setup, which
     * must therefore run after these assignments.
     */
    private lateinit var adapter: RestaurantFavoriteAdapter
    private lateinit var binding: FavoriteRestaurantFragmentBinding

    companion object {
        fun newInstance(): FavoriteRestaurantFragment {
            return FavoriteRestaurantFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FavoriteRestaurantFragmentBinding.inflate(LayoutInflater.from(context), container, false)

        // Passing this makes the fragment the adapter's click listener.
        adapter = RestaurantFavoriteAdapter(
            imageLoader,
            this,
            homeViewModel.isExtraDeliveryTimeEnabled(),
            homeViewModel.showRestaurantPrice(),
            homeViewModel.showRestaurantDistance())
        binding.list.adapter = adapter

        observeChangesOnViewModel()
        initializeToolbar()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The status bar and action card settings are per layer, so they are applied again on
        // every resume.
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        viewModel.onResume()
    }

    override fun onCardResumeAfterDiscardAnother() {
        super.onCardResumeAfterDiscardAnother()
        viewModel.onResume()
    }

    private fun initializeToolbar() {
        // The toolbar binding is nullable, and the toolbar setup is skipped when it is absent.
        binding.toolbar?.let {
            // The top padding keeps the toolbar content below the status bar, which is drawn over
            // the card.
            it.container.addPaddingTop(statusBarHeightOverCard(this))

            it.backButton.setOnClickListener {
                // fragmentManager is null once the fragment is detached, so a click at that point
                // does nothing.
                this@FavoriteRestaurantFragment.fragmentManager?.popBackStack()
            }

            it.title.text = getString(R.string.me_fragment_favorites)
            it.subtitle.hide()
            it.divider.show()
        }
    }

    private fun observeChangesOnViewModel() {
        // Observers are tied to the view lifecycle, so those of a destroyed view are removed before
        // a new view adds its own.
        viewModel.action().observe(viewLifecycleOwner, Observer { action ->
            if (action is FavoritesViewModel.Action.OpenRestaurantCard) {
                val bagOrigin = BagOrigin(BagOriginListType.USER_AREA,
                    BagOrigin.nameForFavorites())
                // The clicked position is carried from the adapter through the view model into the
                // new card.
                deck.showCard(RestaurantCard.newInstance(
                    action.restaurant.toRestaurantEntity(),
                    null,
                    RestaurantOrigin.Favorite,
                    bagOrigin,
                    true,
                    position = action.position))
            }
        })

        viewModel.restaurants.observe(viewLifecycleOwner, Observer {
            // A null list and an empty list both show the empty state. The adapter is not updated
            // in that case, so it keeps its previous items while the list is hidden.
            if (it != null && !it.isEmpty()) {
                binding.list.show()
                binding.emptyState?.root?.hide()
                adapter.updateRestaurants(it)
            } else {
                binding.list.hide()
                binding.emptyState?.root?.show()
            }
        })
    }

    override fun onRestaurantClick(restaurant: RestaurantFavorite, position: Int) {
        // Opening a card is left to the view model, which answers through the action stream
        // observed above.
        viewModel.onRestaurantClick(restaurant, position)
    }
}
