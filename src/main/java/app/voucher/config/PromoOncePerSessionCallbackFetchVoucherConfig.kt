/*
 * Declares the "promo_once_per_session_callback_fetch_voucher" TypedConfig entry with
 * PromoOncePerSessionCallbackFetchVoucherValue as its type. The class holds only constant metadata
 * and one default value.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.PromoOncePerSessionCallbackFetchVoucherValue

class PromoOncePerSessionCallbackFetchVoucherConfig : TypedConfig<PromoOncePerSessionCallbackFetchVoucherValue> {

    override val key: String
        get() = "promo_once_per_session_callback_fetch_voucher"

    override val defaultConditionId: String
        get() = "bc5ef35e-520f-4f4d-8210-663907d70c31"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2022-02-01T12:52:42.437Z"

    override val defaultValue: PromoOncePerSessionCallbackFetchVoucherValue = PromoOncePerSessionCallbackFetchVoucherValue()

    /**
     * Written as a block body but acts like the expression-bodied overrides elsewhere: it returns
     * TypedConfig's result for the same string, untouched.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
