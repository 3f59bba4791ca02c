/*
 * Reports the outcome of a wallet QR-code callback as "wallet_callback_qr_code" at version 3. Only
 * didSucceed and context lack defaults; the remaining fields default to null and are set by name.
 */
package app.wallet.analytics

/**
 * Because serverCode and merchantCity come before the required didSucceed, positional calls must
 * fill them first; named arguments avoid that.
 */
class WalletCallbackQrCodeEvent(
    private val serverCode: String? = null,
    private val merchantCity: String? = null,
    private val didSucceed: Boolean,
    private val errorType: String? = null,
    private val frnUuid: String? = null,
    private val merchantCategory: String? = null,
    private val httpCode: String? = null,
    private val merchantNeighborhood: String? = null,
    private val merchantState: String? = null,
    private val screenReader: String? = null,
    private val merchantName: String? = null,
    private val context: String
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_callback_qr_code"

    /**
     * All twelve keys are always present, with null for any field not supplied.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "serverCode" to this.serverCode,
            "merchantCity" to this.merchantCity,
            "didSucceed" to this.didSucceed,
            "errorType" to this.errorType,
            "frnUuid" to this.frnUuid,
            "merchantCategory" to this.merchantCategory,
            "httpCode" to this.httpCode,
            "merchantNeighborhood" to this.merchantNeighborhood,
            "merchantState" to this.merchantState,
            "screenReader" to this.screenReader,
            "merchantName" to this.merchantName,
            "context" to this.context
        )

    override val version: Int
        get() = 3
}
