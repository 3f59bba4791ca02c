/*
 * Describes a version-2 "wallet_view_qr_code" tracking event whose parameters carry an access
 * point and context. Equality and hashing use those two values only.
 */
package app.wallet.qrcode

import app.analytics.events6.TrackingEvent

class WalletViewQrCodeEvent(
    private val accessPoint: String,
    private val context: String
) : TrackingEvent {

    /**
     * The map is rebuilt on each access from the constructor values.
     */
    override val params: kotlin.collections.Map<kotlin.String, kotlin.Any>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "context" to context
        )
    override val version: kotlin.Int
        get() = 2
    override val id: kotlin.String
        get() = "wallet_view_qr_code"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletViewQrCodeEvent) return false

        if (accessPoint != other.accessPoint) return false
        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessPoint.hashCode()
        // Combines both fields with the usual multiplier 31, matching the fields equals compares.
        result = 31 * result + context.hashCode()
        return result
    }

    override fun toString(): String {
        return "WalletViewQrCode(" +
                "accessPoint=$accessPoint, " +
                "context=$context" +
                ")"
    }
}
