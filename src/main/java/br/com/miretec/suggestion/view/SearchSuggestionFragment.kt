/*
 * Shows restaurant suggestions for a typed search, forwards taps to a view model, and redraws the
 * screen from what the view model emits. onCreateView inflates the binding, connects the adapter
 * and buttons to view model callbacks, then sets up the toolbar and the observers; both of those
 * read the binding, so they must run after it is assigned. Three streams are observed: one-off
 * actions, paged suggestion results, and per-item vote requests. Whether the see-more button or
 * the list footer appears depends on how many items are loaded compared with maxQuantity.
 */
package br.com.miretec.suggestion.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.suggestion.SuggestionEntity
import br.com.miretec.databinding.SearchSuggestionFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.suggestion.business.SuggestRestaurantRepository
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert

class SearchSuggestionFragment : BaseFragment() {

    companion object {
        fun newInstance() = SearchSuggestionFragment()
    }

    /**
     * Assigned in onCreateView; every listener and observer reads it, so touching it before the
     * view is created throws.
     */
    private lateinit var binding: SearchSuggestionFragmentBinding

    /**
     * Resolved on first use, which happens in observeChangesInViewModel or a click, both after the
     * fragment is attached.
     */
    private val viewModel by lazy { getViewModel(SearchSuggestionViewModel::class.java) }
    private lateinit var adapter: SuggestRestaurantListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchSuggestionFragmentBinding.inflate(inflater, container, false)

        // Each row click passes the clicked entity and its position straight to the view model.
        adapter = SuggestRestaurantListAdapter { suggestEntity: SuggestionEntity, position: Int ->
            viewModel.onSuggestionItemClick(suggestEntity, position)
        }
        binding.list.adapter = adapter
        binding.list.isNestedScrollingEnabled = false
        // The empty-state button and the list-footer button trigger the same suggest action.
        binding.emptyState?.suggestButton?.setOnClickListener { viewModel.onSuggestRestaurantClick() }
        binding.listFooter?.suggestButton?.setOnClickListener { viewModel.onSuggestRestaurantClick() }
        // The full-load error and the next-page error both use this single retry callback.
        binding.error?.tryAgainButton?.setOnClickListener { viewModel.onTryAgainClick() }

        binding.seeMoreButton.setOnClickListener { viewModel.onSeeMoreSuggestionsClick() }
        binding.seeMoreError?.tryAgainButton?.setOnClickListener { viewModel.onTryAgainClick() }

