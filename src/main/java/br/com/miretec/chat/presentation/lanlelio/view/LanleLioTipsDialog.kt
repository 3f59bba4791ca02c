/*
 * Shows a non-cancelable bottom sheet with chat safety tips and customer-service text formatted as
 * rich text. Once the view exists, it expands the sheet and sends the view model a created event
 * with the chat and order ids. The confirm button sends a dismissed event with the chat id and
 * then closes the sheet.
 */
package br.com.miretec.chat.presentation.lanlelio.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.binding2.LanleLioTipsDialogBinding
import br.com.miretec.R
import app.chat.lanlelio.LanleLioTipsViewModel
import app.dialog6.DialogEvent
import app.lanlelio.LanleLioTipsDialogArgs
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import ui.richtext.RichTextFormatter
import validation.ArgsProvider

class LanleLioTipsDialog : BaseBottomSheetDialogFragment() {

    private val args: LanleLioTipsDialogArgs by ArgsProvider.provideArgs()

    private val viewModel: LanleLioTipsViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LanleLioTipsDialogBinding.inflate(inflater).apply {
            // The string resource is passed through RichTextFormatter before it is shown.
            customerServiceText.text = RichTextFormatter.format(
                getString(R.string.chat_driver_safety_tips_talk_customer_service_text)
            )
            confirmButton.setOnClickListener(::onCustomerServiceClick)
            // This sets the fragment's isCancelable, so the confirm button is the only way to
            // close the sheet.
            isCancelable = false
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandOnShow()
        // The created event carries both ids from the args, while the dismiss event carries only
        // the chat id.
        dispatchLoadTips()
    }

    private fun onCustomerServiceClick(view: View) {
        dispatchCustomerService()
    }

    private fun dispatchCustomerService() {
        viewModel.dispatchViewAction(DialogEvent.OnDialogDismissed(args.chatId))
        dismissSafely()
    }

    private fun dispatchLoadTips() {
        viewModel.dispatchViewAction(
            DialogEvent.OnDialogCreated(args.chatId, args.orderId)
        )
    }

    companion object {
        /**
         * When fragmentManager is null, nothing is shown; otherwise the args go into the arguments
         * bundle, and the class name is used as the tag.
         */
        fun show(fragmentManager: FragmentManager?, args: LanleLioTipsDialogArgs) {
            fragmentManager?.let {
                LanleLioTipsDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("ifood:fragment:arg", args)
                    }
                }.show(it, LanleLioTipsDialog::class.java.name)
            }
        }
    }
}
