package app.qrcode.handler

/**
 * Handler responsible to indicate if an QR Code is supported and execute a specific handling for it.
 */
interface QrCodeHandler {
    /**
     * Function responsible to indicate if this handler can handle the same QR Code or not.
     *
     * @param rawQrCode Raw QR Code to be inspected.
     * @return True if the Raw QR Code can be handled; otherwise, returns false.
     */
    fun canHandle(rawQrCode: String): Boolean

    /**
     * Function responsible to handle a specific QR Code.
     * @param rawQrCode The QR String to be handled by this handler.
     */
    fun handle(rawQrCode: String)
}
