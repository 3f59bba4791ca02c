/*
 * Contract for a suspending lookup of the selected merchant, which may be null.
 */
package app.tracking.di

import app.cart.MerchantModel

interface GetCurrentMerchantUseCase {
    public suspend operator fun invoke(): MerchantModel?
}
