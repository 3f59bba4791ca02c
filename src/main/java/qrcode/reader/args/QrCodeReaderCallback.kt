/*
 * Receives the text of a QR code once the reader has read it.
 */
package qrcode.reader.args

interface QrCodeReaderCallback {
    fun onCodeRead(code: String)
}
