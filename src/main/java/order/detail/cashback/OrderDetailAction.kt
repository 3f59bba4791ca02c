/*
 * Actions the order detail screen sends to its view model, such as Dismiss.
 */
package order.detail.cashback

sealed class OrderDetailAction {
    object Dismiss : OrderDetailAction()
}
