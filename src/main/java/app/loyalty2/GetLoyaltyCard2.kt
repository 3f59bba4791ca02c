/*
 * Suspending contract that turns a merchant id into a nullable loyalty card.
 */
package app.loyalty2

import loyalty.LoyaltyCard

interface GetLoyaltyCard2 {

    suspend operator fun invoke(merchantId: String): LoyaltyCard?
}
