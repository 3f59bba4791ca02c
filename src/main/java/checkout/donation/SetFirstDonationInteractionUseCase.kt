package checkout.donation

import app.checkout.usecase2.UpdateCheckoutHandler

/** Sets whether this is the first interaction with the donation plugin in the Checkout. */
interface SetFirstDonationInteractionUseCase {
    /**
     * Stores the flag in the checkout through the given handler.
     */
    suspend operator fun invoke(updateCheckoutHandler: UpdateCheckoutHandler, isFirstInteraction: Boolean)
}
