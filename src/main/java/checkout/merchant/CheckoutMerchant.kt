/*
 * Returns the merchant data of the first entry in the response's merchant list, or null when there
 * is none.
 */
package checkout.merchant

import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import br.com.miretec.checkout.data.model.response.checkout.MerchantResponse

fun CheckoutResponse.firstMerchantData(): MerchantResponse.MerchantDataResponse? {
    return merchant.map {
        it.merchant
    }.firstOrNull()
}
