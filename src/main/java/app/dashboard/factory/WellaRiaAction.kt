/*
 * Sealed set of actions for a voucher list screen that also shows banners. Commands without data
 * are objects. The others are classes carrying voucher codes, list positions, banner models or tab
 * data.
 */
package app.dashboard.factory

import app.paymentdiscount.DiscountRestrictionType
import app.screen2.VoucherKind
import banner.model.BannerCardDataModel

sealed class WellaRiaAction {
    class BannerAction(val banner: BannerCardDataModel) : WellaRiaAction()
    class VoucherPositionAction(val voucherCode: String, val position: Int) : WellaRiaAction()
    class VoucherAccessAction(val voucherCode: String, val accessPoint: VoucherKind) :
        WellaRiaAction()
    class VoucherAppliedAction(val appliedVoucherCode: String) : WellaRiaAction()
    class VoucherSelectedAction(val voucherCode: String) : WellaRiaAction()
    /**
     * Both fields are nullable, so a merchant action may carry neither a voucher code nor a
     * merchant id.
     */
    class MerchantAction(val voucherCode: String?, val merchantId: String?) : WellaRiaAction()
    /**
     * success reports whether the voucher attempt went through; position, merchantId and
     * ruleViolation are nullable and may be absent.
     */
    class VoucherResultAction(
        val voucherCode: String,
        val success: Boolean,
        val position: Int?,
        val merchantId: String?,
        val ruleViolation: DiscountRestrictionType?
    ) : WellaRiaAction()
    class BannerViewedAction(val bannerModel: BannerCardDataModel) : WellaRiaAction()
    class  BannerClickAction(val banner: BannerCardDataModel) : WellaRiaAction()
    object CloseAction : WellaRiaAction()
    object BackAction : WellaRiaAction()
    object RetryAction : WellaRiaAction()
    class TabSelectedAction(
        val tab: VouchersViewModel.Availability,
        val tabTitle: String,
    ) : WellaRiaAction()
}
