/*
 * Recognizes app deep links by a case-insensitive match of the raw QR text against a fixed scheme
 * prefix.
 */
package qrcode2

class AppQrCodeCheckerImpl : AppQrCodeChecker {

    override fun isAppDeepLink(rawQrCode: String): Boolean = rawQrCode.startsWith(APP_DEEP_LINK_PREFIX, true)

    companion object {
        private const val APP_DEEP_LINK_PREFIX = "shopapp://"
    }
}
