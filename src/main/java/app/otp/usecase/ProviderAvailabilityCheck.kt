/*
 * Contract that reports whether a given LoginMethod counts as an available provider.
 */
package app.otp.usecase

import auth.otp.LoginMethod

interface ProviderAvailabilityCheck {
    suspend fun isProviderAvailable(provider: LoginMethod): Boolean
}
