/*
 * Shows a list of reasons for reporting a chat and turns actions from the view model into
 * navigation. onViewCreated binds the header to the view model, dispatches Init with the order and
 * chat data from the arguments, starts observing actions, then attaches the adapter. A tapped
 * row's position is sent back as ItemClicked. Observed actions either open the send-report screen
 * with the chosen reason or show a bottom sheet that leads to the help screen. Both destinations
 * use the "CHAT_STACK" back stack name.
 */
package br.com.miretec.chat.presentation.reportreason.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import chat.reason.ui.ReportChatReasonAdapter
import br.com.miretec.chat.R
import app.binding2.ListLayoutBinding
import chatreport.ReportChatAction
import chatreport.ReportChatReasonsArgs
import br.com.miretec.chat.presentation.sendreport.view.SendReportChatFragment
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import dialog.simpleBottomDialog
import app.help2.HelpEntryPoint
import app.help3.HelpRouter
import app.chat.report.SendReportChatArgs
import app.navigation.ui.setLightStatusBar
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import validation.ArgsProvider
import app.chatreport.ReportChatReasonViewModel

class ReportChatReasonsFragment : BaseFragment(), BackHandler by BackHandlers {

    private val binding by viewBinding { ListLayoutBinding.inflate(layoutInflater) }

    private val viewModel: ReportChatReasonViewModel by lazy {
        getViewModel(ReportChatReasonViewModel::class.java)
    }

    private val adapter : ReportChatReasonAdapter by lazy {
        // The adapter hands back the tapped row's position, which dispatchReasonSelected forwards
        // unchanged.
        ReportChatReasonAdapter {  reasonPosition -> dispatchReasonSelected(reasonPosition) }
    }

    private val reportChatArgs : ReportChatReasonsArgs by ArgsProvider()

    /**
     * Not set anywhere in this class, so it must be assigned before the dialog button runs
     * openHelpCenter, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var helpNavigator : HelpRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setLightStatusBar(isLight = true)
        binding.run {
            // Giving the binding the view lifecycle lets LiveData-backed header fields refresh
            // only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            headerModel = viewModel
        }
        dispatchInitialAction()
        observeActions()
        setupRecycler()
    }

    private fun dispatchInitialAction() {
        viewModel.dispatchViewAction(
            ReportChatAction.Init(
                reportChatArgs.orderUuid,
                reportChatArgs.chatId,
                reportChatArgs.chatType
            )
        )
    }

    private fun observeActions() {
        // The subscription follows the view lifecycle, so it stops on destroyView. Init,
        // ItemClicked and null are ignored here because only the two Show actions need UI work.
        viewModel.liveData.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ReportChatAction.Init -> { }
                is ReportChatAction.ShowSendReportScreenReasons -> sendReport(action)
                is ReportChatAction.ItemClicked -> { }
                is ReportChatAction.ShowRedirectToHelpDialog -> showConfirmation(action)
                null -> Unit
            }
        }
    }

    private fun showConfirmation(action: ReportChatAction.ShowRedirectToHelpDialog) {
        // The sheet has only a negative button; pressing it opens help first and then dismisses
        // the sheet.
        simpleBottomDialog {
            title(getString(R.string.how_can_we_help))
            subtitle(getString(action.alertSubtitleRes))
            closeable(true)
            negativeButton {
                text(getString(R.string.chat_report_feedback_dialog_button))
                listener {
                    openHelpCenter(action)
                    it.dismiss()
                }
            }
        }.show(parentFragmentManager)
    }

    private fun openHelpCenter(action: ReportChatAction.ShowRedirectToHelpDialog) {
        // This uses the same back stack name as sendReport, so both screens join one named stack.
        helpNavigator.showHelpScreen(
            HelpEntryPoint.REPORT_CHAT,
            action.orderUuid,
            backStackName = "CHAT_STACK"
        )
    }

    private fun sendReport(action: ReportChatAction.ShowSendReportScreenReasons) {
        showFragment(
            SendReportChatFragment.newInstance(
                SendReportChatArgs(
                    action.orderUuid,
                    action.chatId,
                    action.chatType,
                    action.reason
                )
            ),
            backStackName = "CHAT_STACK"
        )
    }

    private fun setupRecycler() {
        binding.run {
            // The fragment passes itself to the layout as its list model.
            setListModel(this@ReportChatReasonsFragment)
            list.adapter = adapter
        }
    }

    private fun dispatchReasonSelected(reason: Int) {
        // The value is the adapter position, not a reason id, so the view model must map it to the
        // same list order the adapter shows.
        viewModel.dispatchViewAction(ReportChatAction.ItemClicked(reason))
    }

    companion object {
        fun create(reportChatReasonsArgs: ReportChatReasonsArgs): ReportChatReasonsFragment {
            val fragment = ReportChatReasonsFragment()
            val bundle = Bundle()
            // The args go into the arguments bundle so they are kept when the system recreates the
            // fragment.
            bundle.putParcelable("ifood:fragment:arg", reportChatReasonsArgs)
            fragment.arguments = bundle
            return fragment
        }
    }
}
