/*
 * Fixes the colours used to theme an order status. Each singleton subtype maps the primary and
 * icon colours to its own ColorRes values, while all three share statusSecondary as the secondary
 * colour. Because the class is sealed, a when over it can be exhaustive without an else branch.
 */
package app.orderdetail

import resources.ColorRes

sealed class OrderStatusTheme {
    abstract val primaryColor: Int
    abstract val secondaryColor: Int
    abstract val iconColor: Int

    object Active : OrderStatusTheme() {
        override val primaryColor = ColorRes.activePrimary
        override val secondaryColor = ColorRes.statusSecondary
        override val iconColor = ColorRes.activeIcon
    }

    object Finished : OrderStatusTheme() {
        override val primaryColor = ColorRes.finishedPrimary
        override val secondaryColor = ColorRes.statusSecondary
        override val iconColor = ColorRes.finishedIcon
    }

    object Cancelled : OrderStatusTheme() {
        override val primaryColor = ColorRes.cancelledPrimary
        override val secondaryColor = ColorRes.statusSecondary
        override val iconColor = ColorRes.cancelledIcon
    }
}
