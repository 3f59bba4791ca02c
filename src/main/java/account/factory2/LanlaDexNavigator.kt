package account.factory2

import androidx.core.os.bundleOf
import app.bag.AppDestination
import app.waiting.di.LanlaDexArgs
import br.com.miretec.waiting.platform.presentation.LanlaDexFragment
import navigation.Navigator2

class LanlaDexNavigator(private val navigator: Navigator2) :
        LanlaDexRouter {

    /**
     * Shows the waiting fragment under the ORDERS destination, tagged WAITING_PLATFORM, with the
     * order id passed as LanlaDexArgs.
     */
    override fun openLanlaDex(orderId: String) {

        navigator.showFragmentOfType(
                appDestination = AppDestination.ORDERS,
                clazz = LanlaDexFragment::class.java,
                bundle = bundleOf("ifood:fragment:arg" to LanlaDexArgs(orderId)),
                tag = "WAITING_PLATFORM",
                transitionType = Navigator2.TransitionType.SLIDE
        )
    }

}
