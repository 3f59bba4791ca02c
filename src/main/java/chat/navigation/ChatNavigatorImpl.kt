/*
 * Turns each ChatNavigator request into Navigator2 calls by building the target screen's argument
 * object, then creating the fragment or passing its class and bundle, with a chosen tag,
 * transition and back-stack behaviour. The two review screens share the "CHAT_REVIEW_STACK" tag
 * and request code 1010, and deliver their result to the given target fragment. The evaluation
 * screen relies on a back navigation made just before it is shown. The send-message dialog goes
 * straight to the dialog's own show method instead of the navigator.
 */
package chat.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.chat.di3.AgentReviewArgs
import app.chat.di3.GarreRaArgs
import app.chat.di3.ResolutionReviewArgs
import app.chat.screening.ChatScreeningArgs
import br.com.miretec.chat.bottomsheet.view.SendChatMessageDialog
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.presentation.chat.review.agent.view.ChatAgentReviewFragment
import br.com.miretec.chat.presentation.chat.review.resolution.ResolutionReviewFragment
import br.com.miretec.chat.presentation.chat.view.ChatFragment
import br.com.miretec.chat.presentation.evaluate.view.ChatEvaluationFragment
import br.com.miretec.chat.presentation.inbox.view.InboxFragment
import br.com.miretec.chat.presentation.screening.ChatScreeningFragment
import chat.ChatArgs
import chat.evaluation.ChatEvaluationFragmentArgs
import chat.params.CreateChatParams
import chat2.SendChatMessageDialogArgs
import navigation.Navigator2

class ChatNavigatorImpl(private val navigator: Navigator2) : ChatNavigator {

    override fun showAgentReviewScreen(
        chatId: String,
        chatExternalId: String?,
        orderUuid: String?,
        csatRating: Int?,
        targetFragment: Fragment?,
    ) {

        // A null rating yields no AgentReviewArgs, so GarreRaArgs gets agentReview = null; a
        // rating of 4 yields AgentReviewArgs(csatRating = 4).
        val csatReview = csatRating?.let {
            AgentReviewArgs(
                csatRating = csatRating
            )
        }

        val garreRaArgs = GarreRaArgs(chatId, chatExternalId, orderUuid, agentReview = csatReview)
        val fragment = ChatAgentReviewFragment.newInstance(garreRaArgs)

        // The screen is shown for a result under request code 1010 and is kept off the back stack.
        // It uses the same tag and code as showResolutionReviewScreen.
        navigator.showFragmentForResult(
            appDestination = null,
            fragment = fragment,
            addToBackStack = false,
            tag = "CHAT_REVIEW_STACK",
            clearStack = false,
            transitionType = Navigator2.TransitionType.SLIDE,
            targetFragment = targetFragment,
            requestCode = 1010
        )
    }

    override fun showChatScreening(
        recipientName: String,
        chatType: ChatType,
        orderUuid: String,
        source: String?,
    ) {
        // The source value is not part of the screening arguments; it is used only as the fragment
        // tag below.
        val fragment = ChatScreeningFragment.newInstance(ChatScreeningArgs(recipientName, chatType, orderUuid))
        navigator.showFragment(
            appDestination = null,
            fragment = fragment,
            addToBackStack = false,
            tag = source,
            clearStack = false,
            transitionType = Navigator2.TransitionType.SLIDE,
        )
    }

    override fun showResolutionReviewScreen(
        chatId: String,
        orderUuid: String?,
        chatExternalId: String?,
        isPositiveReview: Boolean?,
        targetFragment: Fragment?
    ) {

        // A null isPositiveReview leaves resolutionReview null in GarreRaArgs; true or false is
        // wrapped in ResolutionReviewArgs.
        val resolutionReviewArgs = isPositiveReview?.let {
            ResolutionReviewArgs(isPositiveReview = it)
        }

        val arg = GarreRaArgs(chatId, chatExternalId, orderUuid, resolutionReview = resolutionReviewArgs)
        val fragment = ResolutionReviewFragment.newInstance(arg)
        // Apart from the bottom slide transition, this is the same result-returning call as the
        // agent review: off the back stack, tag "CHAT_REVIEW_STACK", request code 1010.
        navigator.showFragmentForResult(
            appDestination = null,
            fragment = fragment,
            addToBackStack = false,
            tag = "CHAT_REVIEW_STACK",
            clearStack = false,
            transitionType = Navigator2.TransitionType.SLIDE_FROM_BOTTOM,
            targetFragment = targetFragment,
            requestCode = 1010
        )
    }

    override fun showChatEvaluation(
        chatId: String,
        chatExternalId: String?,
        name: String,
        orderUuid: String?,
        chatType: ChatType
    ) {
        val fragment = ChatEvaluationFragment.newInstance(
            ChatEvaluationFragmentArgs(
                chatId,
                chatExternalId,
                orderUuid,
                chatType
            )
        )
        // The closed chat's own entry is popped first and the evaluation takes its place on the back stack, so
        // leaving the evaluation pops it and shows the inbox alone (a replace outside the back stack stayed on
        // top of the inbox that the chat's pop brought back).
        navigator.navigateBack()
        navigator.showFragment(
            appDestination = null,
            fragment = fragment,
            addToBackStack = true,
            tag = null,
            clearStack = false,
            transitionType = Navigator2.TransitionType.SLIDE,

        )
    }

    override fun showSendMessageDialog(
        manager: FragmentManager?,
        recipientName: String,
        chatType: ChatType,
        orderId: String,
        onSendButtonClick: (String) -> Unit,
    ) {
        // The send callback is not stored in the arguments; it is handed separately to show as
        // onSendClick.
        val args = SendChatMessageDialogArgs(
            recipientName,
            chatType,
            orderId
        )

        // The fragment manager may be null and is passed through unchanged.
        SendChatMessageDialog.show(
            fragmentManager = manager,
            args = args,
            onSendClick = onSendButtonClick
        )

    }

    override fun showChat(
        chatId: String?,
        createChatParams: CreateChatParams?,
        isResolutionChat: Boolean,
        workflowContext: String?,
        navSource: String?,
        fragmentBackStackName: String?,
    ) {
        // Parameters are renamed on the way in: isResolutionChat becomes isNewChat,
        // workflowContext becomes cesType and navSource becomes cesTitle. Either chatId or
        // createChatParams may be null.
        val args = ChatArgs(
            chatId = chatId,
            createChatArgs = createChatParams,
            isNewChat = isResolutionChat,
            cesType = workflowContext,
            cesTitle = navSource
        )

        // Shown by fragment type with clearStack false, so the existing back stack is
        // kept.
        navigator.showFragmentOfType(
            appDestination = null,
            clazz = ChatFragment::class.java,
            bundle = ChatFragment.createArguments(args),
            clearStack = false,
            tag = fragmentBackStackName,
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun showInbox() {
        // The inbox is opened by type with no arguments and no tag, and the existing back stack is
        // kept.
        navigator.showFragmentOfType(
            appDestination = null,
            clazz = InboxFragment::class.java,
            bundle = null,
            clearStack = false,
            tag = null,
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
