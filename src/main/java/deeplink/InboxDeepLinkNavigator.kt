/*
 * Opens InboxFragment under the PROFILE destination for every deep link it receives, without
 * checking the link's type. It adds to the back stack, keeps the existing stack and uses a slide
 * transition.
 */
package deeplink

import br.com.miretec.chat.presentation.inbox.view.InboxFragment
import app.deeplink.api.ResultCallback
import app.deeplink.model.DeepLink
import app.bag.AppDestination
import navigation.Navigator2

class InboxDeepLinkNavigator(
    private val navigator: Navigator2
) : ResultCallback {

    override fun onResult(deepLink: DeepLink) {
        navigator.replaceFragmentOfType(
            clazz = InboxFragment::class.java,
            bundle = null,
            addToBackStack = true,
            tag = null,
            appDestination = AppDestination.PROFILE,
            clearStack = false,
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
