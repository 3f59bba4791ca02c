/*
 * Declares the suspending entry point that pays a purchased order's donation, failing with
 * FailureDetails.
 */
package checkout.donation

import app.cart.PurchasedOrderModel
import app.result2.Result2
import checkout.state.FailureDetails

/** Executes the donation payment transaction. */
interface ExecuteDonationUseCase {
    suspend operator fun invoke(purchasedOrder: PurchasedOrderModel): Result2<Unit, FailureDetails>
}
