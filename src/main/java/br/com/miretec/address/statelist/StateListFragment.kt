/*
 * Shows a searchable list of states and hands the chosen one back to the host. The view model is
 * reloaded on creation and on retry. Its states stream drives the list, the error panel and the
 * loading flag, and search text and item clicks are forwarded to it. A selection comes back
 * through the events stream, and the chosen StateEntity is packed into a bundle for the listener;
 * extractState unpacks that bundle.
 */
package br.com.miretec.address.statelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.address.BaseAddressFragment
import br.com.miretec.database.entity.address.StateEntity
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding10.SearchListBinding as SimpleListViewLightBinding
import app.navigation.ui.getFragmentStatusBarHeight
import app.ui.util.ItemAdapter
import sharedresources.Strings
import app.ui.BaseTextWatcher
import address.statelist.StateListViewModel
import address.statelist.StateListViewState.StateListEvent as StateEvent
import address.statelist.StateListViewState.StateListEvent.StateSelected
import viewutils.addStatusBarMarginAndHeight

class StateListFragment : BaseAddressFragment() {

    /**
     * Inflated through BindingInflater from the fragment's own layoutInflater, not from the
     * inflater passed to onCreateView.
     */
    private val binding: SimpleListViewLightBinding by viewBinding(BindingInflater())
    private val viewModel: StateListViewModel by lazy {
        getViewModel(StateListViewModel::class.java)
    }
    private val adapter: ItemAdapter = ItemAdapter(StateAdapterListener())

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding.list.adapter = adapter

        // Loading stays on until the first states emission reaches updateStateList.
        binding.setLoading(true)
        setupToolbar()
        observeViewModel()
        viewModel.reload()

        return binding.root
    }

    private fun observeViewModel() {
        with(viewModel.viewState) {
            // Observers are bound to the view lifecycle, so they stop with each destroyed view and
            // are registered again for every new one.
            states.observe(viewLifecycleOwner, (::updateStateList))
            events.observe(viewLifecycleOwner, (::handleNavigationEvent))
        }
    }

    private fun updateStateList(newStates: List<StateEntity>) {
        // An empty list hides the list and shows the common error panel with its retry button.
        if (newStates.isNotEmpty()) {
            binding.emptyState.visibility = View.INVISIBLE
            binding.list.visibility = View.VISIBLE
            binding.commonError.root.visibility = View.GONE
            adapter.setItems(newStates)
        } else {
            binding.list.visibility = View.INVISIBLE
            binding.commonError.root.visibility = View.VISIBLE
        }

        // Loading ends in both branches, whether items arrived or not.
        binding.setLoading(false)
    }

    private fun handleNavigationEvent(event: StateEvent) {
        when (event) {
            is StateSelected -> listener?.restoreState(Bundle().apply {
                // The key must match the one read by extractState.
                putSerializable("EXTRA_STATE", event.stateEntity)
            })
        }
    }

    private fun setupToolbar() {
        with(binding.searchToolbar) {
            addStatusBarMarginAndHeight(getFragmentStatusBarHeight())
            title = getString(Strings.stateListTitle)
            addInputChangedListener(SearchTextWatcher())
            setBackButtonClickListener {
                getNavigator()?.hasBackStack()
            }
        }

        binding.commonError.button.setOnClickListener { retryLoad(it) }
    }

    /**
     * The reloaded states arrive through the same states observer, which hides loading again.
     */
    private fun retryLoad(view: View) {
        binding.commonError.root.visibility = View.GONE
        binding.setLoading(true)
        viewModel.reload()
    }

    private fun getStateViewModel() = viewModel

    private fun getNavigator() = listener

    private class BindingInflater : (StateListFragment) -> SimpleListViewLightBinding {

        override fun invoke(fragment: StateListFragment): SimpleListViewLightBinding {
            return SimpleListViewLightBinding.inflate(fragment.layoutInflater)
        }
    }

    inner class SearchTextWatcher : BaseTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            getStateViewModel().onSearchTextChanged(s.toString())
        }
    }

    inner class StateAdapterListener : ItemAdapter.ItemClickListener {
        override fun onItemClick(position: Int) {
            getStateViewModel().onStateSelected(position)
        }
    }

    companion object {
        fun newInstance() = StateListFragment()

        fun extractState(bundle: Bundle): StateEntity? {
            // Returns null when the key is missing or holds something other than a StateEntity.
            return bundle.getSerializable("EXTRA_STATE") as? StateEntity
        }
    }
}
