/*
 * Routes a raw QR code to the first handler in the source that accepts it. List order sets
 * priority, and codes that no handler accepts are ignored.
 */
package qrcode

import app.qrcode.handler.QrCodeHandlerSource

class PrioritizedQrCodeRouter(
    private val handlers: QrCodeHandlerSource
) : QrCodeRouter {
    override fun canHandle(rawQrCode: String): Boolean {
        return handlers.handlers.any { handler ->
            handler.canHandle(rawQrCode)
        }
    }

    override fun handle(rawQrCode: String) {
        val handler =
            handlers.handlers.firstOrNull { handler ->
                handler.canHandle(rawQrCode)
            }

        handler?.handle(rawQrCode)
    }
}
