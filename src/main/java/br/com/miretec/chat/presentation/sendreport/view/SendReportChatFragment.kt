/*
 * Sends a chat report as soon as the view is created, then reacts to the outcome. onViewCreated
 * binds the view model to the layout, dispatches a Send action built from the fragment arguments,
 * copies the comment field into the view model on each edit, and starts observing the view model's
 * actions. A Cancel action opens an error dialog, Confirm opens a feedback dialog, and SelectChat
 * opens a chat. Both dialogs return to the chat by clearing the "CHAT_STACK" back stack, which is
 * the same name openChatScreen uses.
 */
package br.com.miretec.chat.presentation.sendreport.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import validation.ArgsProvider
import app.navigation11.BackHandlers
import dialog.simpleBottomDialog
import app.binding2.BasePaymentFormBinding
import app.chat.report.ReportChatAction
import app.chat.report.SendReportChatArgs
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import chat.navigation.ChatNavigator
import resources.R
import app.navigation.ui.setLightStatusBar
import chat.report2.SendReportChatViewModel

class SendReportChatFragment : BaseFragment() {

    companion object Factory {
        /**
         * Stores the args as a parcelable in the fragment's arguments, so they are still there
         * when the system recreates the fragment.
         */
        fun newInstance(reportChatArgs: SendReportChatArgs): SendReportChatFragment {
            return SendReportChatFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", reportChatArgs)
                }
            }
        }
    }

    @Inject
    lateinit var chatNavigator: ChatNavigator

    private val backHandlers: BackHandlers = BackHandlers
    private val reportChatArgs: SendReportChatArgs by ArgsProvider.provide()
    /**
     * The view model is created lazily, on first use in onViewCreated, when the fragment is
     * already attached.
     */
    private val viewModel: SendReportChatViewModel by lazy { getViewModel(SendReportChatViewModel::class.java) }
    private val binding: BasePaymentFormBinding by viewBinding {
        BasePaymentFormBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setLightStatusBar(true)
        // The layout's bindings need a lifecycle owner to receive updates from observable values,
        // and this one only lasts as long as the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.presenter = viewModel
        binding.item = ReportChatAction.Dismiss
        binding.listener = this
        // Runs on every onViewCreated call, so the report is dispatched each time the view is
        // created. It is sent before any comment is entered.
        dispatchSendAction()
        setupCommentListener()
        observeActions()
    }

    private fun showErrorDialog() {
        simpleBottomDialog {
            setTitle(getString(R.string.chat_send_report_error_dialog_title))
            setSubtitle(getString(R.string.chat_send_report_error_dialog_message))
            positiveButton {
                setText(getString(R.string.chat_send_report_error_dialog_button))
                setListener {
                    it.dismiss()
                }
            }
            // Only the error dialog tints its subtitle.
            setSubtitleTextColor(R.color.chat_report_error)
            // Confirming the error dialog leaves the report screen and goes back to the chat.
            setPositiveAction {
                goBackToChat()
            }
            setCloseable(true)
        }.show(parentFragmentManager)
    }

    private fun showFeedbackDialog() {
        simpleBottomDialog {
            setTitle(getString(R.string.chat_send_report_feedback_dialog_title))
            setSubtitle(getString(R.string.chat_send_report_feedback_dialog_message))
            positiveButton {
                setText(getString(R.string.chat_send_report_feedback_dialog_button))
                setListener {
                    it.dismiss()
                }
            }
            setCloseable(true)
            // Same return path as in the error dialog.
            setPositiveAction {
                goBackToChat()
            }
        }.show(parentFragmentManager)
    }

    private fun openChatScreen(action: ReportChatAction.SelectChat) {
        // This back stack name must match the one cleared in goBackToChat, or returning from the
        // dialogs would not reach this chat entry.
        chatNavigator.showChat(action.chatId, fragmentBackStackName = "CHAT_STACK")
    }

    private fun dispatchSendAction() {
        viewModel.dispatchViewAction(
            ReportChatAction.Send(
                reportChatArgs.orderUuid,
                reportChatArgs.chatId,
                reportChatArgs.chatType,
                reportChatArgs.reason
            )
        )
    }

    private fun setupCommentListener() {
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Pushes the full text on each keystroke, so the view model always holds the
                // current comment. A null sequence would become the string "null".
                viewModel.uiState.comment.value = sequence.toString()
            }
        })
    }

    private fun observeActions() {
        // Scoped to the view lifecycle, so the observer is removed when the view is destroyed and
        // is not added twice on recreation. Send, Dismiss and any other actions are ignored here.
        viewModel.uiState.actions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is ReportChatAction.Cancel -> showErrorDialog()
                is ReportChatAction.Confirm -> showFeedbackDialog()
                is ReportChatAction.SelectChat -> openChatScreen(action)
                else -> Unit
            }
        })
    }

    private fun goBackToChat() {
        // Clears the back stack saved under "CHAT_STACK", the name openChatScreen passes when it
        // shows a chat.
        navigator.clearBackStack("CHAT_STACK")
    }

    // Back handling is forwarded to the shared handler.
    override fun isBackEnabled(): Boolean {
        return backHandlers.isBackEnabled()
    }

    /**
     * Close availability comes from the same shared handler as back.
     */
    override fun isCloseEnabled(): Boolean {
        return backHandlers.isCloseEnabled()
    }
}
