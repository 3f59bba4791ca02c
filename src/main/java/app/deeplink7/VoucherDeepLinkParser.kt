/*
 * Splits URIs with host "voucher" into two links: a first segment of "wallet" yields
 * DeepLinkWellaRia, anything else a voucher link keyed by that segment; other hosts return null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkVoucher
import app.deeplink.model.DeepLink.DeepLinkWellaRia
import app.deeplink.model.UtmParams

internal class VoucherDeepLinkParser : DeepLinkResolver {

    /**
     * Only the first segment is checked, so ".../voucher/wallet/x" still counts as the wallet
     * path.
     */
    private fun List<String>.isWalletPath() = this.getOrNull(0) == "wallet"

    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        val path = uri?.host
        val pathSegments = uri?.pathSegments ?: emptyList()
        return if (path == "voucher") {
            // Checked first, so a voucher code of "wallet" can never reach DeepLinkVoucher.
            if (pathSegments.isWalletPath()) {
                DeepLinkWellaRia(utm)
            } else DeepLinkVoucher(
                    utm,
                    pathSegments.getOrNull(0) ?: ""
            )
        } else null
    }
}
