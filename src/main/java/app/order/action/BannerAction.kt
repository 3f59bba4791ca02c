/*
 * Actions for a banner, of which dismissal is the only kind.
 */
package app.order.action

sealed class BannerAction {

    object DismissBanner : BannerAction()
}
