/*
 * Opens ReputationFragment through Navigator2 with a slide transition. It wraps the merchant uuid
 * and nullable name in a ReputationScreenArgs parcelable, which is stored in a Bundle under a
 * fixed string key.
 */
package app.reputation.factory

import android.os.Bundle
import app.factory.reputation.ReputationScreenArgs
import br.com.miretec.merchant.reputation.view.ReputationFragment
import navigation.Navigator2
import navigation.Navigator2.TransitionType

class ReputationNavigatorImpl(
    private val navigator: Navigator2
) : ReputationNavigator {

    override fun openReputation(merchantUuid: String, merchantName: String?) {
        navigator.showFragmentOfType(
            clazz = ReputationFragment::class.java,
            bundle = buildArgs(merchantUuid, merchantName),
            transitionType = TransitionType.SLIDE
        )
    }

    private fun buildArgs(merchantUuid: String, merchantName: String?): Bundle {
        return Bundle().apply {
            // The name is passed through as given, so a null name reaches the screen args as null.
            putParcelable(
                "ifood:fragment:arg",
                ReputationScreenArgs(merchantUuid, merchantName)
            )
        }
    }
}
