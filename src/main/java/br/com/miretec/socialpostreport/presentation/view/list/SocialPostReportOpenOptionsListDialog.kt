/*
 * Shows a bottom sheet listing report options for a post and sends the chosen option to a view
 * model. On view creation it attaches observers, dispatches Init with the fragment's args and
 * wires cancel. A reportTypes value fills the list. A NavigateToConfirmation event closes this
 * sheet and opens the next dialog through socialPostReportNavigator. A Close event swaps in the
 * error state, whose button dispatches Init again.
 */
package br.com.miretec.socialpostreport.presentation.view.list

import app.postreport.ui.PostReportAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import validation.ArgsProvider
import databinding3.ListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.asExhaustive
import app.postreport2.PostReport
import app.dialog3.DialogNavigator
import app.di.socialpostreport.PostReportArgs as SocialPostReportOpenOptionsListArgs
import factories.PostReportNavigation
import factories.SocialPostReportOpenOptionsListDialogViewModel as SocialPostReportOpenOptionsListViewModel
import factories.SocialPostReportViewAction

class SocialPostReportOpenOptionsListDialog(
    private val viewModelProviderFactory: ViewModelProvider.Factory
) : BottomSheetDialogFragment() {

    /**
     * Supplies the args sent with Init and copied into every SelectedItem.
     */
    private val args by ArgsProvider<SocialPostReportOpenOptionsListArgs>()
    /**
     * Built by the injected factory and scoped to this fragment.
     */
    private val viewModel: SocialPostReportOpenOptionsListViewModel by viewModels {
        viewModelProviderFactory
    }

    /**
     * Must be assigned before a NavigateToConfirmation event arrives, or handleNavigation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var socialPostReportNavigator: DialogNavigator
    lateinit var binding: ListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ListBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    /**
     * Widens the window to full width while the height follows the content; nothing changes if the
     * dialog or window is null.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        viewModel.dispatchViewAction(SocialPostReportViewAction.Init(args))
        setupCancelButton()
    }

    private fun setupCancelButton() {

        // The subtitle text acts as the cancel control and dismisses the sheet.
        fun View.onCancelClick() : Unit = setOnClickListener {
            dismiss()
        }

        binding.subtitleText.onCancelClick()
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle, so the observers stop when the view is destroyed and are
        // not stacked if it is recreated.
        viewModel.viewState.reportTypes.observe(viewLifecycleOwner) { list ->
            showOptions(list)
        }
        viewModel.viewState.navigationEvent.observe(viewLifecycleOwner) { action ->
            when (action) {
                is PostReportNavigation.NavigateToConfirmation -> handleNavigation(action)
                is PostReportNavigation.Close -> showConfirmState()
            }.asExhaustive
        }
    }

    // Replaces the options list with the error state; its button reloads the options.
    private fun showConfirmState() {
        with(binding) {
            recyclerView.isVisible = false
            titleText.isVisible = false
            subtitleText.isVisible = false

            // The list, title and subtitle are hidden first, so only the error state remains on
            // screen.
            errorState.run {
                setError(true)
                button.setOnClickListener {
                    onConfirm()
                }
            }
        }
    }

    private fun onConfirm() {
        // Clears the error before Init is sent again. If the view model then posts reportTypes,
        // showOptions brings the list back.
        binding.errorState.setError(false)
        viewModel.dispatchViewAction(
            SocialPostReportViewAction.Init(args)
        )
    }

    private fun showOptions(reports: List<PostReport>) {
        // Restores every view the error path hides, so a retry shows the full list again.
        binding.errorState.setError(false)

        binding.recyclerView.isVisible = true
        binding.titleText.isVisible = true
        binding.subtitleText.isVisible = true

        // A new adapter is built for each emission. Each tap sends SelectedItem with the tapped
        // report plus the ids and blockPostReportedAction taken from args.
        binding.recyclerView
            .adapter = PostReportAdapter(list = reports) { report ->
            viewModel.dispatchViewAction(
                SocialPostReportViewAction.SelectedItem(
                    merchantId = args.merchantId,
                    postId = args.postId,
                    blockPostReportedAction = args.blockPostReportedAction,
                    postReport = report
                )
            )
        }
    }

    private fun handleNavigation(navigation: PostReportNavigation.NavigateToConfirmation) {
        // The values for the next dialog come from the event, not from args. That dialog is shown
        // on parentFragmentManager because this fragment is being dismissed.
        dismiss()
        socialPostReportNavigator.showDialogWithAction(
            childFragmentManager = parentFragmentManager,
            merchantId = navigation.merchantId,
            postId = navigation.postId,
            postReport = navigation.postReport,
            blockPostReportedAction = navigation.blockPostReportedAction
        )
    }
}
