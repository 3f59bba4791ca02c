/*
 * Performs wallet checkout on the network executor and reports loading, success or error through a
 * new LiveData for each call, while the enabled flag goes to wallet preferences.
 */
package app.evvedex.factories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dispatch.ThreadDispatcher
import app.prefs.di.WalletEnabledStore
import br.com.miretec.core.resource.Resource
import br.com.miretec.evvedex.data.service.WalletCheckoutSource
import br.com.miretec.webservice.response.wallet.WalletCheckoutResponse

class WalletCheckoutRepositoryImpl constructor(
    private val appExecutors: ThreadDispatcher,
    private val walletService: WalletCheckoutSource,
    private val walletPreferences: WalletEnabledStore
) : WalletCheckoutRepository {

    override fun checkout(qrCode: String): LiveData<Resource<WalletCheckoutResponse>> {
        val data = MutableLiveData<Resource<WalletCheckoutResponse>>()
        // Loading is posted first, but postValue keeps only the latest pending value, so a quick
        // response can replace it unseen.
        data.postValue(Resource.loading())
        appExecutors.runOnNetwork {
            val response = walletService.getCheckout(qrCodeId = qrCode)
            // A successful response with null data still counts as an error.
            if (response.isSuccessful && response.data != null) {
                data.postValue(Resource.success(response.data))
            } else {
                data.postValue(Resource.error(response.error, response.errorCode, response.httpCode))
            }
        }
        return data
    }

    override fun setCheckoutEnabled(enabled: Boolean) = walletPreferences.setWalletEnabled(enabled)
}
