/*
 * Declares the payment settings the app reads. Implementations return informative messages per
 * kind and a set of links, timeouts, flags and limits, where only the three URLs and the wallet
 * content may be null.
 */
package payment.config

import br.com.miretec.webservice.TimeoutConfigs
import app.wallet.config.InformativeMessageKind
import app.wallet.config.InformativeMessageList
import app.wallet.config.ConfigWalletContent

interface PaymentConfig {
    fun getInformativeMessages(isCardTokenized: Boolean, informativeMessagesPaymentMessageType: InformativeMessageKind): InformativeMessageList?
    val helpUrl: String?
    val supportUrl: String?
    val contactUrl: String?
    val deliveryRange: TimeoutConfigs
    val paymentInfoLink: ConfigWalletContent?
    val excludedApps: List<String?>
    val isBalanceEnabled: Boolean
    val maxOrderValue: Int
}
