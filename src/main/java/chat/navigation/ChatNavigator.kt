/*
 * Declares the chat feature's navigation entry points: the agent and resolution review screens,
 * screening, evaluation, the send-message dialog, the chat itself and the inbox. Optional review
 * inputs default to null. The chat can be opened with neither an id nor creation parameters, since
 * both default to null.
 */
package chat.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.miretec.chat.domain.model.ChatType
import chat.params.CreateChatParams

interface ChatNavigator {

    /**
     * A caller that omits csatRating passes null, and the implementation then attaches no agent
     * review data.
     */
    fun showAgentReviewScreen(
        chatId: String,
        chatExternalId: String?,
        orderUuid: String?,
        csatRating: Int? = null,
        targetFragment: Fragment?
    )

    fun showChatScreening(
        recipientName: String,
        chatType: ChatType,
        orderUuid: String,
        source: String?
    )

    /**
     * A caller that omits isPositiveReview passes null, and the implementation then attaches no
     * resolution review data.
     */
    fun showResolutionReviewScreen(
        chatId: String,
        orderUuid: String?,
        chatExternalId: String?,
        isPositiveReview: Boolean? = null,
        targetFragment: Fragment?
    )

    fun showChatEvaluation(
        chatId: String,
        chatExternalId: String?,
        name: String,
        orderUuid: String?,
        chatType: ChatType
    )

    fun showSendMessageDialog(
        manager: FragmentManager?,
        recipientName: String,
        chatType: ChatType,
        orderId: String,
        onSendButtonClick: (String) -> Unit
    )

    fun showChat(
        chatId: String? = null,
        createChatParams: CreateChatParams? = null,
        isResolutionChat: Boolean = false,
        workflowContext: String? = null,
        navSource: String? = null,
        fragmentBackStackName: String? = null
    )

    fun showInbox()
}
