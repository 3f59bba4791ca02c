/*
 * Serializable holder of the verifier, token and checkout id from a wallet checkout, exposed as
 * three extra parameters for the selected payment.
 */
package br.com.miretec.payment.repository

import java.io.Serializable

class MasterpassWallet(
        val type: Type,
        private val oauthVerifier: String,
        private val checkoutId: String,
        private val oauthToken: String
) : Serializable {

    fun additionalParametersForSelectedPayment(): Map<String, String> {
        return mutableMapOf<String, String>()
                .apply {
                    put("ifood.gateway.mpa.oauth_verifier", oauthVerifier)
                    put("ifood.gateway.mpa.oauth_token", oauthToken)
                    put("ifood.gateway.mpa.checkout_id", checkoutId)
                }
    }

    enum class Type(val code: String) {
        /**
         * MPA is the code this wallet type carries.
         */
        MASTERPASS("MPA")
    }

}
