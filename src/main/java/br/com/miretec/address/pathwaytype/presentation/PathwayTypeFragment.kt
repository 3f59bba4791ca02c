package br.com.miretec.address.pathwaytype.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import address.pathwaytype.presentation.PathwayType
import address.pathwaytype.presentation.PathwayTypeViewModel
import address.pathwaytype.presentation.PathwayTypeViewState.PathwayTypeEvent
import br.com.miretec.address.BaseAddressFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding10.SearchListBinding as SimpleListViewLightBinding
import app.navigation.ui.getFragmentStatusBarHeight
import app.ui.util.ItemAdapter
import sharedresources.Strings
import app.ui.BaseTextWatcher
import keyvalue.KeyValue
import viewutils.addStatusBarMarginAndHeight

/**
 * Shows the pathway types (street, avenue, ...) with search filtering and hands the chosen one
 * back through the listener; offers a retry when none arrive.
 */
class PathwayTypeFragment : BaseAddressFragment() {

    private val binding: SimpleListViewLightBinding by viewBinding { fragment: PathwayTypeFragment ->
        SimpleListViewLightBinding.inflate(fragment.layoutInflater)
    }
    private val viewModel: PathwayTypeViewModel by lazy {
        getViewModel(PathwayTypeViewModel::class.java)
    }
    private val adapter: ItemAdapter = ItemAdapter(PathwayTypeAdapterListener())

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding.list.adapter = adapter
        binding.setLoading(true)
        setupToolbar()
        observeViewModel()
        viewModel.dispatchViewAction(PathwayType.FetchPathwayTypes)

        return binding.root
    }

    private fun observeViewModel() {
        with(viewModel.viewState) {
            pathwayTypes.observe(viewLifecycleOwner, ::updatePathwayTypes)
            events.observe(viewLifecycleOwner, ::handleEvent)
        }
    }

    private fun updatePathwayTypes(pathwayTypes: List<KeyValue>) {
        if (pathwayTypes.isNotEmpty()) {
            binding.emptyState.visibility = View.INVISIBLE
            binding.list.visibility = View.VISIBLE
            binding.commonError.root.visibility = View.GONE
            adapter.setItems(pathwayTypes)
        } else {
            binding.list.visibility = View.INVISIBLE
            binding.commonError.root.visibility = View.VISIBLE
        }

        binding.setLoading(false)
    }

    private fun handleEvent(event: PathwayTypeEvent) {
        when (event) {
            is PathwayTypeEvent.PathwaySelected -> listener?.restoreState(Bundle().apply {
                putParcelable(EXTRA_PATHWAY_TYPE, event.pathwayType)
            })
            is PathwayTypeEvent.Loaded -> Unit
        }
    }

    private fun setupToolbar() {
        with(binding.searchToolbar) {
            addStatusBarMarginAndHeight(getFragmentStatusBarHeight())
            title = getString(Strings.pathwayTypeListTitle)
            addInputChangedListener(SearchTextWatcher())
            setBackButtonClickListener {
                listener?.hasBackStack()
            }
        }

        binding.commonError.button.setOnClickListener { retryLoad() }
    }

    private fun retryLoad() {
        binding.commonError.root.visibility = View.GONE
        binding.setLoading(true)
        viewModel.dispatchViewAction(PathwayType.FetchPathwayTypes)
    }

    inner class SearchTextWatcher : BaseTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.dispatchViewAction(PathwayType.SearchPathwayType(s.toString()))
        }
    }

    inner class PathwayTypeAdapterListener : ItemAdapter.ItemClickListener {
        override fun onItemClick(position: Int) {
            viewModel.dispatchViewAction(PathwayType.SelectPathwayType(position))
        }
    }

    companion object {
        private const val EXTRA_PATHWAY_TYPE = "EXTRA_PATHWAY_TYPE"

        fun newInstance() = PathwayTypeFragment()

        /**
         * Returns the pathway type picked in this screen, or null when the bundle holds none.
         */
        fun getResult(bundle: Bundle): KeyValue? = bundle.getParcelable(EXTRA_PATHWAY_TYPE)
    }
}
