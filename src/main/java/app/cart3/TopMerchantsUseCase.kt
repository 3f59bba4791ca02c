/*
 * Contract for loading top merchants; failures distinguish HTTP, address, login and unknown
 * errors.
 */
package app.cart3

import app.merchant.cart.StoreModel
import app.result2.Result2

interface TopMerchantsUseCase {

    suspend operator fun invoke(): Result2<List<StoreModel>, Failure>

    sealed class Failure {
        class HttpFailure(private val httpCode: Int?, private val httpMessage: String?) : Failure()
        object AddressError : Failure()
        object NotLoggedIn : Failure()
        object UnknownFailure : Failure()
    }
}
