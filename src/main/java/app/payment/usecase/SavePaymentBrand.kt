/*
 * Contract for saving a TicketType brand from a coroutine.
 */
package app.payment.usecase

import app.payment.model.TicketType

interface SavePaymentBrand {
    suspend fun saveBrand(brand: TicketType)
}
