package app.navigation

import app.callback4.PairCallback
import br.com.miretec.qrcode.qrcodepayments.presentation.fragment.QrCodePaymentsReaderFragment
import navigation.Navigator2
import qrcode.reader.args.QrCodeReaderArgs

/**
 * Opens the QR code payments reader. Callers pass the access point label first and the context
 * (card type) label second; the reader reports both once it opens.
 */
class AppQrCodePaymentsNavigator(
    private val navigator: Navigator2
) : PairCallback {

    override fun accept(first: String, second: String) {
        val fragment = QrCodePaymentsReaderFragment.newInstance(
            QrCodeReaderArgs(accessPoint = first, context = second)
        )
        navigator.showFragment(
            fragment = fragment,
            tag = "QR_CODE_PAYMENTS",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
