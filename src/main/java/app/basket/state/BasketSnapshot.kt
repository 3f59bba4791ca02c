/*
 * Basket view with two flags, offer and item lists and an optional coupon code, plus suspending
 * refresh and confirm calls that each return a Boolean.
 */
package app.basket.state

import app.catalog3.ClassificationConfigurationModel
import app.catalog3.DishDietaryRestrictionConfigurationModel

interface BasketSnapshot {
    val isEnabled: Boolean
    val isEligible: Boolean
    val offers: List<DishDietaryRestrictionConfigurationModel>
    val items: List<ClassificationConfigurationModel>
    val couponCode: String?

    suspend fun refresh(): Boolean
    suspend fun confirm(): Boolean
}
