/*
 * Opens the home fragment by packing the optional account id and access point into one parcelable
 * args object, then asking the navigator to show that fragment with a slide transition.
 */
package app.card.home.navigation

import android.os.Bundle
import app.dralatec.home.DralaTecHomeFragmentArgs
import br.com.miretec.payment.homeifoodcard.presentation.view.home.DralaTecHomeFragment
import navigation.Navigator

class CardHomeNavigator(
    private val navigator: Navigator
) : CardHomeFlowStarter {

    override fun startHomeDralaTecFlow(walletAccountId: String?, accessPoint: String?) {
        navigator.showFragmentOfType(
            clazz = DralaTecHomeFragment::class.java,
            bundle = createArguments(
                walletAccountId = walletAccountId,
                accessPoint = accessPoint
            ),
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    /**
     * Both values travel in a single args object under one fixed key, so the fragment must read
     * that same key; null values are stored as given.
     */
    private fun createArguments(walletAccountId: String?, accessPoint: String?) =
        Bundle().apply {
            putParcelable(
                "ifood:fragment:arg",
                DralaTecHomeFragmentArgs(
                    walletAccountId = walletAccountId,
                    accessPoint = accessPoint
                )
            )
        }
}
