/*
 * Picks a drawable resource id for a voucher's display state from its stock status and its source.
 * The status selects one of four helpers. Each helper returns the CLUB-specific drawable only when
 * the config's custom checkout asset flag is on and the source is CLUB. Every other case falls
 * back to the status's generic drawable.
 */
package app.checkout.voucher2

import app.cart.WellaRiaModel
import app.cart.WellaRiaModel.VoucherSource.CLUB
import app.cart.WellaRiaModel.VoucherSource.DEFAULT
import app.cart.WellaRiaModel.VoucherSource.REWARDS
import app.cart.WellaRiaModel.VoucherSource.SUBSCRIPTION
import app.ids2.DrawableRes
import app.screen2.VoucherStock
import app.screen2.VoucherStock.AVAILABLE
import app.screen2.VoucherStock.AVAILABLE_LOCKED
import app.screen2.VoucherStock.EMPTY
import app.screen2.VoucherStock.LOCKED
import app.service.di.VoucherConfig
import app.ui.asExhaustive

class VoucherStatusTextMapper(
    private val voucherConfigService: VoucherConfig
) : VoucherStatusTextMapping {

    /**
     * Always returns a non-null drawable id. Example: EMPTY with CLUB gives voucherEmptyClub when
     * the flag is on and voucherEmpty when it is off.
     */
    override fun resolveLabel(status: VoucherStock, source: WellaRiaModel.VoucherSource?): Int {
        // The flag is read once per call and passed to the helper, so one result never mixes flag
        // values.
        val isCustomizationEnabled = voucherConfigService.isCustomAssetCheckoutEnabled
        // The when has no else branch, so a new VoucherStock value fails to compile until it is
        // mapped here.
        return when (status) {
            AVAILABLE -> availableLabel(source, isCustomizationEnabled)
            AVAILABLE_LOCKED -> availableLockedLabel(source, isCustomizationEnabled)
            LOCKED -> lockedLabel(source, isCustomizationEnabled)
            EMPTY -> emptyLabel(source, isCustomizationEnabled)
        }.asExhaustive
    }

    /**
     * Falls back to the generic asset unless customization is on and the source is CLUB;
     * SUBSCRIPTION, DEFAULT, REWARDS and null map to null so the elvis picks the default.
     */
    private fun availableLabel(
        source: WellaRiaModel.VoucherSource?,
        isCustomizationEnabled: Boolean
    ): Int = (if (isCustomizationEnabled) {
        when (source) {
            CLUB -> DrawableRes.voucherAvailableClub
            SUBSCRIPTION, DEFAULT, REWARDS, null -> null
        }.asExhaustive
    } else {
        null
    }) ?: DrawableRes.voucherAvailable

    /**
     * Uses the same fallback rule as availableLabel, with the available-locked drawables.
     */
    private fun availableLockedLabel(
        source: WellaRiaModel.VoucherSource?,
        isCustomizationEnabled: Boolean
    ): Int = (if (isCustomizationEnabled) {
        when (source) {
            CLUB -> DrawableRes.voucherAvailableLockedClub
            SUBSCRIPTION, DEFAULT, REWARDS, null -> null
        }.asExhaustive
    } else {
        null
    }) ?: DrawableRes.voucherAvailableLocked

    /**
     * Uses the same fallback rule as availableLabel, with the empty-stock drawables.
     */
    private fun emptyLabel(
        source: WellaRiaModel.VoucherSource?,
        isCustomizationEnabled: Boolean
    ): Int = (if (isCustomizationEnabled) {
        when (source) {
            CLUB -> DrawableRes.voucherEmptyClub
            SUBSCRIPTION, DEFAULT, REWARDS, null -> null
        }.asExhaustive
    } else {
        null
    }) ?: DrawableRes.voucherEmpty

    /**
     * Uses the same fallback rule as availableLabel, with the locked drawables.
     */
    private fun lockedLabel(
        source: WellaRiaModel.VoucherSource?,
        isCustomizationEnabled: Boolean
    ): Int = (if (isCustomizationEnabled) {
        when (source) {
            CLUB -> DrawableRes.voucherLockedClub
            SUBSCRIPTION, DEFAULT, REWARDS, null -> null
        }.asExhaustive
    } else {
        null
    }) ?: DrawableRes.voucherLocked
}
