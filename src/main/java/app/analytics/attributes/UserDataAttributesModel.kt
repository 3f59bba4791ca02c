/*
 * Holds new and returning user flags, a total order count and a nullable last order date.
 */
package app.analytics.attributes

import java.util.Date

data class UserDataAttributesModel(
    val isNewUser: Boolean,
    val isNewUserAtBeverage: Boolean,
    val isNewUserAtGroceries: Boolean,
    val isReturningUser: Boolean,
    val totalOrders: Int,
    val lastOrderDate: Date?
)
