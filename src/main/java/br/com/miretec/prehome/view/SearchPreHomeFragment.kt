/*
 * Shows the search pre-home card. It inflates the layout, routes taps on the search container and
 * the dismiss view to SearchPreHomeViewModel, and turns the actions the view model emits into
 * calls on the parent fragment's ContextActionCardInteraction. The parent is captured in onAttach,
 * which runs before onCreateView registers the observer. Each onStart is forwarded to the view
 * model, and each onResume asks the deck for a light status bar for this layer.
 */
package br.com.miretec.prehome.view

import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.address.legacy.view.ContextActionCardInteraction
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.SearchPreHomeFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.prehome.view.viewmodel.SearchPreHomeViewModel
import br.com.miretec.toolkit.addPaddingTop

class SearchPreHomeFragment : BaseFragment() {

    private lateinit var binding: SearchPreHomeFragmentBinding
    private var parentViewModel: ContextActionCardViewModel? = null
    /**
     * Lazy, so it is resolved on first access. That first access is in observeChangesInViewModel
     * during onCreateView, because the click listeners only read it when tapped.
     */
    private val viewModel by lazy {
        getActivityViewModel(SearchPreHomeViewModel::class.java)
    }

    /**
     * Assigned only in onAttach, and only when the parent fragment implements
     * ContextActionCardInteraction. It is read in both action branches of the observer.
     */
    private lateinit var interactionCallback: ContextActionCardInteraction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        parentViewModel = getCardViewModel(ContextActionCardViewModel::class.java)
        binding = SearchPreHomeFragmentBinding.inflate(inflater, container, false)
        initializeComponents()
        observeChangesInViewModel()
        return binding.root
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The parent is checked at runtime, so this fragment can be hosted by any parent fragment.
        if (parentFragment is ContextActionCardInteraction) {
            interactionCallback = parentFragment as ContextActionCardInteraction
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the light status bar is applied again whenever the user returns
        // to this fragment.
        deck.setLightStatusBarForLayer(this, true)
    }

    //region Component initialization
    private fun initializeComponents() {
        // The toolbar is padded by the status bar height so its content sits below the status bar.
        // The safe calls mean the toolbar and search views may be absent from the binding.
        binding.toolbar?.toolbar?.addPaddingTop(this.statusBarHeightOverCard())
        binding.toolbar?.title?.text = binding.root.context.getText(R.string.pre_home_search_title)
        binding.searchRestaurant?.setOnClickListener {
            viewModel.onSearchContainerClick()
        }
        binding.dismissSearch.setOnClickListener {
            viewModel.onDismissHomeSearch()
        }
    }
    //endregion

    //region Observe
    private fun observeChangesInViewModel() {
        // Observed with the fragment's view as owner, so actions stop arriving once the view is destroyed.
        viewModel.action.observe(viewLifecycleOwner, Observer<SearchPreHomeViewModel.Action> {
            // Each action is forwarded to the parent. Opening search dismisses the pre-home and
            // shows search, while dismissing only closes the pre-home.
            when (it) {
                is SearchPreHomeViewModel.Action.OpenSearchScreen -> {
                    interactionCallback.onDismissPreHomeAndShowSearch()
                }
                is SearchPreHomeViewModel.Action.DismissHomeSearch -> {
                    interactionCallback.onDismissPreHome()
                }
            }
        })
    }
    //endregion

    companion object {
        fun newInstance() = SearchPreHomeFragment()
    }

}
