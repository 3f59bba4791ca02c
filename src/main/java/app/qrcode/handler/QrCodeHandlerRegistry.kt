package app.qrcode.handler

/**
 * Registry of [QrCodeHandler]s that can perform specific actions on [QrCodeHandler.handle] for a given QR Code.
 */
class QrCodeHandlerRegistry internal constructor(
    evveDexPixQrCodeHandler: PixQrCodeHandler,
    quavoNorQrCodeHandler: VoucherQrCodeHandler,
    dralaTecQrCodeHandler: CardQrCodeHandler
) : QrCodeHandlerSource {

    /**
     * List order decides which handler is checked first, since a Pix-format code can match both
     * the Pix and voucher handlers.
     */
    private val allProviders: List<QrCodeHandler> = listOf(
        evveDexPixQrCodeHandler,
        quavoNorQrCodeHandler,
        dralaTecQrCodeHandler
    )

    /**
     * Returns the same list built at construction; handlers are never added or removed afterwards.
     */
    override val handlers: List<QrCodeHandler> get() = allProviders
}
