/*
 * Holds a provider name, with two known name values kept as companion constants.
 */
package br.com.miretec.webservice.response.account

class IdentityProviderResponse(val name: String) {
    companion object {
        const val VALUE_ACCOUNT_KIT = "ACCOUNT_KIT"
        const val VALUE_IFOOD = "IFOOD"
    }
}
