/*
 * Shows the payment choices of one multiple-choice filter and hands the ticked codes back to the
 * activity-wide filter view model when the user leaves. newInstance packs the filter option and
 * the preselected items into the arguments, and onCreateView reads them back. onCreateView then
 * builds the adapter, seeds the screen's own view model and starts observing it. Adapter clicks go
 * to that view model, whose selectedCodes updates redraw the check marks. Its Finish action passes
 * the chosen codes on to FilterViewModel and navigates back.
 */
package br.com.miretec.search.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.model.MultipleFilterOption
import br.com.miretec.core.model.SingleFilterOption
import br.com.miretec.databinding.FilterPaymentFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.search.adapter.FilterPaymentAdapter
import br.com.miretec.search.data.SelectedItem
import br.com.miretec.search.view.viewmodel.FilterPaymentViewModel
import br.com.miretec.search.view.viewmodel.FilterViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.receiveFocusAccessibility

class FilterPaymentFragment : BaseFragment(), FilterPaymentAdapter.Listener {

    private val viewModel by lazy { getViewModel(FilterPaymentViewModel::class.java) }
    /**
     * Scoped to the activity rather than this fragment, so it is the only route by which the
     * selection leaves this screen.
     */
    private val filterViewModel by lazy { getActivityViewModel(FilterViewModel::class.java) }

    private lateinit var binding: FilterPaymentFragmentBinding
    private lateinit var adapter: FilterPaymentAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FilterPaymentFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        initializeToolbar()

        // The adapter must exist before observeChangesOnViewModel runs, because the selectedCodes
        // observer calls it, and reading an unset lateinit property throws.
        adapter = FilterPaymentAdapter(imageLoader, this, getExtraName(arguments))
        binding.list.adapter = adapter

        // Both are seeded from the same arguments the adapter and toolbar read, before observation
        // starts.
        viewModel.setMultipleFilterOption(getExtraName(arguments))
        viewModel.setSelectedPayments(getExtraSelectedOptions(arguments))
        observeChangesOnViewModel()

        return binding.root
    }

    private fun initializeToolbar() {
        binding.toolbar?.apply {
            container.addPaddingTop(statusBarHeightOverCard())
            title.text = getExtraName(arguments)?.name
            backButton.setOnClickListener { viewModel.onBackButtonPressed() }
        }
        binding.toolbar?.backButton?.changeContentDescription(R.string.content_description_back)

        // post defers the focus request until the queued layout work has run, so accessibility
        // focus lands on a view that is already attached.
        binding.toolbar?.backButton?.post { binding.toolbar?.backButton?.receiveFocusAccessibility() }
    }

    /**
     * Back handling goes through the view model exactly like the toolbar button, so both paths end
     * in the same Finish action.
     */
    override fun isEnabled2(): Boolean {
        viewModel.onBackButtonPressed()
        return true
    }

    private fun observeChangesOnViewModel() {
        viewModel.action()
            .observe(this, Observer {
                when (it) {
                    is FilterPaymentViewModel.Action.Finish -> {
                        // The codes are handed over before goBack, so the previous screen finds
                        // the new selection in place.
                        filterViewModel.onPaymentMultiOptionSelected(it.selectedCodes)
                        deck.goBack(this)
                    }
                }
            })

        // Only the codes of the selected items reach the adapter, and a null list leaves the
        // current checks untouched.
        viewModel.selectedCodes()
            .observe(this, Observer { list ->
                list?.map { it.code }?.also { adapter.updateSelectedPaymentOptions(it) }
            })
    }

    override fun onPaymentOptionClick(singleOption: SingleFilterOption, isChecked: Boolean) {
        viewModel.onPaymentOptionClick(singleOption, isChecked)
    }

    companion object {

        private const val EXTRA_MULTIPLE_FILTER_OPTION = "EXTRA_MULTIPLE_FILTER_OPTION"
        private const val EXTRA_SELECTED_OPTIONS = "EXTRA_SELECTED_OPTIONS"

        fun newInstance(
            multipleFilterOption: MultipleFilterOption,
            optionsSelected: List<SelectedItem>
        ): FilterPaymentFragment =
            FilterPaymentFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable(EXTRA_MULTIPLE_FILTER_OPTION, multipleFilterOption)
                    // putParcelableArrayList takes an ArrayList, hence the copy of the incoming
                    // list.
                    it.putParcelableArrayList(EXTRA_SELECTED_OPTIONS, ArrayList(optionsSelected))
                }
            }

        fun getExtraName(bundle: Bundle?): MultipleFilterOption? {
            val value = bundle?.getSerializable(EXTRA_MULTIPLE_FILTER_OPTION)
            // Missing or foreign-typed data yields null, which leaves the toolbar title empty.
            return if (value is MultipleFilterOption) value else null
        }

        fun getExtraSelectedOptions(bundle: Bundle?): List<SelectedItem> {
            // Absent data means nothing preselected, not an error.
            return bundle?.getParcelableArrayList<SelectedItem>(EXTRA_SELECTED_OPTIONS) ?: emptyList()
        }
    }
}
