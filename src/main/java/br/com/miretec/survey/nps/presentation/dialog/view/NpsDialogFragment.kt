/*
 * Shows a bottom sheet that expands on open and feeds the user's score to NpsDialogViewModel as
 * view actions. When the view is created it dispatches Confirm. Each seek bar change dispatches
 * OnNpsChanged, and the submit button dispatches Submit. Events from the view model go to the
 * ProgressListener that show attached.
 */
package br.com.miretec.survey.nps.presentation.dialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.survey.databinding.NpsBinding
import app.factories4.NpsDialogState.NpsDialogEvent
import app.factories4.NpsDialogViewModel
import app.factories4.NpsViewAction
import app.progress.ProgressListener

class NpsDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set only by show; while null, view model events reach no listener.
     */
    private var listener: ProgressListener? = null
    private var binding: NpsBinding? = null

    /**
     * Built from the base class's viewModelFactory and scoped to this fragment.
     */
    private val viewModel: NpsDialogViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        expandOnShow()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's layoutInflater rather than the passed inflater. The view
        // lifecycle owner lets data-bound views follow the view model.
        val binding = NpsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@NpsDialogFragment.viewModel)

            this@NpsDialogFragment.binding = this
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here; every other use goes through binding?. and does nothing once it is null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Confirm is sent before the seek bar, button and observer are wired.
        dispatchScreenOpened()
        setupSeekBar()
        setupCloseClick()
        observeViewModel()
    }

    private fun setupSeekBar() {
        binding?.seekBar?.progressChangeListener = {
            viewModel.dispatchViewAction(NpsViewAction.OnNpsChanged(it))
        }
    }

    private fun setupCloseClick() {
        binding?.submitButton?.setOnClickListener(::onCloseClick)
    }

    /**
     * Despite its name, it sends Submit.
     */
    private fun onCloseClick(view: View) {
        viewModel.dispatchViewAction(NpsViewAction.Submit)
    }

    private fun dispatchScreenOpened() {
        viewModel.dispatchViewAction(NpsViewAction.Confirm)
    }

    private fun observeViewModel() {
        viewModel.viewState.events.observe(viewLifecycleOwner, ::handleViewAction)
    }

    private fun handleViewAction(action: NpsDialogEvent) {
        when (action) {
            is NpsDialogEvent.Done -> {
                listener?.onComplete()
            }
            is NpsDialogEvent.NotifySubmitListener -> {
                // The rate is reported before the sheet is dismissed; Done only reports completion
                // and leaves the sheet open.
                listener?.onProgress(action.rate)
                dismissSafely()
            }
        }
    }

    companion object {
        fun show(listener: ProgressListener?, fragmentManager: FragmentManager) {
            NpsDialogFragment().also {
                // The tag is the companion's qualified class name.
                it.listener = listener
            }.show(fragmentManager, Companion::class.qualifiedName)
        }
    }
}