        initializeToolbar()
        observeChangesInViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar style and hidden action card are restored
        // whenever this layer returns to the foreground.
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
    }

    private fun initializeToolbar() {
        binding.toolbar?.let {
            // Pushes the toolbar content down by the status bar height.
            it.container.addPaddingTop(statusBarHeightOverCard())
            it.cancelButton.setOnClickListener { deck.goBack(this) }
            // Only an ENTER key-down starts a search, and only that event is consumed; every other
            // key returns false and is handled as normal input. The text is trimmed, so "  pizza "
            // is sent as "pizza".
            it.input.setOnKeyListener { _, keyCode, event ->
                val isValid = event.action == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_ENTER == keyCode
                if (isValid) {
                    hideSoftInput()
                    viewModel.onSearch(binding.toolbar?.input?.text.toString().trim())
                }
                isValid
            }
        }
    }

    private fun observeChangesInViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not registered twice when it is recreated.
        viewModel.action().observe(viewLifecycleOwner, Observer { action: SearchSuggestionViewModel.Action? ->
            when (action) {
                is SearchSuggestionViewModel.Action.OpenSuggestionScreen ->
                    deck.showModalFragment(this, SubmitSuggestionFragment.newInstance())
            }
        })

        viewModel.suggestions().observe(viewLifecycleOwner, Observer {
            // A null resource matches no branch and leaves the screen as it was.
            when (it?.status) {
                Status.LOADING -> {
                    binding.loading.show()
                    binding.emptyState?.root?.hide()
                    binding.error?.root?.hide()
                    binding.contentContainer.setInvisible()
                    // A fresh load scrolls back to the top so the new results start from the
                    // beginning.
                    binding.contentContainer.scrollTo(0, 0)
                }
                Status.SUCCESS -> {
                    binding.loading.hide()
                    binding.error?.root?.hide()
                    binding.contentContainer.show()
                    binding.contentContainer.scrollTo(0, 0)
                    // The adapter gets the data whenever it is non-null, even if a null
                    // maxQuantity leaves the visibility unchanged.
                    it.data?.let { data ->
                        adapter.setData(data)
                    }

                    val data = it.data
                    val maxQuantity = it.maxQuantity
                    // Example with maxQuantity 25: 0 items shows the empty state, 10 items shows
                    // the see-more button, and 25 items shows the footer instead.
                    if (data != null && maxQuantity != null) {
                        if (data.isEmpty()) {
                            binding.list.hide()
                            binding.listFooter?.root?.hide()
                            binding.emptyState?.root?.show()
                            binding.seeMoreButtonContainer.hide()
                        } else if (data.size < maxQuantity.toInt()) {
                            binding.list.show()
                            binding.listFooter?.root?.hide()
                            binding.emptyState?.root?.hide()
                            binding.seeMoreButtonContainer.show()
                            binding.seeMoreButton.show()
                            binding.seeMoreLoading.hide()
                        } else {
                            binding.list.show()
                            binding.listFooter?.root?.show()
                            binding.emptyState?.root?.hide()
                            binding.seeMoreButtonContainer.hide()
                        }
                    }
                }
                Status.ERROR -> {
                    binding.loading.hide()
                    binding.emptyState?.root?.hide()
                    binding.contentContainer.hide()
                    binding.error?.root?.show()
                }

                Status.LOADING_NEXT_PAGE -> {
                    binding.loading.hide()
                    binding.emptyState?.root?.hide()
                    binding.contentContainer.show()
                    binding.listFooter?.root?.hide()
                    binding.seeMoreButtonContainer.show()
                    // The see-more button is hidden while a spinner shows in the same container.
                    binding.seeMoreButton.setInvisible()
                    binding.seeMoreLoading.show()
                    binding.seeMoreError?.root?.hide()
                }
                // Unlike SUCCESS, this does not scroll to the top, so the user keeps their
                // position while the adapter receives the whole updated list.
                Status.SUCCESS_NEXT_PAGE -> {
                    binding.loading.hide()
                    binding.emptyState?.root?.hide()
                    binding.contentContainer.show()
                    it.data?.let { data ->
                        adapter.setData(data)
                    }
                    val data = it.data
                    val maxQuantity = it.maxQuantity
                    if (data != null && maxQuantity != null) {
                        if (data.size < maxQuantity.toInt()) {
                            binding.seeMoreButtonContainer.show()
                            binding.seeMoreButton.show()
                            binding.seeMoreLoading.hide()
                            binding.seeMoreError?.root?.hide()
                            binding.listFooter?.root?.hide()
                        } else {
                            binding.seeMoreButtonContainer.hide()
                            binding.listFooter?.root?.show()
                        }
                    }
                }
                // A failed next page keeps the loaded list visible and shows the error inside the
                // see-more container rather than replacing the content.
                Status.ERROR_NEXT_PAGE -> {
                    binding.loading.hide()
                    binding.listFooter?.root?.hide()
                    binding.emptyState?.root?.hide()
                    binding.contentContainer.show()
                    binding.seeMoreButtonContainer.show()
                    binding.seeMoreButton.setInvisible()
                    binding.seeMoreLoading.hide()
                    binding.seeMoreError?.root?.show()
                }
            }
        })

        viewModel.voteRequests().observe(viewLifecycleOwner, Observer { map ->
            map?.let {

                map.forEach {
                    if (it.value.status == Status.ERROR) {
                        // The error code is matched against the NOT_LOGGED ordinal. Other codes
                        // fall back to the resource's message, or to a generic string if the
                        // message is null.
                        val errorMessage = when (it.value.errorCode) {
                            SuggestRestaurantRepository.Error.NOT_LOGGED.ordinal ->
                                getString(R.string.suggest_restaurant_not_logged)
                            else ->
                                it.value.message ?: getString(R.string.suggest_restaurant_error)
                        }

                        // One alert is shown for each errored entry on every emission, so an error
                        // entry still in the map appears again on the next update.
                        DropAlert.show(activity, deck, errorMessage, 0)
                    }
                }

                // Keys whose request is still LOADING go to the adapter so it can mark those rows
                // as busy; an empty list clears all marks.
                val loadings = map.filter { it.value.status == Status.LOADING }.keys.toList()
                adapter.setLoadings(loadings)
            }
        })
    }
}
