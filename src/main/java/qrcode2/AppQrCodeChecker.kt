package qrcode2

interface AppQrCodeChecker {
    /**
     * Checks if a given rawQrCode is a deep link of this app
     *
     * @param rawQrCode the rawQrCode data
     * @return true if its a deep link of this app, otherwise false
     */
    fun isAppDeepLink(rawQrCode: String): Boolean
}
