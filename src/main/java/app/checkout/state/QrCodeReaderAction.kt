package app.checkout.state

/**
 * What the QR checkout reader asks of its view model: check a scanned code, or load a money
 * request whose id is already known.
 */
sealed class QrCodeReaderAction {
    class Scanned(val code: String) : QrCodeReaderAction()
    class LoadContent(val moneyRequestId: String) : QrCodeReaderAction()
}
