/*
 * Bottom sheet that shows the descriptions of one chosen report type and sends the report when the
 * user confirms. onViewCreated wires the clicks, starts observing the view model's postReportData
 * and state, then dispatches Init with the navigation args. Content updates fill two text views,
 * and each state decides the exit: Success runs the caller's callback and hides the dialogs,
 * Failure dismisses and clears them, and Rejected switches to an error view.
 * socialPostReportNavigator is lateinit and must be assigned before a Success or Failure state
 * arrives.
 */
package br.com.miretec.socialpostreport.presentation.view.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.checkout.di2.ConfirmationAction
import app.checkout.di2.ConfirmationState
import app.checkout.di2.ConfirmationViewModel
import app.dialog3.DialogNavigator
import app.postreport2.PostReport
import app.socialpost.SocialPostReportConfirmationArgs as SocialPostReportConfirmationTypeArgs
import app.ui.asExhaustive
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding3.DetailBinding
import validation.ArgsProvider

public class SocialPostReportConfirmationTypeDialog(
  private val viewModelProviderFactory: ViewModelProvider.Factory,
) : BottomSheetDialogFragment() {
  public lateinit var socialPostReportNavigator: DialogNavigator

  public lateinit var binding: DetailBinding

  private val args: SocialPostReportConfirmationTypeArgs by ArgsProvider.create()

  /**
   * Built by the factory passed to the constructor and scoped to this fragment.
   */
  private val viewModel: ConfirmationViewModel by viewModels { viewModelProviderFactory }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Assigned here; every later binding access depends on onCreateView having run first.
    binding = DetailBinding.inflate(layoutInflater)
    return binding.root
  }

  public override fun onStart() {
    super.onStart()
    // Sizing is done in onStart, once the dialog window exists: full width, with height wrapping
    // the content.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupClickListeners()
    observeViewModel()
    viewModel.dispatchViewAction(ConfirmationAction.Init(args))
  }

  private fun setupClickListeners() {
    // titleText serves as the confirm button and subtitle as the close button.
    binding.titleText.setOnClickListener(::onPrimaryButtonClick)
    binding.subtitle.setOnClickListener(::onCloseClick)
  }

  private fun observeViewModel() {
    viewModel.viewState.postReportData.observe(viewLifecycleOwner, ::onContentChanged)
    viewModel.viewState.state.observe(viewLifecycleOwner, ::handleViewAction)
  }

  private fun onContentChanged(postReport: PostReport) {
    bindContent(postReport)
  }

  private fun handleViewAction(state: ConfirmationState) {
    // Calling asExhaustive makes the when an expression, so the compiler requires every
    // ConfirmationState case to be handled.
    when (state) {
      is ConfirmationState.Success -> handleSuccess()
      is ConfirmationState.Rejected -> showSuccessState()
      is ConfirmationState.Failure -> navigateBackAndDismiss()
    }.asExhaustive()
  }

  private fun onPrimaryButtonClick(view: View) {
    viewModel.dispatchViewAction(createConfirmAction())
  }

  /**
   * The retry button in the error view resends the same report as the primary button.
   */
  private fun onSuccessButtonClick(view: View) {
    viewModel.dispatchViewAction(createConfirmAction())
  }

  private fun onCloseClick(view: View) {
    dismiss()
  }

  /**
   * The report is built from the navigation args alone, not from the content delivered by
   * postReportData.
   */
  private fun createConfirmAction(): ConfirmationAction.SendPostReport {
      return ConfirmationAction.SendPostReport(
          args.merchantId,
          args.postId,
          args.postReport
      )
  }

  private fun bindContent(postReport: PostReport) {
    binding.apply {
        badgeText.text = postReport.shortDescription
        priceText.text = postReport.longDescription
    }
  }

  private fun navigateBackAndDismiss() {
    dismiss()
    socialPostReportNavigator.clearDialogs(parentFragmentManager)
  }

  private fun handleSuccess() {
    // The caller's callback runs before the sheet is dismissed and the navigator hides the
    // dialogs.
    args.blockPostReportedAction()
    dismiss()
    socialPostReportNavigator.hideDialogs(parentFragmentManager)
  }

  // Hides the report content and shows the retry view, whose click resends the report.
  private fun showSuccessState() {
    with(binding) {
      badgeText.isVisible = false
      footerText.isVisible = false
      priceText.isVisible = false
      titleText.isVisible = false
      subtitle.isVisible = false
      errorState.apply {
        setError(true)
        button.setOnClickListener(::onSuccessButtonClick)
      }
    }
  }
}
