/*
 * Turns a scanned QR string into a LiveData stream of wallet checkout results. resolve posts
 * loading, then checks that the string parses as a URI with host money-request and exactly one
 * path segment. It hands that segment to observeWalletRequest, which feeds the repository's
 * checkout stream into the same MediatorLiveData until a finished value arrives.
 */
package account.factory

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.reobserve
import app.evvedex.factories.WalletCheckoutRepository
import br.com.miretec.core.resource.Resource
import payment.config.PaymentConfig
import wallet2.WalletContent

class MoneyRequestQrCodeResolver(
    private val walletRepository: WalletCheckoutRepository,
    private val configurationRepository: PaymentConfig
) : QrCodeResolver {

    /**
     * Removes the checkout source as soon as a finished value arrives, so later emissions never
     * reach result. A finished value that is neither success nor error is dropped, and result
     * stays at loading.
     */
    private fun observeWalletRequest(result: MediatorLiveData<Resource<WalletContent>>, code: String) {
        val data = walletRepository.checkout(code)
        result.reobserve(data) { moneyRequestContent ->
            if (moneyRequestContent != null && moneyRequestContent.isFinished) {
                result.removeSource(data)

                if (moneyRequestContent.isSuccess) {
                    result.postValue(
                        Resource.success(
                            WalletContent.create(
                                moneyRequestContent.data
                            )
                        )
                    )
                }
                else if (moneyRequestContent.isError) {
                    result.postValue(
                        Resource.error(
                            moneyRequestContent.message,
                            moneyRequestContent.errorCode,
                            moneyRequestContent.httpCode
                        )
                    )
                }
            }
        }
    }

    override fun resolve(qrcode: String): LiveData<Resource<WalletContent>> {
        val result = MediatorLiveData<Resource<WalletContent>>()
        result.postValue(Resource.loading())

        // Only "money-request" URIs whose single path segment is the request code are handled
        val uri = Uri.parse(qrcode)
        // For example, host money-request with path /ABC123 yields code ABC123, while /a/b has two
        // segments and posts an error.
        if ((uri.pathSegments.size == 1) && (uri.host == "money-request")) {
            val code = uri.pathSegments[0]
            observeWalletRequest(result, code)
        }
        else {
            result.postValue(Resource.error())
        }

        return result
    }
}
