/*
 * Contract for choosing one carousel option by id through the given update handler.
 */
package app.presenter2

import app.checkout.usecase2.UpdateCheckoutHandler

interface SetSelectedDeliveryNotesCarouselOptionUseCase {
    suspend fun setSelectedOption(
        updateCheckoutHandler: UpdateCheckoutHandler,
        optionId: String
    )
}
