/*
 * Contract for storing the customer's answer to the alcoholic items dialog.
 */
package app.orders.di

import app.checkout.usecase2.UpdateCheckoutHandler

interface SetAlcoholicItemsAgreementUseCase {
    suspend fun setAlcoholicItemsAgreement(updateCheckoutHandler: UpdateCheckoutHandler, isAlcoholicItemsDialogConfirmedByCustomer: Boolean)
}
