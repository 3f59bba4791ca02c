/*
 * Serializable holder pairing a wallet checkout response with a content type.
 */
package wallet2

import br.com.miretec.webservice.response.wallet.WalletCheckoutResponse
import java.io.Serializable

data class WalletContent(
    val type: ContentType,
    val walletCheckout: WalletCheckoutResponse?
) : Serializable {

    enum class ContentType {
        RESTAURANT, UNKNOWN
    }

    companion object {
        /**
         * The factory always tags content as RESTAURANT and passes the response through, even when
         * it is null.
         */
        fun create(walletMoney: WalletCheckoutResponse?): WalletContent =
            WalletContent(ContentType.RESTAURANT, walletMoney)
    }
}
