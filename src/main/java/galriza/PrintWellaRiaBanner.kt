/*
 * Has the same shape as ClickWellaRiaBanner and differs only in its id string, so both events
 * report identical banner parameters.
 */
package galriza

import app.analytics.events6.TrackingEvent

data class PrintWellaRiaBanner(
        val position: String,
        val bannerType: String,
        val action: String?,
        val title: String?,
        val subtitle: String?,
        val bannerId: String
) : TrackingEvent {
    override val version: Int = 0

    override val id: String = "print_voucher_wallet_banner"

    /**
     * Rebuilt on each read; action, title and subtitle may map to null, and the key names must
     * stay in step with ClickWellaRiaBanner.
     */
    override val params: Map<String, Any?> get() =
            mapOf(
                    "position" to position,
                    "bannerType" to bannerType,
                    "action" to action,
                    "title" to title,
                    "subtitle" to subtitle,
                    "bannerId" to bannerId
            )
}
