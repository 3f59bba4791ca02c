/*
 * Declares a suspending call that sets or clears the checkout account through an update handler.
 */
package app.checkout.account

import app.cart.AccountModel
import app.checkout.usecase2.UpdateCheckoutHandler

interface SetAccountUseCase {

    suspend fun setAccount(updateCheckoutHandler: UpdateCheckoutHandler, account: AccountModel?)

}
