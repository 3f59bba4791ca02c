/*
 * Declares saving of customer attributes and typed reads of last order date, order count and
 * new-user flags.
 */
package app.customer

import app.analytics.attributes.UserDataAttributesModel2
import java.util.Date

interface UserDataStore {
    fun saveUserData(attributes: UserDataAttributesModel2?)

    fun getLastOrderDate(): Date?
    fun getTotalOrders(): Int?
    fun isNewUserBeverage(): Boolean?
    fun isNewUser(): Boolean?
    fun isNewUserGroceries(): Boolean?
}
