/*
 * Holds the one-shot event stream that tells the view which deep link to open to start account
 * linking.
 */
package ifood.voucher.linking

import app.core.livedata.SingleLiveEvent2

class StartAccountLinkState {

    val events = SingleLiveEvent2<StartAccountLinkCommand>()

    sealed class StartAccountLinkCommand {
        data class OpenDeepLink(val deepLink: String) : StartAccountLinkCommand() {
            override fun toString(): String = "StartBenefitAccountLinkAction(deepLink=$deepLink)"
        }
    }
}
