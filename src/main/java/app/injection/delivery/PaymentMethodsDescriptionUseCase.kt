/*
 * Contract returning a payment methods description for a restaurant uuid, or null.
 */
package app.injection.delivery

interface PaymentMethodsDescriptionUseCase {
    suspend operator fun invoke(restaurantUuid: String): String?
}
