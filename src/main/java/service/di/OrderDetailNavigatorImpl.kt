/*
 * Packs the order details arguments into a bundle and asks Navigator2 to show OrderDetailFragment.
 * It derives the app destination and the transition type from the caller's flags.
 */
package service.di

import androidx.core.os.bundleOf
import app.bag.AppDestination
import app.bag.BagOrigin
import app.orderdetail.OrderDetailArgs
import br.com.miretec.order.details.presentation.fragment.OrderDetailFragment
import navigation.Navigator2
import navigation.Navigator2.TransitionType

class OrderDetailNavigatorImpl(
    private val navigator: Navigator2
) : OrderDetailNavigator {

    override fun openOrderDetails(
        orderUuid: String,
        accessPoint: OrderDetailsAccessPoint,
        bagOrigin: BagOrigin?,
        backStackName: String,
        withSlideTransition: Boolean,
        fromOrderList: Boolean,
        caltaNorHashCode: String?
    ) {
        val args = OrderDetailArgs(
            caltaNorHashCode = caltaNorHashCode,
            orderUuid = orderUuid,
            accessPoint = accessPoint,
            bagOrigin = bagOrigin,
        )

        // A non-null caltaNorHashCode takes priority over fromOrderList, so when both are set the
        // destination is HOME. When neither is set, the destination is null.
        val destination = when {
            caltaNorHashCode != null -> AppDestination.HOME
            fromOrderList -> AppDestination.ORDERS
            else -> null
        }

        // The back stack tag is the given name, which defaults to ORDER_LIST_STACK. All arguments
        // are stored under one bundle key.
        navigator.showFragmentOfType(
            appDestination = destination,
            clazz = OrderDetailFragment::class.java,
            bundle = bundleOf("ifood:fragment:arg" to args),
            tag = backStackName,
            transitionType = if (withSlideTransition) TransitionType.SLIDE else TransitionType.NONE
        )
    }
}
