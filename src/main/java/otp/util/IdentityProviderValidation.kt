/*
 * Decides, through caller-supplied suspend checks, whether any of the given login methods has an
 * available provider, and reports this by calling exactly one of two callbacks.
 */
package otp.util

import auth.otp.LoginMethod

internal interface IdentityProviderValidation {
    suspend fun IdentityProviderValidation.verifyIfProviderIsAvailable(
        loginMethods: Array<out LoginMethod>,
        isValidationEnabled: suspend () -> Boolean,
        isProviderAvailable: suspend (LoginMethod) -> Boolean,
        onProviderFound: () -> Unit,
        onProviderNotFound: () -> Unit,
    ) {
        // Without validation the flow goes on as if a provider had been found
        if (!isValidationEnabled()) {
            onProviderFound()
            return
        }
        // Every method is checked in order, with no early stop once one is available. An empty
        // array leads to onProviderNotFound.
        val results = loginMethods.map { isProviderAvailable(it) }
        // onProviderFound returns Unit, so let yields non-null and the elvis branch runs only when
        // takeIf yields null.
        takeIf { results.any { it } }?.let { onProviderFound() } ?: onProviderNotFound()
    }
}
