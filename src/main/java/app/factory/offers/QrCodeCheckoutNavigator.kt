/*
 * Implements the QR payment navigation by turning each call's arguments into an args object,
 * creating the matching fragment from it and handing it to the wrapped Navigator2 with a slide
 * transition. The value input, checkout and success screens are shown under the tag "QR", while
 * the legacy checkout and transaction list are shown without a tag. The class keeps no state of
 * its own beyond the navigator.
 */
package app.factory.offers

import checkout.LegacyQrCodeCheckoutArgs
import checkout.QrCodeCheckoutFragmentArgs
import checkout.QrCodeCheckoutSuccessFragmentArgs
import moneyrequest.qrcode.QrCodeInputArgs

import br.com.miretec.qrcode.checkout.presentation.fragment.LegacyQrCodeCheckoutFragment
import br.com.miretec.qrcode.checkout.presentation.fragment.QrCodeCheckoutFragment
import br.com.miretec.qrcode.checkout.presentation.fragment.QrCodeCheckoutSuccessFragment
import br.com.miretec.qrcode.checkout.presentation.view.QrCodeCheckoutInputValueFragment

import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.ui.activities.EvveDexActivitiesFragment

import activities.ui.ActivityType
import navigation.Navigator2

import java.math.BigDecimal
import java.util.Date

class QrCodeCheckoutNavigator(
    private val navigator: Navigator2
) : QrCodeAlteVio {

    override fun openValueInput(
        receiverId: String,
        receiverName: String,
        receiverType: String,
        moneyRequestId: String
    ) {
        // The argument order differs from the method's: moneyRequestId comes first in
        // QrCodeInputArgs, ahead of the receiver fields.
        navigator.showFragment(
            fragment = QrCodeCheckoutInputValueFragment.newInstance(
                QrCodeInputArgs(moneyRequestId, receiverId, receiverName, receiverType)
            ),
            tag = "QR",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun openCheckout(
        moneyRequestId: String,
        receiverId: String,
        receiverName: String,
        receiverType: String,
        totalValue: BigDecimal
    ) {
        navigator.showFragment(
            fragment = QrCodeCheckoutFragment.newInstance(
                QrCodeCheckoutFragmentArgs(moneyRequestId, receiverId, receiverName, receiverType, totalValue)
            ),
            tag = "QR",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun openCheckoutSuccess(receiverName: String, date: Date?, totalValue: BigDecimal) {
        // A missing date falls back to the moment the screen is opened, so the success screen
        // always receives a non-null Date.
        val dateResolved = date ?: Date()
        navigator.showFragment(
            fragment = QrCodeCheckoutSuccessFragment.newInstance(QrCodeCheckoutSuccessFragmentArgs(receiverName, dateResolved, totalValue)),
            tag = "QR",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun openLegacyCheckout(rawBrCode: String) {
        // No tag is passed here, unlike the value input, checkout and success screens.
        navigator.showFragment(
            fragment = LegacyQrCodeCheckoutFragment.newInstance(LegacyQrCodeCheckoutArgs(rawBrCode)),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun openTransactions(pageTitle: String) {
        // The activities list is opened from the HOME access point and filtered by the
        // QR_TRANSACTIONS type, passed as its enum name string.
        navigator.showFragment(
            fragment = EvveDexActivitiesFragment.newInstance(
                accessPoint = AccessPoint.HOME,
                requestType = ActivityType.QR_TRANSACTIONS.name,
                pageTitle = pageTitle
            ),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
