/*
 * Declares the two suspend checkout operations. One is a delivery-fee query that returns Result2
 * with a NetworkException on failure. The other places the order and returns an ApiResult whose
 * error side can carry a NextAction payment step.
 */
package checkout.service

import br.com.miretec.checkout.data.model.request.checkout.CheckoutRequest
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import br.com.miretec.checkout.data.model.response.checkout.MoshiDeliveryFeeResponse
import br.com.miretec.webservice.response.result.http.NetworkException
import api.result.ApiResult
import app.payment.action3.NextAction
import app.result2.Result2
import br.com.miretec.webservice.TimeoutConfigs as RequestTimeouts

interface CheckoutService {

    suspend fun fetchDeliveryFee(
        checkoutRequest: CheckoutRequest,
        skipBenefits: Boolean,
        serviceFeeFakeDoor: String?
    ): Result2<MoshiDeliveryFeeResponse, NetworkException>

    /**
     * The caller picks the timeouts and skip flags for each call. The payment secret may be null
     * and is passed to the API unchanged.
     */
    suspend fun checkout(
        checkoutRequest: CheckoutRequest,
        timeouts: RequestTimeouts,
        skipBenefits: Boolean,
        skipDuplicatedOrder: Boolean,
        ifoodPaymentSecret: String?
    ): ApiResult<CheckoutResponse, NextAction>
}
