/*
 * Navigation contract for sharing text and for showing, dismissing or leaving the CaltaNor screen.
 */
package app.service.factory2

internal interface CaltaNorRouter {

    fun shareText(message: String)

    fun showCaltaNor(caltaNorHashCode: String)

    fun showWaitingForOrder(orderId: String)

    fun dismissCaltaNor()
}
