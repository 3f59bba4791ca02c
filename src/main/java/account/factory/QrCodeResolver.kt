/*
 * Contract for turning a raw QR string into an observable wallet result.
 */
package account.factory

import androidx.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import wallet2.WalletContent

interface QrCodeResolver {
    fun resolve(qrcode: String): LiveData<Resource<WalletContent>>
}
