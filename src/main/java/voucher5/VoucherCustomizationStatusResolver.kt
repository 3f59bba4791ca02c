/*
 * Picks a color resource for a voucher from its stock state and its source. A source is taken into
 * account only when the config flag for custom voucher icons is on. resolveColor reads that flag
 * and dispatches to one helper per stock state. Each helper gives a source-specific color only for
 * CLUB or SUBSCRIPTION with the flag on. Every other case, including a null source, falls through
 * the elvis operator to that state's default color.
 */
package voucher5

import app.cart.WellaRiaModel.VoucherSource
import app.screen2.VoucherStock
import app.service.di.VoucherConfig
import app.ui.asExhaustive
import dralelor.ColorRes

class VoucherCustomizationStatusResolver(
    private val voucherConfigService: VoucherConfig
) : VoucherColorResolver {

    override fun resolveColor(status: VoucherStock, source: VoucherSource?): Int {
        // Read once per call and passed down, so the chosen helper sees a single value of the
        // flag.
        val isCustomizationEnabled = voucherConfigService.isCustomVoucherIconEnabled
        return when (status) {
            VoucherStock.AVAILABLE -> resolveAvailableColor(source, isCustomizationEnabled)
            VoucherStock.AVAILABLE_LOCKED -> resolveAvailableLockedColor(
                source, isCustomizationEnabled
            )
            VoucherStock.LOCKED -> resolveLockedColor(source, isCustomizationEnabled)
            VoucherStock.EMPTY -> resolveEmptyColor(source, isCustomizationEnabled)
        }.asExhaustive()
    }

    private fun resolveEmptyColor(
        source: VoucherSource?,
        isCustomizationEnabled: Boolean
    ) = if (isCustomizationEnabled) {
        when (source) {
            // REWARDS has no color of its own, like a null or unlisted source, so it ends at
            // emptyDefault. For example, CLUB with the flag on gives emptyClub, while CLUB with
            // the flag off gives emptyDefault.
            VoucherSource.REWARDS -> null
            VoucherSource.CLUB -> ColorRes.emptyClub
            VoucherSource.SUBSCRIPTION -> ColorRes.emptySubscription
            else -> null
        }.asExhaustive()
    } else {
        null
    } ?: ColorRes.emptyDefault

    /**
     * Same pattern as the empty case, using the locked color set and lockedDefault as the
     * fallback.
     */
    private fun resolveLockedColor(source: VoucherSource?, isCustomizationEnabled: Boolean) = if (isCustomizationEnabled) {
        when (source) {
            VoucherSource.REWARDS -> null
            VoucherSource.CLUB -> ColorRes.lockedClub
            VoucherSource.SUBSCRIPTION -> ColorRes.lockedSubscription
            else -> null
        }.asExhaustive()
    } else {
        null
    } ?: ColorRes.lockedDefault

    /**
     * Same pattern for the available-but-locked state, falling back to availableLockedDefault.
     */
    private fun resolveAvailableLockedColor(
        source: VoucherSource?,
        isCustomizationEnabled: Boolean
    ) = if (isCustomizationEnabled) {
        when (source) {
            VoucherSource.REWARDS -> null
            VoucherSource.CLUB -> ColorRes.availableLockedClub
            VoucherSource.SUBSCRIPTION -> ColorRes.availableLockedSubscription
            else -> null
        }.asExhaustive()
    } else {
        null
    } ?: ColorRes.availableLockedDefault

    /**
     * Same pattern for the available state, falling back to availableDefault.
     */
    private fun resolveAvailableColor(
        source: VoucherSource?,
        isCustomizationEnabled: Boolean
    ) = if (isCustomizationEnabled) {
        when (source) {
            VoucherSource.REWARDS -> null
            VoucherSource.CLUB -> ColorRes.availableClub
            VoucherSource.SUBSCRIPTION -> ColorRes.availableSubscription
            else -> null
        }.asExhaustive()
    } else {
        null
    } ?: ColorRes.availableDefault
}
