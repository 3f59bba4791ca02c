/*
 * Closed set of singleton options that a merchant options dialog can carry, one object per choice.
 */
package app.merchant.dialog

internal sealed class MerchantDialogAction {
    object ShareOption : MerchantDialogAction()
    object FollowOption : MerchantDialogAction()
    object FeedOption : MerchantDialogAction()
    object MenuOption : MerchantDialogAction()
    object ReportOption : MerchantDialogAction()
}
