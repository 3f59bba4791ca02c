/*
 * Turns a resolved deep link into a fragment transaction: onResult acts only on DeepLinkCesReview
 * and hands it to handleChatLink. A non-blank request id opens ChatFragment under ORDERS with tag
 * CHAT_STACK and arguments built from the link; a blank one opens InboxFragment under PROFILE.
 * Both paths go through navigateTo, which adds to the back stack, keeps the existing stack and
 * slides.
 */
package deeplink

import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.miretec.chat.presentation.chat.view.ChatFragment
import br.com.miretec.chat.presentation.inbox.view.InboxFragment
import chat.ChatArgs
import app.deeplink.api.ResultCallback
import app.deeplink.model.DeepLink
import app.bag.AppDestination
import navigation.Navigator2

class ChatDeepLinkNavigator(
    private val navigator: Navigator2
) : ResultCallback {

    /**
     * Any other deep link type is ignored, so nothing is navigated for it.
     */
    override fun onResult(deepLink: DeepLink) {
        if (deepLink is DeepLink.DeepLinkCesReview) {
            handleChatLink(deepLink)
        }
    }

    private fun handleChatLink(deepLink: DeepLink.DeepLinkCesReview) {
        val uuid = deepLink.requestId

        // isBlank also treats a whitespace-only id as missing; ChatDeepLinkParser yields an empty
        // id when the link has no path segment.
        if (!uuid.isBlank()) {
            navigateTo(
                destination = AppDestination.ORDERS,
                clazz = ChatFragment::class.java,
                name = "CHAT_STACK",
                bundle = createChatBundle(deepLink)
            )
        } else {
            // Without a request id the inbox is opened instead of a chat
            navigateTo(destination = AppDestination.PROFILE, clazz = InboxFragment::class.java)
        }
    }

    private fun createChatBundle(deepLink: DeepLink.DeepLinkCesReview): Bundle {
        val chatArgs = ChatArgs(
            chatId = deepLink.requestId,
            isNewChat = deepLink.isNewChat,
            cesType = deepLink.cesReviewType,
            cesTitle = deepLink.cesReviewTitle
        )
        return ChatFragment.createArguments(chatArgs)
    }

    private fun <T : Fragment> navigateTo(
        destination: AppDestination? = null,
        clazz: Class<T>,
        name: String? = null,
        bundle: Bundle? = null
    ) {
        navigator.replaceFragmentOfType(
            appDestination = destination,
            clazz = clazz,
            tag = name,
            addToBackStack = true,
            bundle = bundle,
            clearStack = false,
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
