/*
 * Hosts the NPS survey screen and drives it through NpsViewModel. When the view is created it
 * sends Init with the arguments, and it sends Send on each resume. The layout is bound to the view
 * model, with Submit as its action. View model events open a promoter or detractor bottom dialog
 * or show a message. Dismissing either dialog, or pressing the toolbar back button, calls
 * navigator.canGoBack().
 */
package br.com.miretec.survey.nps.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.survey.databinding.NpsSurveyFragmentBinding
import resources.R
import survey.NpsSurveyArgs
import app.navigation11.BackHandlers
import app.ui.attrs.ClipboardUtils
import validation.ArgsProvider
import app.viewmodel.factory.NpsViewModel
import app.viewmodel.factory.NpsViewState
import app.viewmodel.factory.ViewAction

class NpsSurveyFragment : BaseFragment() {

    private val binding by viewBinding { NpsSurveyFragmentBinding.inflate(layoutInflater) }
    /**
     * Both back handling and toolbar visibility are answered by BackHandlers.
     */
    private val baseDelegate = BackHandlers
    /**
     * Created lazily on first use, which happens in onCreateView.
     */
    private val viewModel by lazy { getViewModel(NpsViewModel::class.java) }
    private val args: NpsSurveyArgs by ArgsProvider.fragmentArgs()

    override fun isBackEnabled(): Boolean {
        return baseDelegate.isBackEnabled()
    }

    override fun shouldShowToolbar(): Boolean {
        return baseDelegate.isToolbarVisible
    }

    private fun showPromoterDialog() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.promoterTitle))
            .setSubtitle(getString(R.string.promoterSubtitle), null)
            .setPullIconVisible(true)
            .setPrimaryButton(getString(R.string.promoterConfirm)) {
                // Only the promoter's primary button sends Dismiss to the view model; every other
                // button just closes its dialog.
                viewModel.dispatchViewAction(ViewAction.Dismiss)
                it.dismiss()
            }
            .setSecondaryButton(getString(R.string.promoterDismiss)) {
                it.dismiss()
            }
            .setDismissListener { navigator.canGoBack() }
            .show(parentFragmentManager)
    }

    private fun showDetractorDialog() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.detractorTitle))
            .setSubtitle(getString(R.string.detractorSubtitle), null)
            .setPullIconVisible(true)
            .setSecondaryButton(getString(R.string.detractorConfirm)) {
                it.dismiss()
            }
            .setDismissListener { navigator.canGoBack() }
            .show(parentFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setPresenter(viewModel)
            // Binds Submit as the layout's action value.
            setViewAction(ViewAction.Submit)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so Send can be dispatched several times during one screen's life.
        viewModel.dispatchViewAction(ViewAction.Send)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init is sent again each time the view is recreated.
        viewModel.dispatchViewAction(ViewAction.Init(args))
        setupFeedbackButton()
        observeViewModel()
    }

    private fun setupFeedbackButton() {
        // INVISIBLE keeps the space's layout footprint, unlike GONE.
        binding.toolbarViewModel.space.visibility = View.INVISIBLE
        binding.toolbarViewModel.backButton.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        // Makes the same navigation call as the dialogs' dismiss listeners.
        navigator.canGoBack()
    }

    private fun observeViewModel() {
        viewModel.viewState.actions.observe(viewLifecycleOwner, ::handleViewState)
    }

    private fun handleViewState(event: NpsViewState.Event) {
        when (event) {
            is NpsViewState.Event.Promoter -> showPromoterDialog()
            is NpsViewState.Event.Detractor -> showDetractorDialog()
            is NpsViewState.Event.Close -> showErrorMessage()
        }
    }

    private fun showErrorMessage() {
        // With no context, as after detaching, nothing is shown.
        context?.let { ClipboardUtils.show(it) }
    }

    companion object {
        fun newInstance(args: NpsSurveyArgs): NpsSurveyFragment {
            val fragment = NpsSurveyFragment()
            val bundle = Bundle()
            // Android keeps arguments across fragment recreation, so args stay readable
            // afterwards.
            bundle.putParcelable("ifood:fragment:arg", args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
