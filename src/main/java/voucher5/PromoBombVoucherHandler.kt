package voucher5

import app.profile.di3.VoucherEventsRouter
import app.profile.di3.BenefitPreference

/**
 * Handles a promo bomb pick in two steps. First it records a PROMOBOMB benefit preference for the
 * restaurant. Then it calls setGuidedVoucher with no guided voucher and that restaurant as the
 * merchant.
 */
class PromoBombVoucherHandler(
    private val voucherEventsRouter: VoucherEventsRouter,
    private val setGuidedVoucher: GuidedVoucherPort,
) : PromoBombSelectionListener {
    override fun onPromoBombSelected(restaurantUuid: String) {
        voucherEventsRouter.trackPreference(
            restaurantUuid,
            BenefitPreference.PROMOBOMB
        )

        // Passes null as the guided voucher, so only the merchant id is supplied.
        setGuidedVoucher(
            guidedVoucher = null,
            merchantId = restaurantUuid
        )
    }
}
