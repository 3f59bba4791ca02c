/*
 * Suspending use case that yields a delivery fee as BigDecimal.
 */
package app.checkout.summary

import java.math.BigDecimal

interface DeliveryFeeUseCase {
    suspend operator fun invoke(): BigDecimal
}
