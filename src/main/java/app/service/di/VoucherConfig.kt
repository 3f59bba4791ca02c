/*
 * Declares the voucher feature switches, labels, tag list, distance radius and wallet settings
 * that VoucherDefaultConfig serves from remote config and environment variables.
 */
package app.service.di

import br.com.miretec.voucher.domain.model.WellaRiaConfig

interface VoucherConfig {
    val isCustomAssetCheckoutEnabled: Boolean
    val voucherBlockTags: List<String>
    val benefitsDistanceRadius: Long
    val walletConfig: WellaRiaConfig
    val isNewWellaRiaEnvEnabled: Boolean
    val isPaymentTypeDiscountTagEnabled: Boolean
    val actionButtonLabel: String
    val isCustomVoucherIconEnabled: Boolean
    val isItemBlockLabelEnabled: Boolean
    val isNewWellaRiaRemoteEnabled: Boolean
    val isOncePerSessionFetchEnabled: Boolean
    val isPromobombDialogEnabled: Boolean
    /**
     * Unlike the properties, these two are suspend functions, so they can only be called from a
     * coroutine or another suspend function.
     */
    suspend fun isPreAppliedVoucherActive(): Boolean
    suspend fun isCheckoutSortingEnabled(): Boolean

    val isHomeVouchersEnabled: Boolean
    val actionButtonLabelPlural: String
    val isPrioritySortingEnabled: Boolean
    val isHomeCardstackEnabled: Boolean
}
