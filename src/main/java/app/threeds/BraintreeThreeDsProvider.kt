/*
 * Runs a Braintree 3-D Secure verification for one payment and reports the outcome as a map with
 * two string entries. startAuthentication builds a lookup request from the IdentityProvider
 * fields, creates a new BraintreeClient from its authorization, and passes the request to
 * ThreeDSecureClient.performVerification, whose callback then reports either the error or the
 * success. No state is kept between calls.
 */
package app.threeds

import androidx.fragment.app.FragmentActivity
import app.threedserror.ThreeDsError
import br.com.miretec.core.model.firstName
import br.com.miretec.core.model.lastName
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ThreeDSecureAdditionalInformation
import com.braintreepayments.api.ThreeDSecureClient
import com.braintreepayments.api.ThreeDSecurePostalAddress
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.ThreeDSecureResult

class BraintreeThreeDsProvider : FlatteningSequence {

    private fun buildResultMap(
        threeDSecureLookupResult: ThreeDSecureResult?,
        paymentId: String
    ): Map<String, String> {
        // A null anywhere along the chain gives an empty id, so the map always holds both keys;
        // the payment id is copied from the request parameters.
        val authId = threeDSecureLookupResult?.c()?.f()?.b() ?: ""
        return mapOf("braintree_threeds2_authentication_id" to authId, "braintree_threeds2_payment_id" to paymentId)
    }

    private fun buildCustomerInfo(parameters: IdentityProvider): ThreeDSecurePostalAddress {
        return ThreeDSecurePostalAddress().apply {
            l(parameters.account.firstName())
            q(parameters.account.lastName())
            p(parameters.phoneNumber)
            m(parameters.countryCode)
            o(parameters.postalCode)
        }
    }

    private fun buildLookupRequest(parameters: IdentityProvider): ThreeDSecureRequest {
        val customerInfo = buildCustomerInfo(parameters)
        // The same customerInfo object goes both onto the request and into the additional
        // information.
        val threeDSecureRequest = ThreeDSecureAdditionalInformation().apply { a(customerInfo) }
        return ThreeDSecureRequest().apply {
            s(parameters.nonce)
            o(parameters.amount)
            r(parameters.email)
            p(customerInfo)
            t("2")
            m(threeDSecureRequest)
            q(parameters.challengeRequested.toBoolean())
            l(parameters.accountType)
        }
    }

    override fun startAuthentication(
        parameters: IdentityProvider,
        activity: FragmentActivity,
        onSuccess: (threeDsResultMap: Map<String, String>) -> Unit,
        onError: (error: ThreeDsError, errorMsg: String) -> Unit
    ) {
        val braintreeClient = BraintreeClient(activity, parameters.authorization)
        // onError returns Unit, which is non-null, so the elvis branch runs onSuccess only when
        // error is null; a null localized message becomes an empty string.
        ThreeDSecureClient(braintreeClient).performVerification(activity, buildLookupRequest(parameters)) { threeDSecureLookupResult, error ->
            error
                ?.run { onError(ThreeDsError.INVALID_THREE_DS_PARAMS_ERROR, this.localizedMessage ?: "") }
                ?: onSuccess(buildResultMap(threeDSecureLookupResult, parameters.paymentId))
        }
    }
}
