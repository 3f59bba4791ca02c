/*
 * Shows a Compose screen where the user picks a contact reason before a chat about an order
 * starts. When the view is created, the fragment calls endChat for the order, loads the reasons
 * and observes the view model. Picking a reason goes to the view model. When selectedReason emits,
 * a first-message dialog opens, and the message the user sends, prefixed with the reason label,
 * starts the chat. When startChatEvent emits, the screening stack is cleared and the chat opens.
 */
package br.com.miretec.chat.presentation.screening

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.chat.screening.ChatScreeningArgs
import app.chat.screening.ContactReasonScreen
import app.chat.screening.StoreChatContactViewModel
import validation.argument as arg
import br.com.miretec.chat.domain.model.StoreChatContactReason
import br.com.miretec.core.base.BaseFragment
import chat.navigation.ChatNavigator
import chat.params.CreateChatParams
import javax.inject.Inject
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers

class ChatScreeningFragment : BaseFragment(), BackHandler by BackHandlers {

    companion object {
        /**
         * Puts the args into the arguments bundle, where the chatScreeningArgs delegate below
         * reads them.
         */
        fun newInstance(chatScreeningArgs: ChatScreeningArgs): ChatScreeningFragment =
                ChatScreeningFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("ifood:fragment:arg", chatScreeningArgs)
                    }
                }
    }

    private val viewModel: StoreChatContactViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var chatNavigator: ChatNavigator

    private val chatScreeningArgs by arg<ChatScreeningArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
            ComposeView(requireContext()).apply {
                // Disposes the composition when the view's lifecycle owner is destroyed, not when
                // the view is detached, so it follows the fragment view's lifecycle.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // observeAsState gives null until contactReasons first emits, so the screen
                    // receives a null list at first.
                    ContactReasonScreen(
                        listScreeningReason = viewModel.contactReasons.observeAsState().value,
                        onBackClick = { dismissScreen() },
                        onNextClick = ::selectContactReason
                    )
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so endChat is called again whenever the view is recreated,
        // always before the reasons load.
        initScreening()
        viewModel.loadContactReasons()
        observeViewModel()
    }

    private fun initScreening() {
        viewModel.endChat(chatScreeningArgs.orderUuid)
    }

    private fun selectContactReason(contactReason: StoreChatContactReason?) {
        viewModel.selectContactReason(chatScreeningArgs.orderUuid, contactReason)
    }

    private fun dismissScreen() {
        navigator.finishActivity()
    }

    private fun observeViewModel() {
        // Observers use viewLifecycleOwner, so they are removed with the view and registered again
        // in onViewCreated.
        viewModel.selectedReason.observe(viewLifecycleOwner) { contactReason ->
            openFirstMessageDialog(contactReason)
        }
        viewModel.startChatEvent.observe(viewLifecycleOwner) { createChatParams ->
            openChat(createChatParams)
        }
    }

    private fun openFirstMessageDialog(contactReason: StoreChatContactReason) {
        chatNavigator.showSendMessageDialog(
            fragmentManager,
            chatScreeningArgs.recipientName,
            chatScreeningArgs.chatType,
            chatScreeningArgs.orderUuid,
        ) { firstMessage ->
            // The selected reason is sent as a tag in front of the first message
            val reasonMessage = "[${contactReason.label}]\n$firstMessage"
            // For label "Late" and message "Hi", reasonMessage is "[Late]\nHi". The chat is
            // started before the reason is tracked.
            viewModel.startChat(chatScreeningArgs.orderUuid, chatScreeningArgs.chatType, reasonMessage)
            viewModel.trackContactReason(chatScreeningArgs.orderUuid, contactReason)
        }
    }

    private fun openChat(createChatParams: CreateChatParams) {
        // Pops the screening stack first, then opens the chat on its own named stack.
        navigator.clearBackStack("CHAT_SCREENING_STACK")
        chatNavigator.showChat(null, createChatParams, fragmentBackStackName = "CHAT_STACK")
    }
}
