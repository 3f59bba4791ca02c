/*
 * Declares navigation to an order's detail screen. By default it uses the order list back stack
 * and a slide transition, with no bag origin and no hash code.
 */
package service.di

import app.bag.BagOrigin

interface OrderDetailNavigator {
    fun openOrderDetails(
        orderUuid: String,
        accessPoint: OrderDetailsAccessPoint,
        bagOrigin: BagOrigin? = null,
        backStackName: String = "ORDER_LIST_STACK",
        withSlideTransition: Boolean = true,
        fromOrderList: Boolean = true,
        caltaNorHashCode: String? = null
    )
}
