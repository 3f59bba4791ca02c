/*
 * Shows a searchable list of cities for the state passed in the fragment arguments, with
 * CityListViewModel doing the loading and filtering. onCreateView attaches the adapter and
 * toolbar, subscribes to the view model's cities and events, then asks the view model to load for
 * that state. Typed search text and clicked positions go to the view model. A chosen city comes
 * back as an event and is handed to the parent navigator in a Bundle, which getCityFromBundle
 * reads back. Retry repeats the same load.
 */
package br.com.miretec.address.citylist

import app.ui.util.ItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.address.BaseAddressFragment
import br.com.miretec.database.entity.address.CityEntity
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding10.SearchListBinding as SimpleListViewLightBinding
import app.navigation.ui.getFragmentStatusBarHeight
import sharedresources.Strings
import app.ui.BaseTextWatcher
import address.citylist.CityListState
import address.citylist.CityListViewModel
import views.updatePadding

/**
 * Displays a searchable list of cities.
 */
class CityListFragment : BaseAddressFragment() {

    /**
     * Inflated from the fragment's own layoutInflater with no parent, so the container passed to
     * onCreateView is not used.
     */
    private val binding by viewBinding<CityListFragment, SimpleListViewLightBinding> {
        SimpleListViewLightBinding.inflate(layoutInflater)
    }

    private val adapter: ItemAdapter = ItemAdapter(
        CityClickListener()
    )

    /**
     * Both values are lazy, so the view model and the arguments are first read inside
     * onCreateView; state is null when no arguments were set.
     */
    private val viewModel: Lazy<CityListViewModel> = lazy { getViewModel(CityListViewModel::class.java) }
    private val state: Lazy<String?> = lazy { arguments?.getString(EXTRA_STATE) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.list.adapter = adapter
        // Shows loading until onCitiesChanged clears it.
        binding.loading = true
        setupToolbar()
        observeData()
        viewModel.value.onCreate(state.value)

        return binding.root
    }

    private fun observeData() {
        viewModel.value.viewState.apply {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
            cities.observe(viewLifecycleOwner, ::onCitiesChanged)
            events.observe(viewLifecycleOwner, ::onSelectionChanged)
        }
    }

    private fun setupToolbar() {
        binding.searchToolbar.apply {
            updatePadding(getFragmentStatusBarHeight())
            title = getString(Strings.cityListTitle)
            addInputChangedListener(SearchTextWatcher())
            setBackButtonClickListener { listener?.hasBackStack() }
        }

        binding.commonError.button.setOnClickListener(::onRetryClicked)
    }

    /**
     * Only CitySelected is handled; the selected entity is passed to the navigator under
     * EXTRA_CITY.
     */
    private fun onSelectionChanged(event: CityListState.CityListEvent) {
        when (event) {
            is CityListState.CityListEvent.CitySelected -> listener?.restoreState(
                Bundle().apply { putSerializable(EXTRA_CITY, event.cityEntity) }
            )
        }
    }

    /**
     * A non-empty list shows the list and hides the empty and error views. An empty list hides the
     * list and shows the error view, leaving emptyState unchanged. In both cases loading ends.
     */
    private fun onCitiesChanged(cities: List<CityEntity>) {
        when {
            cities.isNotEmpty() -> {
                binding.emptyState.visibility = View.INVISIBLE
                binding.list.visibility = View.VISIBLE
                binding.commonError.root.visibility = View.GONE
                adapter.setItems(cities)
            }
            else -> {
                binding.list.visibility = View.INVISIBLE
                binding.commonError.root.visibility = View.VISIBLE
            }
        }

        binding.loading = false
    }

    /**
     * Hides the error, shows loading again and reloads with the same state.
     */
    private fun onRetryClicked(view: View) {
        binding.commonError.root.apply { visibility = View.GONE }
        binding.loading = true
        viewModel.value.onCreate(state.value)
    }

    inner class SearchTextWatcher : BaseTextWatcher() {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Sends the whole current text on every change.
            viewModel.value.onSearchTextChanged(sequence.toString())
        }
    }

    inner class CityClickListener : ItemAdapter.ItemClickListener {
        override fun onItemClick(position: Int) {
            // Only the position is passed; the view model maps it to a city.
            viewModel.value.onCityClicked(position)
        }
    }

    companion object {
        private const val EXTRA_STATE = "EXTRA_STATE"
        /**
         * Written by onSelectionChanged and read by getCityFromBundle, so both must use this key.
         */
        private const val EXTRA_CITY = "EXTRA_CITY"

        /**
         * Create a new instance of the city list. It should be passed a
         * state in which the cities should be searched for.
         */
        fun newInstance(state: String) = CityListFragment().apply {
            // Read back lazily by the state property.
            arguments = Bundle().apply { putString(EXTRA_STATE, state) }
        }

        /**
         * Get a city entity given that the bundle is from a city selection
         * @param bundle with the city entity. Must not be null
         * @return the city entity returned. Will be null if there isn't any.
         */
        fun getCityFromBundle(bundle: Bundle) = bundle.getSerializable(EXTRA_CITY) as? CityEntity
    }
}
