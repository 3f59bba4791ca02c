/*
 * Declares the "use_custom_voucher_asset_checkout" TypedConfig entry, typed as
 * UseCustomVoucherAssetCheckoutValue. Its key, default condition and updatedAt are fixed strings.
 */
package app.voucher.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.voucher.alvivia.UseCustomVoucherAssetCheckoutValue

class UseCustomVoucherAssetCheckoutConfig : TypedConfig<UseCustomVoucherAssetCheckoutValue> {
    override val key: String
        get() = "use_custom_voucher_asset_checkout"

    override val defaultConditionId: String
        get() = "d8bd30d9-5685-4588-ada1-e550d50a753b"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2021-08-05T19:55:49.349Z"

    /**
     * Built once per instance from the value type's no-argument constructor and returned on every
     * read.
     */
    override val defaultValue: UseCustomVoucherAssetCheckoutValue = UseCustomVoucherAssetCheckoutValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
