/*
 * Sends screen events outward: reward totals go to the analytics logger, and close requests go to
 * the optional EvveDexConfig checkout-closed callback.
 */
package evvedex.viewmodel

import app.analytics7.AnalyticsEventLogger
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexViewModel
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import app.elvirel.EvveDexConfig

internal class EvveDexEventsViewModel(
    override val navigator: Navigator,
    private val evveDexEventsUseCases: AnalyticsEventLogger
) : BaseEvveDexViewModel(navigator) {

    fun onTotalAmountChanged(totalAmount: Int?) {
        // A null total is logged as 0 rather than skipped.
        evveDexEventsUseCases.trackRewardsCount(totalAmount ?: 0)
    }

    fun onCloseRequested() {
        EvveDexConfig.onCheckoutClosed?.invoke()
    }
}
