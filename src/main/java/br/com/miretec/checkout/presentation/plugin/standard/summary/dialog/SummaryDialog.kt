/*
 * Shows a summary bottom sheet whose service-fee section is handled by a ServiceFeeAdapter tied to
 * the view model. The view model is created lazily from an injected factory. onAttach hands this
 * dialog to the parent's plugin before super.onAttach runs. onCreate then dispatches
 * DismissServiceFeeDescription. View actions emitted by the view model are passed back into its
 * own handleAction while the view lifecycle is active.
 */
package br.com.miretec.checkout.presentation.plugin.standard.summary.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import ui.binding4.EmptyBinding as SummaryDialogBinding
import summary.PluginHolder
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import javax.inject.Inject
import checkout.summary.injection.SummaryDialogViewModel
import checkout.summary.ServiceFeeAdapter
import checkout.summary.SummaryEvent

class SummaryDialog : CoreBottomSheetDialogFragment() {

    /**
     * This is set in onCreateView and must not be read before then.
     */
    private lateinit var binding: SummaryDialogBinding

    @Inject
    lateinit var summaryDialogViewModelFactory: SummaryDialogViewModel.Factory

    /**
     * The factory is read only on the first access to viewModel, which first happens in onCreate,
     * after onAttach has run.
     */
    private val viewModel by viewModels<SummaryDialogViewModel> { summaryDialogViewModelFactory }

    /**
     * Injection happens before super.onAttach so the factory is set before anything can read the
     * view model; the parent must implement PluginHolder or the cast throws.
     */
    override fun onAttach(context: Context) {
        (requireParentFragment() as PluginHolder).plugin.showSummaryDialog(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation after a configuration change, while
        // the view model itself is kept.
        viewModel.dispatchAction(SummaryEvent.DismissServiceFeeDescription)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SummaryDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter holds the view model so it can call it, and it is bound to the layout as its
        // handler.
        val adapter = ServiceFeeAdapter(false)
        adapter.viewModel = viewModel
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SummaryDialog.viewModel
            // The sheet's section starts collapsed.
            isExpanded = false
            handler = adapter
        }
        observeEvents()
    }

    private fun observeEvents() {
        // Actions go from the view model to the view and back into the view model, and only while
        // the view lifecycle is active.
        observeLiveData(viewModel.summaryState.viewActions) { viewModel.handleAction(it) }
    }

    // Forwards only non-null values to the reaction
    private fun <T> observeLiveData(data: LiveData<T>, reaction: (T) -> Unit) {
        data.observe(viewLifecycleOwner) {
            if (it != null) reaction(it)
        }
    }

    companion object {
        fun newInstance(): SummaryDialog {
            return SummaryDialog()
        }
    }
}
