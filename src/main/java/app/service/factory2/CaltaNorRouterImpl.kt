/*
 * Implements CaltaNorRouter in two ways: it sends plain text through the system share chooser, and
 * it adds or removes the CaltaNor fragment on the navigator. showCaltaNor adds the fragment under
 * the tag SHARE_WAITING, and dismissCaltaNor clears the back stack by that same tag, so the two
 * strings must stay identical. showWaitingForOrder closes the fragment first and then hands the
 * order to the waiting navigator.
 */
package app.service.factory2

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import br.com.miretec.waiting.share.presentation.CaltaNorFragment
import app.bag.AppDestination
import navigation.Navigator
import app.analytics9.Screen
import share.args.CaltaNorArgs
import app.provider.service.WaitingNavigator
import waitingresources.R

internal class CaltaNorRouterImpl(
    private val navigator: Navigator,
    private val waitingNavigator: WaitingNavigator,
    private val context: Context
) : CaltaNorRouter {

    override fun shareText(message: String) {
        // This is an ACTION_SEND intent typed text/plain with the message as EXTRA_TEXT, which
        // lets any app that accepts shared text receive it.
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, message)
            type = "text/plain"
        }
        context.startActivity(
            Intent.createChooser(intent, context.getString(R.string.share_waiting_dialog_title)).apply {
                // Starting an activity from a Context that is not an Activity throws unless
                // FLAG_ACTIVITY_NEW_TASK is set, and the injected context may not be an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

    override fun showCaltaNor(caltaNorHashCode: String) {
        navigator.showFragmentOfType(
            appDestination = AppDestination.HOME,
            clazz = CaltaNorFragment::class.java,
            bundle = bundleOf(
                "ifood:fragment:arg" to CaltaNorArgs(
                    caltaNorHashCode = caltaNorHashCode
                )
            ),
            tag = "SHARE_WAITING",
            transitionType = Navigator.TransitionType.SLIDE_FROM_BOTTOM
        )
    }

    override fun showWaitingForOrder(orderId: String) {
        // This removes the CaltaNor fragment before opening the waiting screen for orderId, so the
        // fragment is not left on the back stack.
        dismissCaltaNor()
        waitingNavigator.showWaiting(orderId, Screen.SHARE_WAITING)
    }

    override fun dismissCaltaNor() {
        navigator.clearBackStack("SHARE_WAITING")
    }
}
