/*
 * Classifies raw QR code strings by plain prefix and substring tests. A code counts as Pix only if
 * it passes both the format check and the allowed-identifier check.
 */
package qrcode

class QrCodeTypeChecker : QrCodeTypeCheck {
    /**
     * Both identifiers must appear somewhere in the text, ignoring case.
     */
    private fun isPixAllowed(rawQrCode: String): Boolean {
        return rawQrCode.contains(
            other = "br.gov.bcb.pix",
            ignoreCase = true
        ) && rawQrCode.contains(
            other = "br.com.evvedex",
            ignoreCase = true
        )
    }

    /**
     * Checks a case-sensitive prefix and the presence of each marker anywhere in the string. The
     * markers' positions and order are not checked.
     */
    override fun isPixFormat(rawQrCode: String): Boolean {
        return rawQrCode.startsWith(
            prefix = "000201",
            ignoreCase = false
        ) && rawQrCode.contains("26", ignoreCase = false) &&
                rawQrCode.contains("5204", ignoreCase = false) &&
                rawQrCode.contains("5303", ignoreCase = false) &&
                rawQrCode.contains("5802", ignoreCase = false) &&
                rawQrCode.contains("6304", ignoreCase = false)
    }

    override fun isMoneyRequest(rawQrCode: String): Boolean {
        // Case-insensitive prefix test on the scheme and path.
        return rawQrCode.startsWith("ifood://money-request/", ignoreCase = true)
    }

    override fun isPix(rawQrCode: String): Boolean {
        return isPixFormat(rawQrCode) && isPixAllowed(rawQrCode)
    }
}
