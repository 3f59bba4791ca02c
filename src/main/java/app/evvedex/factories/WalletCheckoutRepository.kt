/*
 * Contract for running a wallet checkout by QR code and for switching wallet checkout on or off.
 */
package app.evvedex.factories

import androidx.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.webservice.response.wallet.WalletCheckoutResponse

interface WalletCheckoutRepository {
    fun checkout(qrCode: String): LiveData<Resource<WalletCheckoutResponse>>
    fun setCheckoutEnabled(enabled: Boolean)
}
