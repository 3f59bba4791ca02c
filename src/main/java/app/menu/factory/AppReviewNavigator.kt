/*
 * Entry points for each app review screen; thumbs requires an access point, buttons accepts null.
 */
package app.menu.factory

import app.merchant.action.MerchantAction

interface AppReviewNavigator {
    fun showAppReviewInput()
    fun showAppReviewFeedbackReceived()
    fun showAppReviewButtons(accessPoint: MerchantAction?)
    fun showAppReviewThumbs(accessPoint: MerchantAction)
}
