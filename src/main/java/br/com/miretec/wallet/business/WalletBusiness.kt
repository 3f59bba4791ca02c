/*
 * Declares the wallet operations available to callers: a feature check, loading a restaurant's
 * available payments, turning a scanned QR code into WalletContent, and executing a payment. Each
 * lookup or action returns its result as LiveData of Resource.
 */
package br.com.miretec.wallet.business

import android.arch.lifecycle.LiveData
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.view.CompleteAvailablePayments
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.wallet.WalletTransactionEntity
import br.com.miretec.wallet.data.WalletContent

interface WalletBusiness {

    fun isWalletEnabled(): Boolean

    fun getAvailablePayments(restaurantUuid: String, loadFromNetwork: Boolean = true): LiveData<Resource<CompleteAvailablePayments>>

    fun getContentToQrCode(qrcode: String): LiveData<Resource<WalletContent>>

    fun executePayment(content: WalletContent, selectedPayment: SelectedPayment, amount: Long): LiveData<Resource<WalletTransactionEntity>>

}
