/*
 * A bottom sheet where the user types a chat message and submits it. Launcher.show builds it with
 * a send callback and parcelled args. onViewCreated binds the view model, opens the keyboard,
 * sends ChatState.Init built from the args, and copies every text change into
 * viewState.messageContent. Submitting sends ChatState.Idle, passes the input text to onSendClick
 * when it is set, and dismisses. The binding exists only from onCreateView to onDestroyView.
 */
package br.com.miretec.chat.bottomsheet.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import chat.state.ChatState
import app.chat6.Cache2 as SendChatMessageViewModel
import app.binding2.TextInputBaseBinding
import chat2.SendChatMessageDialogArgs
import app.ui.attrs.showKeyboard
import app.ui.keyboard.KeyboardPaddingHelper
import validation.ArgsProvider

internal class SendChatMessageDialog : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var binding: TextInputBaseBinding? = null
    /**
     * Assigned in onViewCreated only when the fragment has an activity, and detached in onDestroy.
     */
    private lateinit var adjustResize: KeyboardPaddingHelper
    private val args: SendChatMessageDialogArgs by ArgsProvider.create()
    /**
     * Set by Launcher.show. handleSendClick checks isInitialized, so a dialog without a callback
     * still dismisses.
     */
    lateinit var onSendClick: ((String) -> Unit)
    private val viewModel: SendChatMessageViewModel by lazy {
        getViewModel(SendChatMessageViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and attaches nothing to the container.
        return TextInputBaseBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onDestroy() {
        adjustResize.detach()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The lambda given to the helper calls expandOnShow.
            activity?.let { activity ->
                adjustResize = KeyboardPaddingHelper(activity, this.root) {
                    expandOnShow()
                }
            }
            // Ties data-binding updates to the view lifecycle rather than the fragment lifecycle.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SendChatMessageDialog.viewModel)
            input.showKeyboard()

            setupSendClick()
            // Runs after setViewModel, so Init reaches the same view model that the layout is
            // bound to.
            dispatchArgs()
            addTextWatcher()
        }
    }

    private fun setupSendClick() {
        binding?.submitButton?.setOnClickListener { view ->
            view.handleSendClick()
        }
    }

    private fun View.handleSendClick() {
        // Sends Idle before handing off the text and dismissing.
        viewModel.dispatchViewAction(ChatState.Idle)
        if (this@SendChatMessageDialog::onSendClick.isInitialized) {
            // An input with null text sends an empty string.
            onSendClick.invoke(binding?.input?.text?.toString().orEmpty())
        }
        // Dismisses whether or not a callback was set.
        dismiss()
    }

    private fun addTextWatcher() {
        binding?.input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Writes the whole current text on each change, not just the changed span.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = viewModel.viewState.messageContent.setValue(s.toString())

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun dispatchArgs() {
        viewModel.dispatchViewAction(ChatState.Init(
            recipientName = args.recipientName,
            chatType = args.chatType,
            orderId = args.orderId
        ))
    }

    companion object Launcher {
        fun show(fragmentManager: FragmentManager?, args: SendChatMessageDialogArgs, onSendClick: (message: String) -> Unit) {
            // Does nothing when fragmentManager is null.
            fragmentManager?.let { fragment ->
                val dialog = SendChatMessageDialog()
                    .apply {
                        this.onSendClick = onSendClick
                    }.apply {
                        // The args go into the fragment's arguments Bundle under a fixed key.
                        arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
                    }
                dialog.show(fragment, null)
            }
        }
    }
}
